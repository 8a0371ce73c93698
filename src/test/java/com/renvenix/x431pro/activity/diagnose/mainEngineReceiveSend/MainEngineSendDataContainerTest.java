/*
 * Robolectric tests for MainEngineSendDataContainer, which shows one editable row per
 * MainEngineSendData, holding CAN id, count, frame and eight data bytes. Edits are parsed as they
 * are typed: the id and data fields as hex, count and frame as decimal. Valid text is written into
 * the item, and invalid text sets an error and leaves the item unchanged. The container works on
 * the list it is given rather than on a copy, so adding, moving and removing rows changes that
 * same list, and it pads the view with disabled placeholder rows to at least three rows. Losing
 * focus normalises a field's text.
 */
package com.renvenix.x431pro.activity.diagnose.mainEngineReceiveSend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.renvenix.x431.diag.R;

import app.diagnose.engine.data.model.MainEngineSendData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainEngineSendDataContainerTest {

    MainEngineSendDataContainer container;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new MainEngineSendDataContainer(activity);
        // The container is attached as content so its rows are inflated under a live activity.
        activity.setContentView(container);
    }

    /**
     * Frame is always 1. The given bytes overwrite the item's existing send array from index 0,
     * and the remaining bytes keep their defaults.
     */
    static MainEngineSendData item(long canId, int count, int... bytes) {
        MainEngineSendData data = new MainEngineSendData();
        data.setCanId(canId);
        data.setCount(count);
        data.setFrame(1);
        for (int i = 0; i < bytes.length; i++) {
            data.getSendData()[i] = (byte) bytes[i];
        }
        return data;
    }

    View row(int index) {
        // itemContainer holds the item rows followed by any placeholder rows, and row indexes
        // match list indexes.
        return container.itemContainer.getChildAt(index);
    }

    EditText field(int row, int id) {
        return row(row).findViewById(id);
    }

    CheckBox box(int row) {
        return row(row).findViewById(R.id.cbox_item);
    }

    List<MainEngineSendData> twoItems() {
        List<MainEngineSendData> list = new ArrayList<>();
        list.add(item(0x7E0, 8, 0x02, 0x10, 0xFF));
        // The second id is above the int16 range and is passed as a long; this item has no data
        // bytes set.
        list.add(item(0x18DA10F1L, 3));
        container.setSendDataList(list);
        return list;
    }

    @Test
    public void showsRowsAndPlaceholders() {
        List<MainEngineSendData> list = twoItems();
        assertSame(list, container.getDataList());
        // Two items still give three rows, because the container pads up to three with a
        // placeholder.
        assertEquals(3, container.itemContainer.getChildCount());
        // The id is shown as upper-case hex without a prefix, count and frame as decimal, and each
        // byte as two hex digits, so unset bytes show "00".
        assertEquals("7E0", field(0, R.id.tv_canID).getText().toString());
        assertEquals("8", field(0, R.id.tv_count).getText().toString());
        assertEquals("1", field(0, R.id.tv_frame).getText().toString());
        assertEquals("02", field(0, R.id.tv_data01).getText().toString());
        assertEquals("FF", field(0, R.id.tv_data03).getText().toString());
        assertEquals("00", field(0, R.id.tv_data08).getText().toString());
        assertEquals("18DA10F1", field(1, R.id.tv_canID).getText().toString());
        // The placeholder row hides its checkbox and disables its fields.
        assertEquals(View.GONE, box(2).getVisibility());
        assertFalse(field(2, R.id.tv_canID).isEnabled());
        assertFalse(field(2, R.id.tv_data05).isEnabled());
    }

    @Test
    public void editsWriteTheItem() {
        MainEngineSendData first = twoItems().get(0);
        // Field tv_data02 maps to byte index 1, so "a5" stores 0xA5; "012" is read as decimal 12.
        field(0, R.id.tv_data02).setText("a5");
        field(0, R.id.tv_canID).setText("7df");
        field(0, R.id.tv_count).setText("012");
        field(0, R.id.tv_frame).setText("4");
        assertEquals((byte) 0xA5, first.getSendData()[1]);
        assertEquals(0x7DF, first.getCanId());
        assertEquals(12, first.getCount());
        assertEquals(4, first.getFrame());

        // "G1" is not hex, "7x" is not a valid id, "1a" is not decimal, and the frame is empty.
        // Each field gets an error, and the item keeps its previous values.
        field(0, R.id.tv_data02).setText("G1");
        field(0, R.id.tv_canID).setText("7x");
        field(0, R.id.tv_count).setText("1a");
        field(0, R.id.tv_frame).setText("");
        assertNotNull(field(0, R.id.tv_data02).getError());
        assertNotNull(field(0, R.id.tv_canID).getError());
        assertNotNull(field(0, R.id.tv_count).getError());
        assertNotNull(field(0, R.id.tv_frame).getError());
        assertEquals((byte) 0xA5, first.getSendData()[1]);
        assertEquals(0x7DF, first.getCanId());
        assertEquals(12, first.getCount());
        assertEquals(4, first.getFrame());

        EditText canId = field(0, R.id.tv_canID);
        // 0x9ABCDEF0 is larger than Integer.MAX_VALUE, and the id is still stored as a long;
        // losing focus keeps valid text as it is.
        canId.setText("9ABCDEF0");
        assertEquals(0x9ABCDEF0L, first.getCanId());
        canId.getOnFocusChangeListener().onFocusChange(canId, false);
        assertEquals("9ABCDEF0", canId.getText().toString());

        MainEngineSendData shortItem = item(0x7E8, 1);
        shortItem.setSendData(new byte[] {0x11});
        container.setSendDataList(new ArrayList<>(List.of(shortItem)));
        field(0, R.id.tv_data03).setText("7f");
        // Editing the third byte of a one-byte array grows the array to three bytes, filling the
        // gap with zero.
        assertArrayEquals(new byte[] {0x11, 0, 0x7F}, shortItem.getSendData());
    }

    @Test
    public void losingFocusCleansTheField() {
        MainEngineSendData first = twoItems().get(0);
        EditText data = field(0, R.id.tv_data04);
        data.setText("b");
        data.getOnFocusChangeListener().onFocusChange(data, false);
        // On focus loss a single hex digit is padded to two, so "b" becomes "0B" and stores 0x0B
        // at index 3.
        assertEquals("0B", data.getText().toString());
        assertEquals(0x0B, first.getSendData()[3]);

        EditText canId = field(0, R.id.tv_canID);
        canId.setText("zz");
        canId.getOnFocusChangeListener().onFocusChange(canId, false);
        // Invalid text is cleared together with its error on focus loss, and the item keeps its
        // last valid id.
        assertEquals("", canId.getText().toString());
        assertNull(canId.getError());
        assertEquals(0x7E0, first.getCanId());

        EditText count = field(0, R.id.tv_count);
        count.setText("007");
        count.getOnFocusChangeListener().onFocusChange(count, false);
        // Valid decimal text keeps its leading zeros on screen while 7 is stored; "-1" is rejected
        // and cleared, so the count stays 7.
        assertEquals("007", count.getText().toString());
        count.setText("-1");
        count.getOnFocusChangeListener().onFocusChange(count, false);
        assertEquals("", count.getText().toString());
        assertNull(count.getError());
        assertEquals(7, first.getCount());
    }

    @Test
    public void addsRowsAndMovesTheCheckedOne() {
        List<MainEngineSendData> list = twoItems();
        MainEngineSendData third = item(0x100, 1);
        container.addDataRow(third);
        // Three items fill the minimum of three rows, so the new item takes the placeholder's
        // place; a fourth item adds a fourth row and grows the caller's list.
        assertEquals(3, container.itemContainer.getChildCount());
        assertEquals("100", field(2, R.id.tv_canID).getText().toString());
        container.addDataRow(item(0x200, 1));
        assertEquals(4, container.itemContainer.getChildCount());
        assertEquals(4, list.size());

        // Traced return values: with nothing checked it returns 0 and nothing moves. Moving a
        // checked row up returns -1, and moving it up again from the top returns 3. With rows 0
        // and 3 both checked it returns 1, and moving the bottom row down returns 2.
        assertEquals(0, container.moveCheckedItem(1));
        box(2).setChecked(true);
        assertEquals(-1, container.moveCheckedItem(-1));
        // A successful move swaps the items in the list and rebinds the rows, so row 1 now shows
        // id 100.
        assertSame(third, list.get(1));
        assertEquals("100", field(1, R.id.tv_canID).getText().toString());
        assertEquals(-1, container.moveCheckedItem(-1));
        assertEquals(3, container.moveCheckedItem(-1));
        assertSame(third, list.get(0));
        box(3).setChecked(true);
        assertEquals(1, container.moveCheckedItem(1));
        box(0).setChecked(false);
        assertEquals(2, container.moveCheckedItem(1));
    }

    @Test
    public void checksAllAndRemovesChecked() {
        List<MainEngineSendData> list = twoItems();
        container.addDataRow(item(0x300, 1));
        container.addDataRow(item(0x400, 1));
        // setAllChecked sets both every checkbox and every item's flag.
        container.setAllChecked(true);
        assertTrue(box(3).isChecked());
        assertTrue(list.get(0).isChecked());
        box(1).setChecked(false);
        // Removal deletes checked items from the list and returns true. Only the unchecked
        // 0x18DA10F1 item is left, padded with two placeholders.
        assertTrue(container.removeCheckedRows());
        assertEquals(1, list.size());
        assertEquals(0x18DA10F1L, list.get(0).getCanId());
        assertEquals(3, container.itemContainer.getChildCount());
        assertEquals(View.GONE, box(1).getVisibility());
        // With nothing checked, removal returns false.
        assertFalse(container.removeCheckedRows());
        container.setAllChecked(false);
        assertFalse(list.get(0).isChecked());
        // Unchecking all leaves the data alone; this item's bytes were never set, so they stay
        // eight zeros.
        assertArrayEquals(new byte[8], list.get(0).getSendData());
    }
}
