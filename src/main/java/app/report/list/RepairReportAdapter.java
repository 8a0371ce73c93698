/*
 * Binds ReportDto records to new_report_list_item rows. Each row shows the file name, a
 * repair-type label, customer, tester and car model, a signature marker and, for some reports not
 * yet uploaded, an upload button. Selection works by flag: each checkbox click flips the record's
 * flag, refreshes the list and sends the handler a message whose arg1 is 1 when every record is
 * checked, and clearChecks resets them all. The upload button finds the stored ObfcmRecord through
 * ReportStore and passes the report to ObfcmUploader. On success it marks the report uploaded,
 * saves it and refreshes, which hides the button on the next bind.
 */
package app.report.list;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.x431.diag.R;
import com.renvenix.x431pro.activity.GDApplication;

import app.diag.client.activity.obfcm.model.ObfcmRecord;
import app.diag.client.activity.obfcm.upload.ObfcmUploader;
import app.diag.client.activity.report.ReportStore;
import app.diag.client.module.callback.ResultCallback;
import app.diag.client.module.report.model.ReportDto;
import app.diag.client.util.AppUtils;
import app.diag.client.util.StringUtils;
import app.diag.common.util.ToastUtils;
import app.ui.text.helper.TextColorHelper;

import java.util.List;

/**
 * 新修理报告Adapter
 */
public class RepairReportAdapter extends BaseAdapter {
    public Context context;
    /**
     * Scratch value reused by getView for the displayed name; it holds the name of the last row
     * bound.
     */
    public String fileName;
    public List<ReportDto> reports;
    public LayoutInflater inflater;
    public boolean hideCheckBox;

    /**
     * Overwritten by every getView call with the holder of the row being bound.
     */
    public RepairReportHolder holder;

    /**
     * The caller's list and handler are stored as given; the handler must be non-null before any
     * checkbox is clicked.
     */
    public RepairReportAdapter(Context context, List<ReportDto> reports, Handler handler,boolean hideCheckBox) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.reports = reports;
        this.handler = handler;
        this.hideCheckBox = hideCheckBox;
    }


    /**
     * Unchecks every record and refreshes once; a null or empty list is left alone and no refresh
     * happens.
     */
    public void clearChecks() {
        if(this.reports!=null && this.reports.size()>0) {
            for (int i = 0; i < reports.size(); i++) {
                reports.get(i).setCheck(false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the record's flag; a null or empty list reads as unchecked.
     */
    public final boolean isItemChecked(int position) {
        if(this.reports!=null && this.reports.size()>0) {
            return this.reports.get(position).isCheck();
        }
        return false;
    }

    /**
     * Receives selection messages: what is always 0, and arg1 is 1 only when every report is
     * checked.
     */
    public Handler handler;
    /**
     * Counts checked records by scanning the whole list, which must not be null. With five
     * reports, two of them checked, it returns 2.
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
        // The id is the position, so it changes when items before it are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Views are looked up and theming is applied only on inflation; recycled rows get their
        // holder back from the tag.
        if (convertView == null) {
            holder = new RepairReportHolder();
            convertView = inflater.inflate(R.layout.new_report_list_item, null);
            holder.nameView = convertView.findViewById(R.id.tv_report_name);
            holder.checkBox = convertView.findViewById(R.id.cb_list_select);
            holder.tipsView = convertView.findViewById(R.id.tv_tips);

            holder.typeView = convertView.findViewById(R.id.tv_repair_type);
            holder.customerView = convertView.findViewById(R.id.tv_customer);
            holder.testerView = convertView.findViewById(R.id.tv_tester);
            holder.modelView = convertView.findViewById(R.id.tv_model);
            holder.carLayout = convertView.findViewById(R.id.ll_car_model);
            holder.signatureView = convertView.findViewById(R.id.img_signature);
            holder.uploadView = convertView.findViewById(R.id.iv_upload);
            convertView.setTag(holder);

            // Theme styling branches in order: flat, then dark, then the enabled-theme case, which
            // gives the tip line child 2 of a state list.
            if (GDApplication.isFlatTheme){
                holder.areaView = convertView.findViewById(R.id.local_report_item_area);
                holder.areaView.setBackgroundResource(0);
                holder.tipsView.setBackgroundResource(0);
                holder.tipsView.setTextColor(AppUtils.getAttrColor(context,R.attr.setting_normal_text_color));
                holder.nameView.setTextColor(AppUtils.getAttrColor(context,R.attr.setting_normal_text_color));
            } else if(GDApplication.isDarkTheme){
                holder.areaView = convertView.findViewById(R.id.local_report_item_area);
                holder.areaView.setBackgroundResource(AppUtils.getAttrResId(context, R.attr.diagnoseItemBackground));
                TextColorHelper.setTextColor(context,com.artifex.mupdflib.R.color.white, holder.nameView);

                holder.tipsView.setBackgroundResource(0);
                holder.tipsView.setTextColor(context.getResources().getColor(com.artifex.mupdflib.R.color.white));
            } else {
                if(AppUtils.isThemeEnabled(context)){
                    holder.areaView = convertView.findViewById(R.id.local_report_item_area);
                    holder.areaView.setBackgroundResource(AppUtils.getAttrResId(context, R.attr.diagnoseItemBackground));
                    StateListDrawable drawable = (StateListDrawable) context.getResources().getDrawable(AppUtils.getAttrResId(context, R.attr.setting_normal_item_background));
                    drawable.selectDrawable(2);
                    holder.tipsView.setBackground(drawable.getCurrent());
                }
            }

            // This runs apart from the branches above and only on inflation: when themes are
            // enabled, the customer caption becomes the customer_info_red string followed by a
            // colon.
            if(AppUtils.isThemeEnabled(context)){
                TextView textView = convertView.findViewById(R.id.tv_customer_name);
                textView.setText(context.getResources().getString(R.string.customer_info_red) + ":");
            }
        } else {
            holder = (RepairReportHolder) convertView.getTag();
        }

        //设置列表item的值
        if (null != reports) {
            // Held as final so the upload listener and its callback act on this exact record.
            final ReportDto reportDto = reports.get(position);
            fileName = reportDto.getPdfFileName();
            // For .x431 or .pdf files, the directory part and the extension are cut:
            // "/sdcard/reports/car.pdf" becomes "car", and "car.pdf" also becomes "car" because
            // lastIndexOf("/") gives -1. Other names are shown in full.
            if (fileName.endsWith(".x431")|| fileName.endsWith(".pdf")) {
                fileName = fileName.substring(reports.get(position).getPdfFileName().lastIndexOf("/") + 1, reports.get(position).getPdfFileName().lastIndexOf("."));
            }
            holder.nameView.setText(fileName);

            // Type 5 clears the label whatever its repair type. Otherwise repairType 0, 1 and 11
            // each pick their own string and any other value falls back to the diagnostic label.
            // For example, type 3 with repairType 1 shows post_repair.
            if (reportDto.getType() == 5) {
                holder.typeView.setText("");
            } else if (reportDto.getRepairType() == 0) {
                holder.typeView.setText(R.string.pre_repair);
            } else if (reportDto.getRepairType() == 1) {
                holder.typeView.setText(R.string.post_repair);
            } else if (reportDto.getRepairType() == 11){
                holder.typeView.setText(R.string.report_consolidation);
            } else {
                holder.typeView.setText(R.string.diagnostic);
            }

            // Values that StringUtils.isEmpty rejects are written as blank text, so a recycled
            // row's old text is still replaced.
            holder.customerView.setText( StringUtils.isEmpty(reportDto.getStrCustomer())?"":reportDto.getStrCustomer());
            holder.testerView.setText( StringUtils.isEmpty(reportDto.getStrTester())?"":reportDto.getStrTester());
            holder.modelView.setText(StringUtils.isEmpty(reportDto.getStrCarMode())?"":reportDto.getStrCarMode());
            if(AppUtils.isCarModelHidden(context)) {
                holder.carLayout.setVisibility(View.GONE);
            }
            // Visibility is set both ways so a recycled row does not keep another report's
            // signature marker.
            if (reportDto.isSignature()) {
                holder.signatureView.setVisibility(View.VISIBLE);
            } else {
                holder.signatureView.setVisibility(View.GONE);
            }

            // 类型 14 且尚未上传时显示上传按钮
            if (reportDto.getType() == 14 && !reportDto.isObfcmUpload()) {
                holder.uploadView.setVisibility(View.VISIBLE);
                // The listener captures this row's reportDto, and rebinding the row replaces it.
                holder.uploadView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The record is looked up by the report's PDF file name, and its bean is
                        // copied onto the report before upload because the uploader is given the
                        // report itself.
                        ObfcmRecord record = ReportStore.findObfcmRecord(reportDto.getPdfFileName());
                        if (record != null && record.getObfcmBean() != null) {
                            reportDto.setObfcmBean(record.getObfcmBean());
                            new ObfcmUploader().upload(reportDto, context, null, new ResultCallback() {
                                @Override
                                public void onSuccess(Bundle bundle) {
                                    // Marking, saving and refreshing make the next bind fail the
                                    // type 14 check, which hides the button.
                                    reportDto.setObfcmUpload(true);
                                    ReportStore.saveReport(reportDto);
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onFailure(int position) {

                                }
                            });
                        } else {
                            // With no stored record or bean, the user sees the invalid-data toast;
                            // the report is still flagged as uploaded and saved, so the button
                            // disappears after the refresh.
                            ToastUtils.showToast(context, R.string.invalid_data);
                            reportDto.setObfcmUpload(true);
                            ReportStore.saveReport(reportDto);
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                holder.uploadView.setVisibility(View.GONE);
            }
        }

        // Checkbox state and listener are rebound each time, since recycled rows can carry another
        // item's state and position.
        holder.checkBox.setVisibility(View.VISIBLE);
        holder.checkBox.setChecked(isItemChecked(position));
        holder.checkBox.setEnabled(false);
        holder.checkBox.setEnabled(true);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before counting, so the message reflects the state after
                // this click.
                reports.get(position).setCheck(!reports.get(position).isCheck());
                notifyDataSetChanged();
                // arg1 为 1 表示全部已选中
                Message msg = new Message();
                msg.what = 0;
                // With 3 reports, checking the last unchecked one makes countChecked return 3 and
                // arg1 become 1; with any one left unchecked, arg1 is 0.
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
        // The tip appears only on row 0, with the total report count, and is hidden on all other
        // rows so recycled views do not repeat it.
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
     * Caches a row's child views for reuse; areaView is assigned only in the themed branches of
     * getView.
     */
    public class RepairReportHolder {
        public TextView nameView;

        public TextView typeView;
        public TextView customerView;
        public TextView testerView;
        public TextView modelView;
        public LinearLayout carLayout;
        public ImageView signatureView;
        public ImageView uploadView;

        public TextView tipsView;
        public RelativeLayout areaView;
        public CheckBox checkBox;
    }
}
