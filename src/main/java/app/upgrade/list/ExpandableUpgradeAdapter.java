/*
 * Binds the group rows of an expandable upgrade list of SoftwareUpgradeItem entries and picks one
 * of several row layouts from device and style flags. Each row shows a name, the current and new
 * versions, the size, a selection checkbox, an expired marker, and optional price and content
 * areas. User actions go to the inherited listener as selection changes, version, more and content
 * clicks, or they expand and collapse groups on the inherited list view. showPrice and
 * showContentArea are read on every bind, so a change to either shows only when rows are redrawn.
 * Selection state lives in each item.
 */
package app.upgrade.list;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.x431.diag.R;
import com.renvenix.x431pro.activity.GDApplication;

import app.base.common.util.DensityUtils;
import app.base.client.ui.upgrade.ListRefreshListener;
import app.base.client.config.ProductConfig;
import app.base.client.data.upgrade.model.SoftwareUpgradeItem;
import app.base.client.util.ResourceUtils;
import app.base.client.util.StringUtils;
import app.base.client.util.UiUtils;

public class ExpandableUpgradeAdapter extends BaseExpandableItemAdapter {


    /**
     * When true and the layout has a price view, the price is shown and the second upgrade part is
     * hidden; when false, the reverse.
     */
    public boolean showPrice;
    /**
     * Shows the content area in layouts that have one; it is set through setShowContentArea.
     */
    public boolean showContentArea;

    public ExpandableUpgradeAdapter(Context context, ListRefreshListener listener) {
        super(context, listener);
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertView, ViewGroup parent) {
        final ExpandableItemHolder holder;
        // The item read here is captured by every click handler created below, so each handler
        // acts on the item of this bind.
        final SoftwareUpgradeItem item = groups.get(groupPosition);

        if (convertView == null) {
            holder = new ExpandableItemHolder();
            // The pad layout takes priority. Otherwise the alternate style picks the throttle or
            // matco layout, and anything else gets the default. The choice is made only at
            // inflation, so a recycled view keeps the layout it was created with.
            if (GDApplication.isPadLayout){
                convertView = inflater.inflate(R.layout.expired_list_item_padx, null);
            }else{
                if (UiUtils.isAlternateStyle()) {
                    if (UiUtils.useThrottleLayout()) {
                        convertView = inflater.inflate(R.layout.expired_list_item_throttle, null);
                    } else {
                        convertView = inflater.inflate(R.layout.expired_list_item_matco, null);
                    }
                } else {
                    convertView = inflater.inflate(R.layout.expired_list_item, null);
                }
            }
            holder.baseLayout = convertView.findViewById(R.id.expired_item_base);
            holder.checkBox = convertView.findViewById(R.id.cbox_item);
            // The alternate style also gets a custom checkbox background, once per inflated view.
            if (UiUtils.isAlternateStyle()) {
                holder.checkBox.setBackgroundDrawable(UiUtils.getCheckBoxBackground(context));
            }
            holder.nameView = convertView.findViewById(R.id.tv_carname_item);
            holder.versionView = convertView.findViewById(R.id.tv_curversion_item);
            holder.upgradeCheck = convertView.findViewById(R.id.tv_upgradeversion_item);
            holder.sizeView = convertView.findViewById(R.id.tv_filesize_item);
            holder.upgradePart2 = convertView.findViewById(R.id.upgrade_item_part2);
            holder.softInfoArea = convertView.findViewById(R.id.soft_info_area);
            holder.expandArea = convertView.findViewById(R.id.lin_expand);
            holder.expandIcon = convertView.findViewById(R.id.division_expand);
            holder.expiredIcon = convertView.findViewById(R.id.upgrade_soft_expired);
            holder.moreArea = convertView.findViewById(R.id.upgrade_more);
            holder.contentArea = convertView.findViewById(R.id.upgrade_content_area);
            holder.contentView = convertView.findViewById(R.id.upgrade_content_text);
            // The price view, content area and content view may be absent from some layouts, which
            // is why they are null-checked below.
            holder.priceView = convertView.findViewById(R.id.price);
            convertView.setTag(holder);

        } else {
            holder = (ExpandableItemHolder) convertView.getTag();
        }
        if (showPrice) {
            if (null != holder.priceView && item != null) {
                holder.priceView.setVisibility(View.VISIBLE);
                holder.priceView.setText(String.valueOf(item.getPrice()));
                holder.upgradePart2.setVisibility(View.GONE);
            }
        } else if (null != holder.priceView) {
            holder.priceView.setVisibility(View.GONE);
            holder.upgradePart2.setVisibility(View.VISIBLE);
        }
        // Nothing in this method ever makes the size view visible again.
        if (UiUtils.hideFileSize()) {
            holder.sizeView.setVisibility(View.GONE);
        }

        if (null != holder.contentView && item != null) {
            // An empty explanation falls back to a generic optimization-update message.
            if (StringUtils.isEmpty(item.getSoftExplain())) {
                holder.contentView.setText(context.getString(R.string.software_optimization_update));
            } else {
                holder.contentView.setText(item.getSoftExplain());
            }
        }
        // Only optional items of type 3 get a clickable version checkbox with a down arrow and a
        // shown soft-info area. Other optional items, mandatory items and a null item get a plain,
        // unclickable version field with no listener, plus a hidden soft-info area and a size view
        // without drawable or listener. This also clears whatever a recycled row had set.
        if (item != null && !item.isMust()) {
            if (item.getType() == 3) {
                Drawable drawable_gray = context.getResources().getDrawable(UiUtils.isAlternateStyle()
                        ? (GDApplication.isPadLayout ? R.drawable.padx_upgrade_down : R.drawable.matco_arrow_down) :
                        R.drawable.upgrade_vesion_down_selector);
                // setCompoundDrawables needs explicit bounds, so the drawable is sized to its
                // minimum width and height.
                drawable_gray.setBounds(0, 0, drawable_gray.getMinimumWidth(),
                        drawable_gray.getMinimumHeight());
                holder.upgradeCheck.setCompoundDrawables(null, null,
                        drawable_gray, null);
                holder.upgradeCheck.setClickable(true);
                holder.softInfoArea.setVisibility(View.VISIBLE);
                // The checkbox is reset to unchecked on every bind, so its checked state never
                // carries across redraws.
                holder.upgradeCheck.setChecked(false);
                holder.upgradeCheck.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A click swaps in the up arrow and then reports the soft id and group
                        // position to the listener. The down arrow returns only on the next bind.
                        if (v instanceof CheckBox) {
                            Drawable drawable_red = context.getResources().getDrawable(UiUtils.isAlternateStyle()
                                    ? (GDApplication.isPadLayout ? R.drawable.padx_upgrade_up : R.drawable.matco_arrow_up) :
                                    R.drawable.upgrade_vesion_up_selector);
                            drawable_red.setBounds(0, 0, drawable_red.getMinimumWidth(),
                                    drawable_red.getMinimumHeight());
                            ((CheckBox) v).setCompoundDrawables(null, null, drawable_red,
                                    null);
                        }
                        listener.onVersionClick(v, item.getSoftId(), groupPosition);
                    }
                });
            } else {
                holder.upgradeCheck.setCompoundDrawables(null, null,
                        null, null);
                holder.upgradeCheck.setOnClickListener(null);
                holder.upgradeCheck.setClickable(false);
                holder.upgradeCheck.setChecked(false);
                holder.softInfoArea.setVisibility(View.GONE);
                holder.sizeView.setCompoundDrawables(null, null,
                        null, null);
                holder.sizeView.setOnClickListener(null);
                holder.sizeView.setClickable(false);
            }

        } else {
            holder.upgradeCheck.setCompoundDrawables(null, null,
                    null, null);
            holder.upgradeCheck.setOnClickListener(null);
            holder.upgradeCheck.setClickable(false);
            holder.upgradeCheck.setChecked(false);
            holder.softInfoArea.setVisibility(View.GONE);
            holder.sizeView.setCompoundDrawables(null, null,
                    null, null);
            holder.sizeView.setOnClickListener(null);
            holder.sizeView.setClickable(false);
        }

        if (item != null) {
            final ViewGroup.LayoutParams params = holder.baseLayout.getLayoutParams();
            int height;
            // Both orientations start from the same dimension converted to pixels. Only portrait
            // with tall items adds 45, so a 100 px base becomes 145 px.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                height = DensityUtils.toPixelSize(ResourceUtils.getDimension(context, R.dimen.upgrade_item_main_height));
                if (ProductConfig.useTallItems()) {
                    height += 45;
                }
            } else {
                height = DensityUtils.toPixelSize(ResourceUtils.getDimension(context, R.dimen.upgrade_item_main_height));
            }
            params.height = height;
            // The params must be set again for the new height to take effect on the row.
            holder.baseLayout.setLayoutParams(params);
            holder.nameView.setText(item.getSoftName());
            holder.versionView.setText(item.getMaxOldVersion());
            holder.upgradeCheck.setText(item.getVersionNo());
            holder.sizeView.setText(UiUtils.formatFileSize(item.getFileSize()));

            holder.checkBox.setEnabled(!item.isMust());
            // The old listener is cleared before setChecked, so restoring a recycled row's state
            // cannot overwrite another item's selection.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(item.isChecked());

            holder.checkBox
                    .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            item.setChecked(isChecked);
                            listener.onListChanged();
                            // Every selection change installs a size-view listener that does
                            // nothing. Setting any listener makes the size view clickable again
                            // after a bind had cleared it.
                            holder.sizeView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                    });

            // The marker shows for both expired items and items about to expire.
            if (item.getExpired() || item.isExpiring()) {
                holder.expiredIcon.setVisibility(View.VISIBLE);
            } else {
                holder.expiredIcon.setVisibility(View.GONE);
            }

            // The click uses isExpanded as it was at bind time; collapse is plain and expand is
            // animated. When listView is null the click does nothing.
            holder.expandArea.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listView != null) {
                        if (isExpanded) {
                            listView.collapseGroup(groupPosition);
                        } else {
                            listView.expandGroup(groupPosition, true);
                        }
                    }
                }
            });

            // A row can expand only when its item has divisions and its package id does not start
            // with "RESET". The package id must be non-null whenever the item has divisions.
            if (item.isHaveDivisions() && !item.getSoftPackageID().startsWith("RESET")) {
                holder.expandArea.setVisibility(View.VISIBLE);
                if (UiUtils.isAlternateStyle()) {
                    int expandIcon;
                    // Under the alternate style a flag picks between the default and the red-green
                    // expand selector.
                    if (GDApplication.useDefaultExpandIcon) {
                        expandIcon = R.drawable.matco_selector_expand_division;
                    } else {
                        expandIcon = R.drawable.matco_selector_redgreen_expand_division;
                    }
                    holder.expandIcon.setImageResource(expandIcon);
                } else {
                    holder.expandIcon.setImageResource(R.drawable.selector_expand_division);
                }
            } else {
                holder.expandArea.setVisibility(View.GONE);
            }

        }

        // The activated state lets the icon's selector tell expanded from collapsed. It is set
        // even when the expand area is hidden.
        holder.expandIcon.setActivated(isExpanded);

        // The more button passes the item and the more area, as an anchor view, to the listener.
        holder.moreArea.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onMoreClick(item, holder.moreArea);
            }
        });

        // The global upgrade lock is applied after the type-3 setup, so it overrides any clickable
        // version checkbox set above.
        if (GDApplication.isUpgradeLocked) {
            holder.upgradeCheck.setCompoundDrawables(null, null, null, null);
            holder.upgradeCheck.setOnClickListener(null);
            holder.upgradeCheck.setClickable(false);
            holder.upgradeCheck.setChecked(false);
        }

        // The content click always reports 0 and a null third argument along with the item.
        if (null != holder.contentArea) {
            if (showContentArea) {
                holder.contentArea.setVisibility(View.VISIBLE);
            } else {
                holder.contentArea.setVisibility(View.GONE);
            }
            holder.contentArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentClick(0,item,null);
                }
            });
        }
        return convertView;
    }

    @Override
    public void setShowContentArea(boolean isShowContent) {
        this.showContentArea = isShowContent;

    }

    /**
     * Caches a group row's child views. Fields whose views are missing from the chosen layout stay
     * null.
     */
    public static class ExpandableItemHolder {
        public LinearLayout baseLayout;
        public CheckBox checkBox;
        public TextView nameView;
        public TextView contentView;
        public TextView versionView;
        public TextView priceView;
        public CheckBox upgradeCheck;
        public TextView sizeView;
        public LinearLayout softInfoArea;
        public RelativeLayout upgradePart2;
        public RelativeLayout contentArea;
        public ImageView expandIcon;
        public ImageView expiredIcon;
        public RelativeLayout expandArea;
        public RelativeLayout moreArea;
    }

}
