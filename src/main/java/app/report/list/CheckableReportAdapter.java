/*
 * Binds ReportInfo records to mine_report_list_item rows, showing each report's name, its time, a
 * checkbox and, on the first row, a tip with the total count. Row creation and theming work like
 * the plain report adapter, but only the .x431 and .pdf extensions are removed from names. Each
 * checkbox click flips the record's flag, refreshes the list and sends a message to the handler
 * given in the constructor, so the owner can follow whether every report is selected. hideCheckBox
 * hides the checkbox on all rows while selection state is still bound.
 */
package app.report.list;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Message;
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
 * 本地报告Adapter
 *
 */
public class CheckableReportAdapter extends BaseAdapter {
	public Context context;
	public String reportName;
	public LayoutInflater inflater;
	public List<ReportInfo> reports;
	public CheckableReportHolder holder;
	/**
	 * When true, every row's checkbox is hidden after binding, and the rest of the row binds as
	 * usual.
	 */
	public boolean hideCheckBox;
	/**
	 * Receives a message on each checkbox click; what is always 0, and arg1 tells whether every
	 * report is now checked. It must be non-null before any click.
	 */
	public Handler handler;

	public CheckableReportAdapter(Context context, List<ReportInfo> reports, Handler handler,boolean hideCheckBox) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
        this.reports=reports;
        this.handler = handler;
        this.hideCheckBox = hideCheckBox;
	}

	/**
	 * Scans the whole list on each call, so the cost grows with its size, and reports must not be
	 * null. With three reports of which two are checked, it returns 2.
	 */
	public int countChecked() {
        int nSelected = 0;
        for(int i=0;i<reports.size();i++) {
        	if(reports.get(i).isCheck()) {
        		nSelected++;
        	}
        }
        return nSelected;
    }

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows.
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
		// The id is the position, so it is not stable across inserts or removals.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Views are looked up and the theme is applied only on inflation; a recycled row gets its
		// holder back from the tag.
		if (convertView == null) {
			holder = new CheckableReportHolder();
			convertView = inflater.inflate(R.layout.mine_report_list_item, null);
			holder.nameView = convertView.findViewById(R.id.tv_report_name);
			holder.checkBox = convertView.findViewById(R.id.cb_list_select);
			holder.timeView = convertView.findViewById(R.id.tv_report_time);
			holder.tipsView = convertView.findViewById(R.id.tv_tips);
			convertView.setTag(holder);

			// Theme styling branches in this order: flat, then dark, then the enabled-theme case,
			// which sets the tip background from child 2 of a state list.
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
					drawable.selectDrawable(2);
					holder.tipsView.setBackground(drawable.getCurrent());
				}
			}
		} else {
			holder = (CheckableReportHolder) convertView.getTag();
		}

		if (null != reports) {//设置列表item的值
			reportName = reports.get(position).getReportName();
            // Only these two extensions are removed: "a.b.pdf" becomes "a.b", while "a.txt" stays
            // "a.txt".
            if (reportName.endsWith(".x431")|| reportName.endsWith(".pdf")) {
                reportName = reportName.substring(0, reports.get(position).getReportName().lastIndexOf("."));
			}
			holder.nameView.setText(reportName);

	        // Times use a fixed pattern; the English locale is forced when the app's English date
	        // setting is on.
	        Locale lan = Locale.getDefault();
	        if (AppUtils.isEnglishDateFormat(context)) {
	        	lan = Locale.ENGLISH;
			}
          SimpleDateFormat tFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",lan);
          holder.timeView.setText(tFormat.format(reports.get(position).getReportTime()));
	    }

		holder.checkBox.setVisibility(View.VISIBLE);
		// Checkbox state and listener are rebound each time, because recycled rows can hold a
		// different item's state and position.
		holder.checkBox.setChecked(isItemChecked(position));
		holder.checkBox.setEnabled(false);
		holder.checkBox.setEnabled(true);
		holder.checkBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The model is flipped before counting, so the message reflects the state after
				// this click.
				reports.get(position).setCheck(!reports.get(position).isCheck());
				notifyDataSetChanged();

				// arg1 为 1 表示全部已选中
				Message msg = new Message();
				msg.what = 0;
		  		// With 4 reports, checking the last unchecked one makes countChecked return 4 and
		  		// arg1 become 1; unchecking any one then gives 3 and arg1 0.
		  		if (reports.size() == countChecked()) {
					msg.arg1 = 1;
				} else {
					msg.arg1 = 0;
				}
		  		handler.sendMessage(msg);
			}
		});

		// Activated state lets the row background follow the selection.
		if (isItemChecked(position)) {
			convertView.setActivated(true);
		} else {
			convertView.setActivated(false);
		}

		//标记第一项
		convertView.setId(position);
		// The tip shows only on row 0, with the total report count, and is hidden elsewhere so
		// recycled rows do not repeat it.
		if (position == 0) {
			holder.tipsView.setVisibility(View.VISIBLE);
			holder.tipsView.setText(context.getString(R.string.report_tip_title, reports.size()));
		} else {
			holder.tipsView.setVisibility(View.GONE);
		}
		//隐藏勾选框
		if (hideCheckBox) {
			holder.checkBox.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Caches a row's child views for reuse; areaView is assigned only in the themed branches.
	 */
	public class CheckableReportHolder {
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
		// Returns the record's own flag; a null or empty list reads as unchecked.
		if (null != reports && reports.size() > 0) {
			return reports.get(position).isCheck();
		}
		return false;
	}

}
