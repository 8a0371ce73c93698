/*
 * Backs a list of DivisionItem rows, each with a selection checkbox, a name, the current and
 * latest versions and an intro button. setItems swaps the backing list and notifies the
 * ListRefreshListener. Toggling a row's checkbox writes the choice into its item and notifies the
 * same listener, so the selection state lives in the item objects, not in the views. Rows reuse
 * inflated views through a holder kept in each view's tag.
 */
package app.upgrade.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.renvenix.x431.diag.R;
import com.renvenix.x431pro.activity.GDApplication;

import app.base.client.ui.upgrade.ListRefreshListener;
import app.base.client.data.upgrade.model.DivisionItem;
import app.base.client.util.UiUtils;
import app.base.client.view.dialog.MessageDialog;
import app.base.client.view.dialog.SoftwareIntroDialog;

import java.util.List;

public class UpgradeListAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<DivisionItem> items;
    public ListRefreshListener callback;

    /**
     * The callback must be non-null, because setItems and every checkbox change call it
     * unconditionally.
     */
    public UpgradeListAdapter(Context context, ListRefreshListener callback) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.callback = callback;
    }

    /**
     * Keeps the caller's list by reference and then signals the listener. Passing null makes the
     * list empty, since getCount then returns 0.
     */
    public void setItems(List<DivisionItem> items) {
        this.items = items;
        callback.onListChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UpgradeItemHolder holder = null;
        // A null entry skips the whole binding block below, so a recycled view keeps showing its
        // previous row.
        final DivisionItem item = items.get(position);

        if (convertView == null) {
            holder = new UpgradeItemHolder();

            convertView = inflater.inflate(R.layout.thesoft_division_list_item,
                    null);
            holder.checkBox = convertView.findViewById(R.id.cbox_item);
            holder.nameView = convertView.findViewById(R.id.tv_carname_item);
            holder.versionView = convertView.findViewById(R.id.tv_curversion_item);
            holder.upgradeView = convertView.findViewById(R.id.tv_upgradeversion_item);
            holder.introButton = convertView.findViewById(R.id.division_softDes);
            // The custom background is applied only when a view is inflated; recycled views
            // already carry it.
            if (GDApplication.isCustomCheckBox) {
                holder.checkBox.setBackgroundDrawable(UiUtils.getCheckBoxBackground(context));
            }
            convertView.setTag(holder);
        } else {
            holder = (UpgradeItemHolder) convertView.getTag();
        }

        if (item != null) {
            holder.nameView.setText(item.getSpfNameDesc());
            StringBuffer str = new StringBuffer();
            str.append(context.getString(R.string.cur_version_txt));
            str.append(": ");
            String oldVersion = item.getMaxOldVersion();
            // A missing or empty old version shows the "none" string instead, giving text such as
            // label + ": " + that string.
            if (oldVersion == null || oldVersion.isEmpty()) {
                oldVersion = context
                        .getString(R.string.personal_infomation_none);
            }
            str.append(oldVersion);
            holder.versionView.setText(str.toString());
            holder.upgradeView.setText(context
                    .getString(R.string.division_latest_version_tip)
                    + "V"
                    + item.getvNum());

            // Mandatory items get a disabled checkbox, but it still shows their stored checked
            // state.
            holder.checkBox.setEnabled(!item.isMust());
            // The old listener is cleared before setChecked. Otherwise restoring the state on a
            // recycled view would fire the previous row's listener and overwrite that item's
            // selection.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(item.isChecked());
            holder.checkBox
                    .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            item.setChecked(isChecked);
                            callback.onListChanged();
                        }
                    });

            // Each click builds a new intro dialog from the item's description; the confirm
            // button's listener does nothing itself.
            holder.introButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MessageDialog dialog = new SoftwareIntroDialog(
                            context,
                            context.getString(R.string.text_softwareintroduction),
                            item.getSpfDesc(), true);
                    dialog.setConfirmButton(com.renvenix.location.R.string.confirm,
                            true, new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                }
                            });
                    dialog.show();
                }
            });
        }

        return convertView;
    }

    /**
     * @return function:获取条目数
     * @see BaseAdapter#getCount()
     */
    @Override
    public int getCount() {

        // A null list, as before setItems is called, counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {

        // Unlike getCount, this throws when items is null.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Row ids are just positions, so they shift whenever the list changes.
        return position;
    }

    /**
     * Caches a row's child views, so findViewById runs only once per inflated view.
     */
    public static class UpgradeItemHolder {
        public CheckBox checkBox;
        public TextView nameView;
        public TextView versionView;
        public TextView upgradeView;
        public Button introButton;
    }

}
