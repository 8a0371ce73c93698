/*
 * Shows a scrollable, editable table of send-data rows and keeps it in step with a list of
 * MainEngineSendData. Each data item gets one inflated row, made from a checkbox, a CAN ID field,
 * a count field, a frame field and eight byte fields. Edits are checked as the user types and
 * written straight into the item. Row views in itemContainer stay in the same order as dataList,
 * so the move and remove operations change both together. Disabled blank rows with a hidden
 * checkbox are added after the real rows so that at least three rows are always shown.
 */
package com.renvenix.x431pro.activity.diagnose.mainEngineReceiveSend;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.renvenix.diagnosemodule.utils.ByteHexHelper;
import com.renvenix.x431.diag.R;

import app.diagnose.engine.data.model.MainEngineSendData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The first dataList.size() children of itemContainer are the rows for dataList, in the same
 * order. Any children after them are disabled placeholder rows, which have no matching data item.
 */
public class MainEngineSendDataContainer extends FrameLayout {
    public Context context;
    /**
     * Holds the row views and is filled by setSendDataList, addDataRow and removeCheckedRows.
     */
    public LinearLayout itemContainer;
    /**
     * setSendDataList replaces this with the caller's list and getDataList returns it as is, so
     * every row edit, move and removal changes that same list object.
     */
    public List<MainEngineSendData> dataList;

    public MainEngineSendDataContainer(Context context) {
        this(context, null);
    }

    public MainEngineSendDataContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainEngineSendDataContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        dataList = new ArrayList<>();
        // The container layout is inflated with a null root and then added by hand. This wraps it
        // inside this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_main_engine_send_data_container, null);
        itemContainer = view.findViewById(R.id.ll_item_container);
        addView(view);
    }

    /**
     * 将复选框被选中的条目位置移动一位，direction为1时往后移动，否则往前移动
     *
     * @return -1移动完成 0没有勾选条目 1勾选了多个条目 2到达最后位置 3到达最前面位置
     */
    public int moveCheckedItem(int direction) {
        // Counts ticks on the checkboxes of the visible rows rather than on the data flags.
        // Placeholder rows are only ever unchecked, so they add nothing to the count.
        int checkedSize = 0;
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View childView = itemContainer.getChildAt(i);
            CheckBox cboxItem = childView.findViewById(R.id.cbox_item);
            if (cboxItem != null && cboxItem.isChecked()) {
                checkedSize++;
            }
        }
        if (checkedSize > 1) {
            return 1;
        } else if (checkedSize == 0) {
            return 0;
        } else {
            // The target is the first data item whose flag is set. This relies on each checkbox
            // listener keeping the flag equal to its box. For example, with [A, B, C], B checked
            // and direction 1, i=1 and targetIndex=2, so the list becomes [A, C, B].
            for (int i = 0; i < dataList.size(); i++) {
                MainEngineSendData item = dataList.get(i);
                if (item.isChecked()) {
                    int targetIndex;
                    if (direction == 1) {
                        if (i == dataList.size() - 1) {
                            return 2;
                        }
                        targetIndex = i + 1;
                    } else {
                        if (i == 0) {
                            return 3;
                        }
                        targetIndex = i - 1;
                    }
                    // The list swap and the view remove/insert at the same indices keep row views
                    // and dataList aligned. Without them the rows would show data in a different
                    // order from dataList.
                    Collections.swap(dataList, i, targetIndex);
                    View view = itemContainer.getChildAt(i);
                    itemContainer.removeViewAt(i);
                    itemContainer.addView(view, targetIndex);
                    return -1;
                }
            }
        }
        // Reached only when exactly one box is ticked but no data item has its flag set. In that
        // case nothing moves, yet the method still reports a completed move.
        return -1;
    }

    /**
     * 给EditText设置监听
     * <p>
     * type 0 数据，限制两位输入16进制数字
     * 1 CAN ID，限制八位输入16进制数字
     * 2 Data ID，限制八位输入16进制数字
     * 3 数据个数，限制三位输入数字
     * 4 帧数，限制三位输入数字
     *
     * @param editText editText
     * @param type     类型
     * @param data     数据
     * @param index    索引
     */
    public final void setupInputField(EditText editText, int type, MainEngineSendData data, int index) {
        // Each case installs a length filter, a text watcher that checks the text on every change,
        // and, where set, a focus listener that cleans up the field when it loses focus. The index
        // is used only by type 0, to pick the byte slot.
        OnFocusChangeListener focusChangeListener = null;
        switch (type) {
            case 0:
                // The length filter limits the field to two characters, so the length check in the
                // watcher cannot trigger from typing.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty string fails the hex pattern because of its "+", so clearing
                        // the field puts the error on it and leaves the stored byte unchanged.
                        String text = editText.getText().toString();
                        if (text.length() > 2) {
                            editText.setError("最大只允许输入两位16进制字符");
                        } else if (isHexString(text)) {
                            editText.setError(null);
                            byte[] sendData = data.getSendData();
                            // Reads the item's array, grown with zeros up to this slot when it is
                            // shorter, overwrites one slot and passes the array back. For example,
                            // "a" gives 10 and "FF" gives 255, which the cast to byte stores as -1.
                            if (index >= sendData.length) {
                                sendData = Arrays.copyOf(sendData, index + 1);
                            }
                            sendData[index] = (byte) Integer.parseInt(text, 16);
                            data.setSendData(sendData);
                        } else {
                            editText.setError("请输入正确的16进制字符");
                        }
                    }
                });
                focusChangeListener = new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            // 有焦点，不做处理，也无法做出处理
                        } else {
                            String text = editText.getText().toString();
                            // If the field shows an error, setText("") runs the watcher again,
                            // which sets the empty-input error once more. setError(null) must come
                            // after setText, or that error would remain.
                            if (editText.getError() != null) {
                                editText.setText("");
                                editText.setError(null);
                            } else if (!TextUtils.isEmpty(text)) {
                                // Pads a single hex digit and makes it uppercase, for example "a"
                                // becomes "0A". The setText that follows runs the watcher again,
                                // which parses the same value back into the byte.
                                if (text.length() == 1) {
                                    text = "0" + text.toUpperCase();
                                } else {
                                    text = text.toUpperCase();
                                }
                                editText.setText(text);
                            }
                        }
                    }
                };
                break;
            case 1:
            case 2:
                // Shared by types 1 and 2. The watcher's inner switch writes a value back only for
                // type 1, through setCanId. For type 2 the text is only checked.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String text = editText.getText().toString();
                        if (text.length() > 8) {
                            editText.setError("最大只允许输入八位16进制字符");
                        } else if (isHexString(text)) {
                            editText.setError(null);
                            // The input is parsed as base-16 before it is stored. For example,
                            // "7E0" is stored as 2016.
                            switch (type) {
                                case 1:
                                    data.setCanId(Long.parseLong(text, 16));
                                    break;
                            }
                        } else {
                            editText.setError("请输入正确的16进制字符");
                        }
                    }
                });
                focusChangeListener = new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            // 有焦点，不做处理，也不能做出处理
                        } else {
                            String text = editText.getText().toString();
                            if (editText.getError() != null) {
                                editText.setText("");
                                editText.setError(null);
                            } else if (!TextUtils.isEmpty(text)) {
                                // Padding applies only to a single character, so "7" becomes "07".
                                // Longer IDs are only made uppercase, with no padding to eight
                                // digits.
                                if (text.length() == 1) {
                                    text = "0" + text.toUpperCase();
                                } else {
                                    text = text.toUpperCase();
                                }
                                editText.setText(text);
                            }
                        }
                    }
                };
                break;
            case 3:
                // Types 3 and 4 accept decimal digits only, limited to three characters by the
                // filter, so the parsed value is between 0 and 999.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String text = editText.getText().toString();
                        switch (type) {
                            case 3:
                                if (text.length() > 8) {
                                    editText.setError("最大只允许输入三位数字");
                                } else if (isDecimalString(text)) {
                                    editText.setError(null);
                                    // Decimal parse, so "012" stores 12. The field keeps its text
                                    // as typed, because the focus listener for this type does not
                                    // reformat.
                                    int count = Integer.parseInt(text);
                                    data.setCount(count);
                                } else {
                                    editText.setError("请输入正确的数字");
                                }
                                break;
                        }
                    }
                });
                focusChangeListener = new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            // 有焦点，不做处理，也不能做出处理
                        } else {
                            String text = editText.getText().toString();
                            // Only invalid text is cleared when the field loses focus, in the same
                            // order as for the hex fields. Valid numbers are left as typed.
                            if (editText.getError() != null) {
                                editText.setText("");
                                editText.setError(null);
                            }
                        }
                    }
                };
                break;
            case 4:
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String text = editText.getText().toString();
                        switch (type) {
                            case 4:
                                if (text.length() > 8) {
                                    editText.setError("最大只允许输入三位数字");
                                } else if (isDecimalString(text)) {
                                    editText.setError(null);
                                    int frame = Integer.parseInt(text);
                                    // Same flow as the count field, but the parsed value goes to
                                    // setFrame.
                                    data.setFrame(frame);
                                } else {
                                    editText.setError("请输入正确的数字");
                                }
                                break;
                        }
                    }
                });
                focusChangeListener = new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            // 有焦点，不做处理，也不能做出处理
                        } else {
                            String text = editText.getText().toString();
                            if (editText.getError() != null) {
                                editText.setText("");
                                editText.setError(null);
                            }
                        }
                    }
                };
                break;
        }
        // A type outside 0 to 4 installs nothing and leaves the field with no filter or listener
        // from this method.
        if (focusChangeListener != null) {
            editText.setOnFocusChangeListener(focusChangeListener);
        }
    }

    public void addDataRow(MainEngineSendData data) {
        // With a null root, the inflater drops the layout params from the row's XML root. The
        // explicit full-width, fixed-height params below replace them.
        View rowView = LayoutInflater.from(context).inflate(R.layout.item_main_engine_receive_send_data, null);
        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.main_engine_receive_send_data_item_height));
        rowView.setLayoutParams(itemLayoutParams);
        CheckBox cboxItem = rowView.findViewById(R.id.cbox_item);
        EditText tvCanID = rowView.findViewById(R.id.tv_canID);
        EditText tvCount = rowView.findViewById(R.id.tv_count);
        EditText tvFrame = rowView.findViewById(R.id.tv_frame);
        EditText[] tvData = {rowView.findViewById(R.id.tv_data01), rowView.findViewById(R.id.tv_data02),
                rowView.findViewById(R.id.tv_data03), rowView.findViewById(R.id.tv_data04),
                rowView.findViewById(R.id.tv_data05), rowView.findViewById(R.id.tv_data06),
                rowView.findViewById(R.id.tv_data07), rowView.findViewById(R.id.tv_data08)};

        cboxItem.setVisibility(View.VISIBLE);
        // Removes any listener on the box before it is filled in, so that no listener runs while
        // the row is being set up.
        cboxItem.setOnCheckedChangeListener(null);
        // Shows the CAN ID as uppercase hex with no padding. For example, 0x7E0 is shown as "7E0".
        tvCanID.setText(Long.toHexString(data.getCanId()).toUpperCase());
        tvCount.setText(String.valueOf(data.getCount()));
        tvFrame.setText(String.valueOf(data.getFrame()));
        // Called after the initial setText calls, so filling in the fields does not run the new
        // watchers. The watchers react only to later edits.
        setupInputField(tvCount, 3, data, 0);
        setupInputField(tvFrame, 4, data, 0);
        setupInputField(tvCanID, 1, data, 0);
        byte[] sendData = data.getSendData();
        for (int i = 0; i < tvData.length; i++) {
            // Byte fields past the end of the item's array are left blank, but they still get an
            // input watcher for their index.
            if (i < sendData.length) {
                // Pads a one-character hex string to two characters so every byte shows as two
                // uppercase digits.
                String byteHexString = ByteHexHelper.byteToHexString(sendData[i]);
                if (byteHexString.length() == 1) {
                    byteHexString = "0" + byteHexString;
                }
                tvData[i].setText(byteHexString.toUpperCase());
            } else {
                tvData[i].setText("");
            }
            setupInputField(tvData[i], 0, data, i);
        }
        // Attached last, after the row is filled, so later ticks update the item's flag, which
        // moveCheckedItem and removeCheckedRows read.
        cboxItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.setChecked(isChecked);
            }
        });
        // If placeholders exist, the first one comes right after the real rows, so it is replaced
        // in place. For example, with one item and three children, the view at index 1 is swapped
        // for the new row. With three items and three children, the new row is appended.
        if (itemContainer.getChildCount() > dataList.size()) {
            itemContainer.removeViewAt(dataList.size());
            itemContainer.addView(rowView, dataList.size());
        } else {
            itemContainer.addView(rowView);
        }
        // Added after the view index is worked out, because that index is the list size before the
        // new item.
        dataList.add(data);
        // Posted so the scroll runs after the new row has been laid out. This relies on
        // itemContainer's parent in the container layout being a ScrollView, since the cast fails
        // otherwise.
        itemContainer.post(new Runnable() {
            @Override
            public void run() {
                ScrollView parent = (ScrollView) itemContainer.getParent();
                parent.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 设置全选复选框
     *
     * @param checked 是否选中
     */
    public void setAllChecked(boolean checked) {
        // Only visible checkboxes are ticked, so placeholder rows stay unchecked. Ticking a box
        // also runs its listener, which sets the same flag as the loop that follows.
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View childView = itemContainer.getChildAt(i);
            CheckBox cboxItem = childView.findViewById(R.id.cbox_item);
            if (cboxItem != null && cboxItem.getVisibility() == VISIBLE) {
                cboxItem.setChecked(checked);
            }
        }
        // Also sets every data flag directly, including any item whose row checkbox was not
        // reached by the first loop.
        for (int i = 0; i < dataList.size(); i++) {
            MainEngineSendData item = dataList.get(i);
            item.setChecked(checked);
        }
    }

    /**
     * 移除勾选的条目
     *
     * @return 是否有条目被移除
     */
    public boolean removeCheckedRows() {
        // Checked rows are collected first and removed afterwards. Removing while indexing would
        // shift the children and skip the row after each one removed.
        List<View> canDeleteViews = new ArrayList<>();
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View childView = itemContainer.getChildAt(i);
            CheckBox cboxItem = childView.findViewById(R.id.cbox_item);
            if (cboxItem != null && cboxItem.isChecked()) {
                canDeleteViews.add(itemContainer.getChildAt(i));
            }
        }
        if (canDeleteViews.size() <= 0) {
            return false;
        }
        for (int i = 0; i < canDeleteViews.size(); i++) {
            itemContainer.removeView(canDeleteViews.get(i));
        }
        // Iterator.remove drops flagged items from the shared list in place. This relies on the
        // data flags matching the checkboxes of the views just removed.
        Iterator<MainEngineSendData> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            MainEngineSendData itemData = iterator.next();
            if (itemData.isChecked()) {
                iterator.remove();
            }
        }
        // Pads back up to three rows. For example, four real rows with three removed leave one, so
        // two placeholders are added.
        if (itemContainer.getChildCount() < 3) {
            int addRow = 3 - itemContainer.getChildCount();
            for (int i = 0; i < addRow; i++) {
                View rowView = LayoutInflater.from(context).inflate(R.layout.item_main_engine_receive_send_data, null);
                LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.main_engine_receive_send_data_item_height));
                rowView.setLayoutParams(itemLayoutParams);
                CheckBox cboxItem = rowView.findViewById(R.id.cbox_item);
                EditText tvCanID = rowView.findViewById(R.id.tv_canID);
                EditText tvCount = rowView.findViewById(R.id.tv_count);
                EditText tvFrame = rowView.findViewById(R.id.tv_frame);
                EditText[] tvData = {rowView.findViewById(R.id.tv_data01), rowView.findViewById(R.id.tv_data02),
                        rowView.findViewById(R.id.tv_data03), rowView.findViewById(R.id.tv_data04),
                        rowView.findViewById(R.id.tv_data05), rowView.findViewById(R.id.tv_data06),
                        rowView.findViewById(R.id.tv_data07), rowView.findViewById(R.id.tv_data08)};

                // The placeholder checkbox is hidden and its fields are disabled, so the row
                // cannot be edited or selected. This keeps it outside the counts in
                // moveCheckedItem and setAllChecked.
                cboxItem.setVisibility(View.GONE);
                cboxItem.setOnCheckedChangeListener(null);
                tvCanID.setText("");
                tvCount.setText("");
                tvFrame.setText("");
                tvCanID.setEnabled(false);
                tvCount.setEnabled(false);
                tvFrame.setEnabled(false);
                for (int j = 0; j < tvData.length; j++) {
                    tvData[j].setText("");
                    tvData[j].setEnabled(false);
                }
                itemContainer.addView(rowView);
            }
        }
        return true;
    }

    /**
     * 是否为16进制
     *
     * @param num 数字字符串
     * @return 是否为16进制
     */
    public final boolean isHexString(String num) {
        // Anchored pattern with "+", so an empty string does not count as hex. Letters of either
        // case are accepted.
        String pattern = "^[A-Fa-f0-9]+$";
        return num.matches(pattern);
    }

    /**
     * 是否为十进制
     *
     * @param num 数字字符串
     * @return 是否为十进制
     */
    public final boolean isDecimalString(String num) {
        // String.matches tests the whole string, so this needs one or more ASCII digits and
        // nothing else. Signs and empty strings fail.
        String pattern = "[0-9]+";
        return num.matches(pattern);
    }

    public List<MainEngineSendData> getDataList() {
        return dataList;
    }

    /**
     * Rebuilds every row from the given list. The list is stored by reference, so later edits made
     * through the rows change the caller's objects and list.
     */
    public void setSendDataList(List<MainEngineSendData> dataList) {
        this.dataList = dataList;
        itemContainer.removeAllViews();
        int size = dataList.size();
        // Builds at least three rows. For example, a list of two items gives two data rows and one
        // placeholder, and an empty list gives three placeholders.
        int maxRow = size >= 3 ? size : 3;
        for (int i = 0; i < maxRow; i++) {
            View rowView = LayoutInflater.from(context).inflate(R.layout.item_main_engine_receive_send_data, null);
            LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.main_engine_receive_send_data_item_height));
            rowView.setLayoutParams(itemLayoutParams);
            CheckBox cboxItem = rowView.findViewById(R.id.cbox_item);
            EditText tvCanID = rowView.findViewById(R.id.tv_canID);
            EditText tvCount = rowView.findViewById(R.id.tv_count);
            EditText tvFrame = rowView.findViewById(R.id.tv_frame);
            EditText[] tvData = {rowView.findViewById(R.id.tv_data01), rowView.findViewById(R.id.tv_data02),
                    rowView.findViewById(R.id.tv_data03), rowView.findViewById(R.id.tv_data04),
                    rowView.findViewById(R.id.tv_data05), rowView.findViewById(R.id.tv_data06),
                    rowView.findViewById(R.id.tv_data07), rowView.findViewById(R.id.tv_data08)};

            // Rows at or past the list size become disabled placeholders, matching the ones added
            // by removeCheckedRows.
            if (i >= size) {
                cboxItem.setVisibility(View.GONE);
                cboxItem.setOnCheckedChangeListener(null);
                tvCanID.setText("");
                tvCount.setText("");
                tvFrame.setText("");
                tvCanID.setEnabled(false);
                tvCount.setEnabled(false);
                tvFrame.setEnabled(false);
                for (int j = 0; j < tvData.length; j++) {
                    tvData[j].setText("");
                    tvData[j].setEnabled(false);
                }
            } else {
                // The rest of this branch fills in the row in the same order as addDataRow. It
                // sets the text before installing the watchers and attaches the checkbox listener
                // last.
                final MainEngineSendData data = dataList.get(i);
                cboxItem.setVisibility(View.VISIBLE);
                cboxItem.setOnCheckedChangeListener(null);
                tvCanID.setText(Long.toHexString(data.getCanId()).toUpperCase());
                tvCount.setText(String.valueOf(data.getCount()));
                tvFrame.setText(String.valueOf(data.getFrame()));
                setupInputField(tvCount, 3, data, 0);
                setupInputField(tvFrame, 4, data, 0);
                setupInputField(tvCanID, 1, data, 0);
                byte[] sendData = data.getSendData();
                for (int j = 0; j < tvData.length; j++) {
                    if (j < sendData.length) {
                        String byteHexString = ByteHexHelper.byteToHexString(sendData[j]);
                        if (byteHexString.length() == 1) {
                            byteHexString = "0" + byteHexString;
                        }
                        tvData[j].setText(byteHexString.toUpperCase());
                    } else {
                        tvData[j].setText("");
                    }
                    setupInputField(tvData[j], 0, data, j);
                }
                cboxItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        data.setChecked(isChecked);
                    }
                });
            }
            itemContainer.addView(rowView);
        }
    }
}
