/*
 * Binds a list of ReportInfo records to rows of the mine_report_list_item layout. Each row shows
 * the report name without its extension, its time and a checkbox that mirrors the record's check
 * flag. getView builds or reuses a row through the ReportHolder view-holder, styles it once by the
 * active theme when it is inflated, and fills it from the list on every call. Check state lives
 * only in the ReportInfo objects: toggleItem flips a flag and calls notifyDataSetChanged, so the
 * list calls getView again and the checkbox and activated state follow the model. The first row
 * also shows a tip line with the total count.
 */
package app.report.list;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenix.x431.diag.R;
import com.renvenix.x431pro.activity.GDApplication;

import app.diag.client.module.mine.model.ReportInfo;
import app.diag.client.util.AppUtils;
import app.ui.text.helper.TextColorHelper;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 修理报告Adapter
 *
 */
public class ReportAdapter extends BaseAdapter {
	public Context context;
	/**
	 * Scratch value reused by getView for the displayed name; after a bind it holds the name of
	 * the last row bound.
	 */
	public String reportName;
	/**
	 * The caller's list is stored as given, so changes made to it appear after
	 * notifyDataSetChanged.
	 */
	public List<ReportInfo> reports;
	public LayoutInflater inflater;
	/**
	 * Overwritten by every getView call, so it always refers to the holder of the row bound last.
	 */
	public ReportHolder holder;

	public ReportAdapter(Context context, List<ReportInfo> reports) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
        this.reports=reports;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows instead of failing.
		if (reports != null) {
			return reports.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return reports.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so an item's id changes when earlier items are inserted
		// or removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Only a freshly inflated row has its child views looked up and themed; a recycled row
		// keeps that styling and its holder comes back from the tag.
		if (null == convertView) {
			holder = new ReportHolder();
			convertView = inflater.inflate(R.layout.mine_report_list_item, null);
			holder.nameView = convertView.findViewById(R.id.tv_report_name);
			holder.checkBox = convertView.findViewById(R.id.cb_list_select);
			holder.timeView = convertView.findViewById(R.id.tv_report_time);
			holder.tipsView = convertView.findViewById(R.id.tv_tips);
			convertView.setTag(holder);

			// The flat theme clears the backgrounds and uses the setting_normal_text_color
			// attribute for all text. The dark theme uses the item background and fixed colours.
			// Otherwise, and only when themes are enabled, the tip line is given a drawable from a
			// state list.
			if (GDApplication.isFlatTheme){
				holder.tipsView.setBackgroundResource(0);
				holder.tipsView.setTextColor(AppUtils.getAttrColor(context,R.attr.setting_normal_text_color));

				holder.areaView = convertView.findViewById(R.id.local_report_item_area);
				holder.areaView.setBackgroundResource(0);
				holder.nameView.setTextColor(AppUtils.getAttrColor(context,R.attr.setting_normal_text_color));
				holder.timeView.setTextColor(AppUtils.getAttrColor(context,R.attr.setting_normal_text_color));
			} else if(GDApplication.isDarkTheme){
				holder.areaView = convertView.findViewById(R.id.local_report_item_area);
				holder.areaView.setBackgroundResource(AppUtils.getAttrResId(context, R.attr.diagnoseItemBackground));
				TextColorHelper.setTextColor(context,com.artifex.mupdflib.R.color.white, holder.nameView);
				TextColorHelper.setTextColor(context,R.color.color_999999, holder.timeView);
				holder.tipsView.setBackgroundResource(0);
				holder.tipsView.setTextColor(context.getResources().getColor(com.artifex.mupdflib.R.color.white));
			} else {
				if (AppUtils.isThemeEnabled(context)) {
					holder.areaView = convertView.findViewById(R.id.local_report_item_area);
					holder.areaView.setBackgroundResource(AppUtils.getAttrResId(context, R.attr.diagnoseItemBackground));
					StateListDrawable drawable = (StateListDrawable) context.getResources().getDrawable(AppUtils.getAttrResId(context, R.attr.setting_normal_item_background));
					// selectDrawable makes child 2 of the state list current, so getCurrent
					// returns that single drawable for the tip background.
					drawable.selectDrawable(2);
					holder.tipsView.setBackground(drawable.getCurrent());
				}
			}
		} else {
			holder = (ReportHolder) convertView.getTag();
		}

		//设置列表item的值
		if (null != reports) {
			reportName = reports.get(position).getReportName();
            // Everything from the last dot onward is dropped: "brake.test.pdf" becomes
            // "brake.test", and a name with no dot is shown whole.
            if (reportName.contains(".")) {
                reportName = reportName.substring(0, reports.get(position).getReportName().lastIndexOf("."));
			}
			holder.nameView.setText(reportName);

	        // The pattern is fixed; the locale becomes English only when the app's English date
	        // setting is on, and is the device default otherwise.
	        Locale lan = Locale.getDefault();
	        if (AppUtils.isEnglishDateFormat(context)) {
	        	lan = Locale.ENGLISH;
			}
          SimpleDateFormat tFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", lan);
          holder.timeView.setText(tFormat.format(reports.get(position).getReportTime()));
	    }

		holder.checkBox.setVisibility(View.VISIBLE);
		// The checkbox state and its click listener are set again on every bind, because a
		// recycled row may still carry another item's state and position.
		holder.checkBox.setChecked(isItemChecked(position));
		holder.checkBox.setEnabled(false);
		holder.checkBox.setEnabled(true);
		holder.checkBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleItem(position);
			}
		});

		// The activated flag lets the row's background follow the same selection state as the
		// checkbox.
		if (isItemChecked(position)) {
			convertView.setActivated(true);
		} else {
			convertView.setActivated(false);
		}

		//标记第一项
		convertView.setId(position);
		// Only position 0 shows the tip, filled with the total report count; every other row hides
		// it, so a recycled first row does not keep it.
		if (position == 0) {
			holder.tipsView.setVisibility(View.VISIBLE);
			holder.tipsView.setText(context.getString(R.string.report_tip_title, reports.size()));
		} else {
			holder.tipsView.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Holds the row's child views so reuse skips findViewById; areaView is assigned only in the
	 * themed branches of getView.
	 */
	public class ReportHolder {
		public TextView nameView;
		public TextView timeView;
		public TextView tipsView;
		public LinearLayout areaView;
		public CheckBox checkBox;
	}

	/***
	 * @param position
	 *            列表位置
	 * @return 该项是否选中
	 */
	public final boolean isItemChecked(int position) {
		// A null or empty list, or a position at or past the end, reads as unchecked instead of
		// throwing.
		if (null != reports && reports.size() > 0) {
			if (position < reports.size()) {
				return reports.get(position).isCheck();
			}
		}
		return false;
	}

	/**
	 * Flips the item's flag, for example from false to true, refreshes the list so the checkbox
	 * redraws, and returns the new state. reports must be non-null and the position valid.
	 */
	public boolean toggleItem(int position) {
		boolean check = !reports.get(position).isCheck();
		reports.get(position).setCheck(check);
		notifyDataSetChanged();
		return check;
	}
}
