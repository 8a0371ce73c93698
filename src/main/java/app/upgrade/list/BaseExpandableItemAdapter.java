/*
 * Base of the expandable upgrade lists: the groups are SoftwareUpgradeItem entries and each
 * group's children are its divisions, each shown as a plain row with the division's name; as in
 * the rows, a null group or one whose package id starts with "RESET" has none.
 * setGroups swaps the groups and tells the listener. listView is the ExpandableListView that the
 * adapter serves, set by its caller, which rows expand and collapse.
 */
package app.upgrade.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import app.base.client.data.upgrade.model.DivisionItem;
import app.base.client.data.upgrade.model.SoftwareUpgradeItem;
import app.base.client.ui.upgrade.ListRefreshListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExpandableItemAdapter extends BaseExpandableListAdapter {
    public Context context;
    public LayoutInflater inflater;
    public ListRefreshListener listener;
    public List<SoftwareUpgradeItem> groups = new ArrayList<SoftwareUpgradeItem>();
    public ExpandableListView listView;

    public BaseExpandableItemAdapter(Context context, ListRefreshListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Keeps the caller's list and tells the listener; null makes the list empty.
     */
    public void setGroups(List<SoftwareUpgradeItem> groups) {
        this.groups = groups != null ? groups : new ArrayList<SoftwareUpgradeItem>();
        notifyDataSetChanged();
        listener.onListChanged();
    }

    public abstract void setShowContentArea(boolean isShowContent);

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        SoftwareUpgradeItem item = groups.get(groupPosition);
        return item != null && item.isHaveDivisions() && !item.getSoftPackageID().startsWith("RESET") ? item.getDivisions().size() : 0;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getDivisions().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        DivisionItem division = (DivisionItem) getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(division.getSpfNameDesc());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
