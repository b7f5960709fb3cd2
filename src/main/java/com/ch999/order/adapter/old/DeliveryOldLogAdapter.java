/*
 * Renders the log lines of one delivery step, each with its time, a text in which phone numbers
 * become tappable links, and, when the log carries a logistics number, a button that fetches
 * carrier tracking records. Tapping a phone link hands the number to StringUtils2.callPhone.
 * Tapping the tracking button runs requestWuliuLogs, which shows a loading dialog, queries through
 * OrderInvoiceRequest and, on a non-empty reply, opens a fixed-size dialog listing the records via
 * WuliuOldLogsAdapter. Like the step adapter, it stores its RecyclerView on attach, and setLogs
 * relies on that view being set.
 */
package com.ch999.order.adapter.old;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.LoadingDialog;
import com.ch999.commonUI.autolinktextview.AutoLinkMode;
import com.ch999.commonUI.autolinktextview.AutoLinkTextView;
import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.order.R;
import com.ch999.order.model.WuliuLogs;
import com.ch999.order.model.bean.DeliveryDetailData;
import com.ch999.order.model.request.OrderInvoiceRequest;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.StringUtils2;

import java.util.List;

import okhttp3.Call;

public class DeliveryOldLogAdapter extends RecyclerView.Adapter<DeliveryOldLogAdapter.ViewHolder> {

    private Activity activity;
    private List<DeliveryDetailData.Log> logs;
    /**
     * Set in onAttachedToRecyclerView; setLogs uses it to replay the layout animation.
     */
    private RecyclerView recyclerView;

    public DeliveryOldLogAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return logs != null ? logs.size():0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        this.recyclerView = recyclerView;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        AutoLinkTextView logContent;
        LinearLayout wuliuLayout;
        TextView time;
        TextView dividerView;

        public ViewHolder(View itemView) {
            super(itemView);
            logContent = itemView.findViewById(R.id.log_content);
            wuliuLayout = itemView.findViewById(R.id.ll_viewWuliu);
            // Only phone-number matching is enabled, so phone numbers are the only clickable
            // links; those links and their pressed state are drawn in the same red.
            logContent.addAutoLinkMode(AutoLinkMode.MODE_PHONE);
            logContent.setPhoneModeColor(Color.parseColor("#f21c1c"));
            logContent.setSelectedStateColor(Color.parseColor("#f21c1c"));
            time = itemView.findViewById(R.id.time);
            dividerView = itemView.findViewById(R.id.divider);
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DeliveryDetailData.Log log = logs.get(position);
        // The divider separates a row from the next one, so every row but the last shows it. With
        // three logs, rows 0 and 1 show it and row 2 hides it; a single log shows none.
        if(getItemCount()>1 && position != getItemCount() - 1){
            holder.dividerView.setVisibility(View.VISIBLE);
        }else{
            holder.dividerView.setVisibility(View.GONE);
        }
        holder.logContent.setText(log.getLabel());
        // The listener is set again on each bind because holders are reused for other logs.
        holder.logContent.setAutoLinkOnClickListener((autoLinkMode, content) -> {
            onAutoLinkClick(autoLinkMode,content);
        });
        if(holder.logContent.getText() instanceof Spannable){
            Spannable s = (Spannable) holder.logContent.getText();
        }
        // The tracking button appears only when the log has a detail link with a logistics number;
        // the company is not checked and is passed on as it is.
        if (log.getLogisticsDetailLink() == null || log.getLogisticsDetailLink().getLogisticsNo() == null) {
            holder.wuliuLayout.setVisibility(View.GONE);
        } else {
            holder.wuliuLayout.setVisibility(View.VISIBLE);
            // The lambda captures this bind's log, and rebinding a reused holder replaces the
            // listener, so a tap queries the log the row currently shows.
            holder.wuliuLayout.setOnClickListener(v -> {
                onLogisticsClick(log, v);
            });
        }
        holder.time.setText(log.getTime());
    }

    private void onAutoLinkClick(AutoLinkMode autoLinkMode, String content) {
        // Links of other modes are ignored; for a phone link, the matched text is used as the
        // number to call.
        if (autoLinkMode == AutoLinkMode.MODE_PHONE) {
            StringUtils2.callPhone(activity, content);
        }
    }

    private void onLogisticsClick(DeliveryDetailData.Log log, View v) {
        requestWuliuLogs(
                log.getLogisticsDetailLink().getCompany(),
                log.getLogisticsDetailLink().getLogisticsNo()
        );
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.list_old_order_detail_log,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Returns this so calls can be chained. The adapter must be attached first, since this uses
     * the stored RecyclerView.
     */
    public DeliveryOldLogAdapter setLogs(List<DeliveryDetailData.Log> logs) {
        this.logs = logs;
        notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
        return this;
    }

    /**
     * The OK button leads here, and it is the way the code provides to close the dialog, because
     * cancelation is turned off.
     */
    private static void onDialogOkClick(BaseDialog baseDialog, View v) {
        baseDialog.dismiss();
    }

    private void showWuliuDialog(List<WuliuLogs.LogItem> l) {
        BaseDialog baseDialog = new BaseDialog(activity);
        LinearLayout customView = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.dialog_old_wuliulogs, null);
        RecyclerView rv_msgs = customView.findViewById(R.id.rv_msgs);
        TextView button = customView.findViewById(R.id.btn_ok);
        button.setOnClickListener(v -> {
            onDialogOkClick(baseDialog, v);
        });

        rv_msgs.setLayoutManager(new LinearLayoutManager(activity));
        WuliuOldLogsAdapter adapter = new WuliuOldLogsAdapter(l, activity);
        rv_msgs.setAdapter(adapter);

        // 设置宽度 按70%屏幕宽度
        float screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        baseDialog.setCustomView(customView);
        // With a 1080-pixel-wide screen, the width is (int)(0.7 × 1080) = 756 and the height below
        // is (int)(0.7 × 1080 × 1.2) = 907, since the cast drops the fraction.
        baseDialog.setDialogWidth(((int) (0.7 * screenWidth)));
        //高度按照 宽度 * 1.2
        baseDialog.setDialogHeight((int) (0.7 * screenWidth * 1.2));
        baseDialog.setGravity(Gravity.CENTER);
        baseDialog.setVerticalOffset(0);
        // Cancelation is turned off on the wrapper and, after create(), on the dialog it returns,
        // so only the OK button's dismiss closes it.
        baseDialog.setCancelable(false);
        baseDialog.create();
        baseDialog.getDialog().setCancelable(false);
        baseDialog.show();
    }

    private void requestWuliuLogs(String company, String logisticNo) {
        // The loading dialog is dismissed in both the error and the success callback, so every
        // finished request removes it.
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        OrderInvoiceRequest request = new OrderInvoiceRequest();
        request.queryWuliuLogs(activity, company, logisticNo, new ResultValidatingCallback<WuliuLogs>(activity, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                loadingDialog.dismiss();
                // A failed request is reported to the user as a toast carrying the exception's
                // localized message.
                DensityUtils.showToast(activity, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object s, @Nullable String errorMsg, @Nullable String errorCode, int id) {
                loadingDialog.dismiss();
                // The callback delivers the body as Object, which is cast to the WuliuLogs type
                // given to the callback.
                WuliuLogs r = (WuliuLogs) s;
                // A null result, a null list and an empty list all end in a toast instead of an
                // empty dialog.
                if (r == null || r.getLogItems() == null || r.getLogItems().size() <= 0) {
                    DensityUtils.showToast(activity, "暂无物流信息");
                } else {
                    showWuliuDialog(r.getLogItems());
                }
            }
        });
    }
}
