/*
 * Pairs each pager page with a title from the given strings.
 */
package app.upgrade.list;

import android.view.View;

import app.base.client.ui.widget.pager.ViewPagerAdapter;

import java.util.ArrayList;

public class PageTitleAdapter extends ViewPagerAdapter {
	public String[] titles = new String[]{};
	
	public PageTitleAdapter(ArrayList<View> views, String... title) {
		super(views);
		if (title != null) {
			this.titles = title;
			
		}
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		// Positions beyond the titles, e.g. all of them when none were given, get a placeholder.
		return position >= titles.length ? "NULL TITLE" : titles[position];
	}
}
