/*
 * Told by the upgrade lists when their selection changes and when a row's version, more or
 * content area is clicked.
 */
package app.base.client.ui.upgrade;

import android.view.View;

import app.base.client.data.upgrade.model.SoftwareUpgradeItem;

public interface ListRefreshListener {

    void onListChanged();

    void onVersionClick(View view, String softId, int groupPosition);

    void onMoreClick(SoftwareUpgradeItem item, View anchor);

    void onContentClick(int position, SoftwareUpgradeItem item, View anchor);
}
