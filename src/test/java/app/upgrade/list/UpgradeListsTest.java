/*
 * Robolectric tests for the upgrade list adapters: ExpandableUpgradeAdapter (one group per
 * software item, one child per division), UpgradeListAdapter (one row per division) and
 * PageTitleAdapter. The listener turns every callback into a string in calls, so each test can
 * check both which callbacks fired and in what order. Several static flags
 * (GDApplication.isUpgradeLocked, GDApplication.isCustomCheckBox, UiUtils.fileSizeHidden,
 * ProductConfig.tallItems) change how rows bind, and resetFlags clears them after each test. The
 * fixed portrait xhdpi configuration keeps the pixel heights asserted for expired_item_base
 * stable.
 */
package app.upgrade.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenix.x431.diag.R;
import com.renvenix.x431pro.activity.GDApplication;

import app.base.client.config.ProductConfig;
import app.base.client.data.upgrade.model.DivisionItem;
import app.base.client.data.upgrade.model.SoftwareUpgradeItem;
import app.base.client.ui.upgrade.ListRefreshListener;
import app.base.client.util.UiUtils;
import app.base.client.view.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The qualifiers fix orientation and density, on which the 120 and 165 pixel heights below depend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "port-xhdpi")
public class UpgradeListsTest {

    final List<String> calls = new ArrayList<>();
    /**
     * onMoreClick records only whether the anchor is the upgrade_more view, and onContentClick
     * records the anchor as text, which is "null" in the content-area test.
     */
    final ListRefreshListener listener = new ListRefreshListener() {
        @Override
        public void onListChanged() {
            calls.add("changed");
        }

        @Override
        public void onVersionClick(View view, String softId, int groupPosition) {
            calls.add("version " + softId + " " + groupPosition);
        }

        @Override
        public void onMoreClick(SoftwareUpgradeItem item, View anchor) {
            calls.add("more " + item.softName + " " + (anchor.getId() == R.id.upgrade_more));
        }

        @Override
        public void onContentClick(int position, SoftwareUpgradeItem item, View anchor) {
            calls.add("content " + position + " " + item.softName + " " + anchor);
        }
    };

    Activity activity;
    ExpandableUpgradeAdapter adapter;
    ExpandableListView listView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new ExpandableUpgradeAdapter(activity, listener);
        listView = new ExpandableListView(activity);
    }

    @After
    public void resetFlags() {
        // Each test may change these statics, so all four are reset to false here.
        GDApplication.isUpgradeLocked = false;
        GDApplication.isCustomCheckBox = false;
        UiUtils.fileSizeHidden = false;
        ProductConfig.tallItems = false;
    }

    /**
     * The fixed values give predictable text: 1536 bytes shows as "1.5 KB" (1536 / 1024), the
     * price as "9.5", and each division name becomes one DivisionItem.
     */
    static SoftwareUpgradeItem item(String name, int type, String... divisions) {
        SoftwareUpgradeItem item = new SoftwareUpgradeItem();
        item.softId = name + "-id";
        item.softPackageID = name.toUpperCase();
        item.softName = name;
        item.maxOldVersion = "V1.00";
        item.versionNo = "V2.10";
        item.fileSize = 1536;
        item.price = 9.5;
        item.type = type;
        for (String division : divisions) {
            DivisionItem d = new DivisionItem();
            d.spfNameDesc = division;
            item.divisions.add(d);
        }
        return item;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void groupRowsBindAndReportClicks() {
        SoftwareUpgradeItem audi = item("audi", 3);
        audi.softExplain = "Adds models";
        audi.expiring = true;
        SoftwareUpgradeItem bmw = item("bmw", 1);
        // A null group is accepted. setGroups calls onListChanged exactly once, whatever the list
        // size.
        adapter.setGroups(Arrays.asList(audi, bmw, null));
        assertEquals(List.of("changed"), calls);
        adapter.showPrice = true;
        // showPrice and the content area are set before binding, so the price and the explanation
        // text appear in the row.
        adapter.setShowContentArea(true);
        View row = adapter.getGroupView(0, false, null, listView);
        assertEquals("audi", text(row, R.id.tv_carname_item));
        assertEquals("V1.00", text(row, R.id.tv_curversion_item));
        assertEquals("V2.10", text(row, R.id.tv_upgradeversion_item));
        assertEquals("1.5 KB", text(row, R.id.tv_filesize_item));
        assertEquals("9.5", text(row, R.id.price));
        assertEquals(View.GONE, row.findViewById(R.id.upgrade_item_part2).getVisibility());
        assertEquals("Adds models", text(row, R.id.upgrade_content_text));
        assertEquals(View.VISIBLE, row.findViewById(R.id.upgrade_soft_expired).getVisibility());
        // An expiring item shows the expired badge, and its base is 120 pixels tall at this
        // density.
        assertEquals(120, row.findViewById(R.id.expired_item_base).getLayoutParams().height);

        ((CheckBox) row.findViewById(R.id.cbox_item)).setChecked(true);
        // Checking the box writes through to the item and fires onListChanged again, which gives
        // the second "changed".
        assertTrue(audi.isChecked());
        row.findViewById(R.id.tv_upgradeversion_item).performClick();
        row.findViewById(R.id.upgrade_more).performClick();
        row.findViewById(R.id.upgrade_content_area).performClick();
        // Group 0 is type 3, so its version text is clickable and reports the softId with group
        // position 0.
        assertEquals(List.of("changed", "changed", "version audi-id 0", "more audi true", "content 0 audi null"), calls);

        View other = adapter.getGroupView(1, false, null, listView);
        // With no softExplain the row falls back to a fixed text, and a non-expiring item hides
        // the badge.
        assertEquals("Software optimization update", text(other, R.id.upgrade_content_text));
        assertEquals(View.GONE, other.findViewById(R.id.upgrade_soft_expired).getVisibility());
        View empty = adapter.getGroupView(2, false, null, listView);
        // A null group hides its info area and has no children.
        assertEquals(View.GONE, empty.findViewById(R.id.soft_info_area).getVisibility());
        assertEquals(0, adapter.getChildrenCount(2));
    }

    @Test
    public void expandAreaExpandsAndCollapsesGroup() {
        adapter.setGroups(Arrays.asList(item("audi", 1, "Engine", "ABS"), item("reset", 1, "Oil")));
        // The adapter needs the list view itself so that an expand click can expand or collapse
        // the group; attaching it as content gives it a window for layout.
        listView.setAdapter(adapter);
        adapter.listView = listView;
        activity.setContentView(listView);
        shadowOf(Looper.getMainLooper()).idle();

        View row = adapter.getGroupView(0, false, null, listView);
        assertEquals(View.VISIBLE, row.findViewById(R.id.lin_expand).getVisibility());
        // Group 0 has two divisions and shows the expand area; group 1 has one division and hides
        // it.
        assertEquals(View.GONE, adapter.getGroupView(1, false, null, listView).findViewById(R.id.lin_expand).getVisibility());
        row.findViewById(R.id.lin_expand).performClick();
        assertTrue(listView.isGroupExpanded(0));
        // Two groups plus the two children of the expanded group give four rows.
        assertEquals(4, listView.getCount());
        shadowOf(Looper.getMainLooper()).idle();
        // A layout with an explicit size creates the child views, whose text1 holds the division
        // names.
        listView.layout(0, 0, 480, 1600);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < listView.getChildCount(); i++) {
            TextView text = listView.getChildAt(i).findViewById(android.R.id.text1);
            if (text != null) {
                shown.add(text.getText().toString());
            }
        }
        assertEquals(List.of("Engine", "ABS"), shown);

        View expanded = adapter.getGroupView(0, true, null, listView);
        // Binding with isExpanded true activates the arrow, and the same click then collapses the
        // group back to two rows.
        assertTrue(expanded.findViewById(R.id.division_expand).isActivated());
        expanded.findViewById(R.id.lin_expand).performClick();
        assertFalse(listView.isGroupExpanded(0));
        assertEquals(2, listView.getCount());

        listView.layout(0, 0, 480, 1600);
        // Clicking group 1, which has a single division, leaves it collapsed, so the row count
        // stays at two.
        listView.performItemClick(listView.getChildAt(1), 1, listView.getItemIdAtPosition(1));
        assertEquals(2, listView.getCount());
    }

    @Test
    public void onlyUnlockedTypeThreeRowsPickVersions() {
        SoftwareUpgradeItem other = item("bmw", 1);
        SoftwareUpgradeItem must = item("vw", 3);
        must.must = true;
        SoftwareUpgradeItem pick = item("audi", 3);
        adapter.setGroups(Arrays.asList(other, must, pick));
        View row = null;
        for (int i = 0; i < 2; i++) {
            row = adapter.getGroupView(i, false, null, listView);
            // Type 1 rows and type 3 rows with must set get neither a clickable version nor the
            // info area; the must row also disables its checkbox.
            assertFalse(row.findViewById(R.id.tv_upgradeversion_item).isClickable());
            assertEquals(View.GONE, row.findViewById(R.id.soft_info_area).getVisibility());
        }
        assertFalse(adapter.getGroupView(1, false, null, listView).findViewById(R.id.cbox_item).isEnabled());
        // Group 1's row is passed as convertView, so rebinding for group 2 must restore the info
        // area, clickability and the right-hand drawable (index 2) on the recycled view.
        View picked = adapter.getGroupView(2, false, row, listView);
        assertEquals(View.VISIBLE, picked.findViewById(R.id.soft_info_area).getVisibility());
        CheckBox version = picked.findViewById(R.id.tv_upgradeversion_item);
        assertTrue(version.isClickable());
        assertNotNull(version.getCompoundDrawables()[2]);

        GDApplication.isUpgradeLocked = true;
        UiUtils.fileSizeHidden = true;
        ProductConfig.tallItems = true;
        // With the lock on, the version loses its drawable and ignores clicks; fileSizeHidden
        // hides the size, and tallItems raises the base to 165 pixels.
        View locked = adapter.getGroupView(2, false, null, listView);
        CheckBox lockedVersion = locked.findViewById(R.id.tv_upgradeversion_item);
        assertFalse(lockedVersion.isClickable());
        assertNull(lockedVersion.getCompoundDrawables()[2]);
        lockedVersion.performClick();
        assertFalse(calls.contains("version audi-id 2"));
        assertEquals(View.GONE, locked.findViewById(R.id.tv_filesize_item).getVisibility());
        assertEquals(165, locked.findViewById(R.id.expired_item_base).getLayoutParams().height);
    }

    @Test
    public void divisionRowsBindCheckAndOpenIntro() {
        DivisionItem engine = new DivisionItem();
        engine.spfNameDesc = "Engine";
        engine.spfDesc = "Engine control units";
        engine.vNum = "3.2";
        DivisionItem abs = new DivisionItem();
        abs.spfNameDesc = "ABS";
        abs.maxOldVersion = "V1.1";
        abs.must = true;
        abs.checked = true;
        UpgradeListAdapter divisions = new UpgradeListAdapter(activity, listener);
        divisions.setItems(Arrays.asList(engine, abs));
        // setItems fires onListChanged once.
        assertEquals(List.of("changed"), calls);
        GDApplication.isCustomCheckBox = true;
        ViewGroup parent = new LinearLayout(activity);
        View row = divisions.getView(0, null, parent);
        assertEquals("Engine", text(row, R.id.tv_carname_item));
        // A division with no old version shows "None", and "V" is put before vNum, so "3.2" shows
        // as "V3.2".
        assertEquals("Current version: None", text(row, R.id.tv_curversion_item));
        assertEquals("Latest version: V3.2", text(row, R.id.tv_upgradeversion_item));
        // isCustomCheckBox gives the checkbox its own background.
        assertNotNull(row.findViewById(R.id.cbox_item).getBackground());
        ((CheckBox) row.findViewById(R.id.cbox_item)).setChecked(true);
        assertTrue(engine.isChecked());
        // The user check writes through to the division and fires onListChanged, which makes two
        // calls.
        assertEquals(2, calls.size());

        View mustRow = divisions.getView(1, row, parent);
        // The recycled row is rebound for the must division: the checkbox shows checked and
        // disabled, and setting that state while binding fires no extra listener call.
        assertSame(row, mustRow);
        assertEquals("Current version: V1.1", text(mustRow, R.id.tv_curversion_item));
        assertFalse(mustRow.findViewById(R.id.cbox_item).isEnabled());
        assertTrue(((CheckBox) mustRow.findViewById(R.id.cbox_item)).isChecked());
        assertEquals(2, calls.size());

        // The description link opens a MessageDialog with the division's spfDesc; its OK button
        // dismisses it.
        divisions.getView(0, null, parent).findViewById(R.id.division_softDes).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        MessageDialog intro = (MessageDialog) dialog;
        assertEquals("Software introduction", intro.titleView.getText().toString());
        assertEquals("Engine control units", intro.messageView.getText().toString());
        assertEquals("OK", intro.confirmButton.getText().toString());
        intro.confirmButton.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pagerPagesHaveTitles() {
        ArrayList<View> pages = new ArrayList<>(Arrays.asList(new View(activity), new View(activity), new View(activity)));
        PageTitleAdapter titles = new PageTitleAdapter(pages, "Upgrade", "Expired");
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(titles);
        activity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(pages.get(0), pager.getChildAt(0));
        assertEquals("Upgrade", titles.getPageTitle(0));
        assertEquals("Expired", titles.getPageTitle(1));
        // A page without a matching title, or an adapter built with no titles at all, gets "NULL
        // TITLE".
        assertEquals("NULL TITLE", titles.getPageTitle(2));
        assertEquals("NULL TITLE", new PageTitleAdapter(pages).getPageTitle(0));
    }
}
