/*
 * Turns taps on order buttons into actions, and drives the countdown labels shown next to those
 * buttons. handleButtonAction picks a route from the button's action string: payment, evaluation,
 * confirm-receipt, delete, cancel, rebuy, coupon, share, after-service or no-limit arrival. Any
 * action it does not match goes to OrderButtonHelper, and then to the button's URL. Requests go
 * through OrderActionService or OrderInvoiceRequest, and their callbacks report back through
 * OrderView: loading on/off, toasts, refresh and cancel success. Countdowns share one timer:
 * bindCountDown registers each TextView and raises maxCountDown, startCountDown runs a single
 * timer over the longest value, and stopCountDown resets all of it. The cancel flow keeps the
 * chosen reason in fields, so the reason dialog must set them before cancelOrderRequest sends
 * them.
 */
package com.ch999.order.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.OrderRebuyData;
import com.ch999.jiujibase.data.ShareData;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.page.SelectPage;
import com.ch999.jiujibase.util.ChatNavigator;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.view.MyShareActivity;
import com.ch999.lib.statistics.Statistics2;
import com.ch999.order.helper.OrderButtonHelper;
import com.ch999.order.helper.OrderButtonHelperImpl;
import com.ch999.order.model.bean.ButtonsBean;
import com.ch999.order.model.bean.CancelOrderCheckBean;
import com.ch999.order.model.bean.InvoiceOrderInfoEntity;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.order.model.request.OrderActionService;
import com.ch999.order.model.request.OrderInvoiceRequest;
import com.ch999.order.view.CancelOrderDialog;
import com.ch999.statistics.Statistics;
import com.monkeylu.fastandroid.safe.DialogSafety;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import app.userinfo.AppUrls;
import app.userinfo.RoutePaths;
import kotlin.jvm.functions.Function0;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import okhttp3.Call;

/**
 * Holds the host activity and its OrderView and reports results only through them; it keeps no
 * order list of its own, so callers pass the order data in with each call.
 */
public class OrderPresenter {
    private Activity activity;
    private OrderView view;
    private OrderActionService orderApi;
    private OrderInvoiceRequest invoiceApi;
    private String from;
    private CountDownTimer countDownTimer;
    /**
     * Longest countdown among the bound views, in seconds; it sets the length of the shared timer.
     * It only grows until stopCountDown sets it back to 0.
     */
    private long maxCountDown = 0;
    /**
     * Maps each bound TextView to its own countdown in seconds. Entries are removed as they reach
     * zero, and a second bind of the same view replaces its value.
     */
    private final HashMap<TextView, Long> countDownViews = new HashMap<>();
    /**
     * Value of the reason picked in the cancel dialog; cancelOrderRequest sends it to the server.
     */
    private String cancelReasonValue;
    /**
     * Label of the picked cancel reason; the dialog checks it to decide whether a reason was
     * chosen and whether free text is required.
     */
    private String cancelReasonLabel;
    private OrderButtonHelper orderHelper;

    public OrderPresenter(Activity activity, OrderView view,String from) {
        this.activity = activity;
        this.view = view;
        this.orderApi = new OrderActionService();
        this.invoiceApi = new OrderInvoiceRequest();
        // Tag passed back in every statistics report through buildStatParams.
        this.from = from;
        // 在 OrderPresenter 里初始化 helper
        this.orderHelper = new OrderButtonHelperImpl(activity, this::refreshView);
    }

    /**
     * Given to the helper as a callback, so actions the helper finishes reload the host view.
     */
    private void refreshView() {
        view.onRefresh();
    }

    /**
     * Does nothing until bindCountDown has registered at least one positive countdown, so bind
     * every visible view before calling this. The callback runs each time a view expires and once
     * more when the whole timer ends.
     */
    public void startCountDown(Function0 callback) {
        if (maxCountDown <= 0) {
            return;
        }
        // Runs for the longest countdown and ticks once per second; shorter countdowns are worked
        // out from this one timer, not from timers of their own.
        countDownTimer = new CountDownTimer(maxCountDown * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                List<TextView> removeList = new ArrayList<>();
                for (Map.Entry<TextView, Long> entry : countDownViews.entrySet()) {
                    // Offsets the shared remaining time by how much shorter this view's countdown
                    // is. Example: maxCountDown 300 and a view bound with 120; at 290000 ms left
                    // the offset is (300-120)*1000 = 180000, which leaves 110000 ms, shown as
                    // "2分".
                    long currentValue = millisUntilFinished - (maxCountDown - entry.getValue()) * 1000;
                    // An expired view is hidden and the callback fires once for it; the view is
                    // only queued here because removing from the map inside its entrySet loop
                    // would throw ConcurrentModificationException.
                    if (currentValue <= 0) {
                        removeList.add(entry.getKey());
                        entry.getKey().setVisibility(View.GONE);
                        callback.invoke();
                    } else {
                        String strCound = formatCountDown(currentValue);
                        entry.getKey().setText(strCound);
                    }
                }
                // Removes expired views after the loop ends, so later ticks no longer update or
                // call back for them.
                for (TextView view : removeList) {
                    countDownViews.remove(view);
                }
            }

            // The last onTick may come with time still left, so the longest view might never reach
            // zero there; this final callback covers the end of the whole timer.
            public void onFinish() {
                callback.invoke();
            }
        }.start();

    }

    /**
     * Expects the countdown in seconds (it is scaled by 1000 for display). Zero or negative values
     * hide the label and leave it unregistered. The label shows its first value at once, before
     * any tick.
     */
    public void bindCountDown(TextView tv_cd, ButtonsBean buttonsBean) {
        if (buttonsBean.getCountDown() > 0) {
            this.maxCountDown = Math.max(maxCountDown, buttonsBean.getCountDown());
            tv_cd.setVisibility(View.VISIBLE);
            tv_cd.setText(formatCountDown(buttonsBean.getCountDown() * 1000));
            countDownViews.put(tv_cd, buttonsBean.getCountDown());
        } else {
            tv_cd.setVisibility(View.GONE);
        }
    }

    /**
     * Takes milliseconds and shows hours and minutes, rounding any whole leftover second up to the
     * next minute. Example: 3661000 ms gives 61 minutes, so hour 1 and minute 1; 1 second is left
     * over, so minute becomes 2 and the text is "1小时2分".
     */
    private String formatCountDown(long countDown) {
        long minute = (countDown / 1000) / 60;
        long hour = minute / 60;
        minute = minute % 60;

        // leftover seconds round the minute up
        long modulo = countDown % 86400000 % 60000 / 1000;
        if (modulo > 0) {
            minute++;
            // Rounding up can fill the hour. Example: 3599500 ms is 59 minutes plus 59 s, so
            // minute becomes 60, wraps to 0, and the text is "1小时0分".
            if (minute == 60) {
                minute = 0;
                hour++;
            }
        }
        if (hour > 0) {
            return String.format("%d小时%d分", hour, minute % 60);
        }else {
            // Under an hour the text never shows 0: 30000 ms rounds up to 1, and 0 ms is raised to
            // "1分" by the max.
            return String.format("%d分", Math.max(1,minute % 60));
        }
    }

    /**
     * Also works when no timer was ever started; it clears every binding so the next round of
     * bindCountDown calls starts from zero.
     */
    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        maxCountDown = 0;
        countDownViews.clear();
    }

    /**
     * Implemented by the host screen. Requests call showLoading(true) before they start and
     * showLoading(false) in both callbacks.
     */
    public interface OrderView {
        void showLoading(boolean show);

        void showToast(String msg);

        void onRefresh();

        void onCancelSuccess();
    }

    /**
     * A null button is ignored. Otherwise one branch is chosen by the action string, and after any
     * branch a bus event is posted at once, before the async requests those branches start have
     * finished.
     */
    public void handleButtonAction(ButtonsBean.OrderExtraData orderData,
                                   ButtonsBean button,
                                   NewOrderData.UnionInfoBean unionPayInfo, String comeFrom) {
        if (button == null) return;

        String action = button.getAction();

        // A button with no action is a plain link; openRouterLink ignores it if the URL is empty
        // too.
        if (StringUtils2.isEmpty(action)) {
            openRouterLink(button.getUrl());
        } else if (action.equals("pay")) {
            handlePay(orderData.getOrderId(), button.getActionParams(), unionPayInfo, comeFrom);
        } else if (action.equals("go_evaluate") || action.equals("go_evaluate_no_label")) {
            // Parsed in the device's default time zone; the gap is kept in whole minutes, taken as
            // an absolute value so a trade time in the future also counts.
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            int timeIntervalMin = 0;
            try {
                Date currentDate = new Date(System.currentTimeMillis());
                timeIntervalMin = (int) ((currentDate.getTime() - inputFormat.parse(orderData.getTradeDate()).getTime()) / 60000);
                timeIntervalMin = Math.abs(timeIntervalMin);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            int day = timeIntervalMin / (60 * 24);
            int hour = timeIntervalMin % (60 * 24) / 60;
            int min = timeIntervalMin % (60 * 24) % 60;
            // Same as a gap of 15 minutes or less. Example: a trade 10 minutes ago gives day 0,
            // hour 0, min 10 and shows the toast; 20 minutes goes on to evaluation.
            if (orderData.getDeliveryType() == 1 && day == 0 && hour == 0 && min <= 15) {
                DensityUtils.showToast(activity, "订单完成15分钟后可评价");
            } else {
                Statistics2.INSTANCE.reportRaw("goEvaluateOrderClick", orderData.getOrderId(), "去评价", false, buildStatParams());
                routeToComment(button, orderData.getOrderId());
            }
        } else if (action.equals("view_evaluate")) {
            routeToComment(button, orderData.getOrderId());
        } else if (action.equals("confirm")) {
            // The last argument 0 makes the dialog's OK button confirm receipt.
            showConfirmDialog(orderData.getOrderId(), orderData.getBusiness(), "", "是否确认收货？", "温馨提示", "确定", "取消",
                    0);
        } else {
            // Checked before every remaining action, so any of them whose text contains "客服" opens
            // chat instead of its own handler.
            if (button.getText().contains("客服")) {
                ChatNavigator.openChat(activity, "", null, 0);
            } else if (action.equals("delete") || action.equals("repair_del")) {
                // Only repair_del carries a repair type from the action params; plain delete sends
                // an empty string.
                String repairType = "";
                if (action.equals("repair_del")) {
                    repairType = button.getActionParams().getRepairType();
                }

                // When isZlfPlatform() is true and the business is one of these four types, the
                // dialog says the order can be restored from the order recycle bin. Both branches
                // pass 1, so OK deletes the order.
                if (PririlixCommonUtils.isZlfPlatform() && ("mine".equalsIgnoreCase(orderData.getBusiness()) || "secondhand".equalsIgnoreCase(orderData.getBusiness()) ||
                        "repairReservation".equalsIgnoreCase(orderData.getBusiness()) || "recover".equalsIgnoreCase(orderData.getBusiness()))) {
                    showConfirmDialog(orderData.getOrderId(), orderData.getBusiness(), repairType, "删除后可从[我的订单-右上角快捷入口-订单回收站]恢复该订单", "确认删除该订单？", "确定", "取消",
                            1);
                } else {
                    showConfirmDialog(orderData.getOrderId(), orderData.getBusiness(), repairType, "确定需要删除此订单吗", "温馨提示", "确定", "取消",
                            1);
                }
            } else if (action.equals("cancel")) {
                handleCancel(orderData, button.getActionParams());
            } else if (action.equals("repurchase")) {
                repurchaseOrder(orderData.getOrderId());
            } else if (action.equals("use_coupon")) {
                useCoupon(orderData.getOrderId());
            } else if (action.equals("shareActionOpen")) {
                shareOrder(button);
            } else if (action.equals("notLimitationArrive") || "expeditedNotLimitationArrive".equals(action)) {
                handleNoLimitArrive(orderData.getOrderId(), button.getActionParams());
            } else if (action.equals("apply_after_service")) {
                applyAfterService(button.getActionParams());
            } else {
                // The helper returns false for actions it does not handle, and then the button's
                // URL is opened.
                if (orderHelper == null || !orderHelper.handleButtonClick(orderData, button)) {
                    openRouterLink(button.getUrl());
                }
            }
        }

        // Posted after every non-null button, whatever branch ran and whether or not its request
        // later succeeds.
        BusEvent refresh = new BusEvent();
        refresh.setAction(10058);
        BusProvider.getInstance().post(refresh);
    }


    /**
     * Returns true as soon as the request is sent for an invoice-apply button; the navigation
     * happens later in the callback. A fresh NewOrderData is made only to turn the type string
     * into a number. No loading indicator is shown.
     */
    public boolean handleInvoice(String orderId, ButtonsBean button, String type) {
        NewOrderData orderData = new NewOrderData();
        if (button.isInvoiceApply()) {
            invoiceApi.getUserCanInvoiceOrderList(activity, orderId, orderData.getNumberOrderType(type),new ResultValidatingCallback<InvoiceOrderInfoEntity>(activity,new HttpCallback()){

                @Override
                public void onError(@org.jetbrains.annotations.NotNull Call call, @org.jetbrains.annotations.NotNull Exception e, int id) {
                    view.showToast(e.getMessage());
                }

                @Override
                public void onSucc(@org.jetbrains.annotations.NotNull Object o, @org.jetbrains.annotations.Nullable String resultType, @org.jetbrains.annotations.Nullable String msg, int id) {
                    InvoiceOrderInfoEntity data = (InvoiceOrderInfoEntity) o;
                    // A URL from the server wins; if it is empty, the button's own URL is opened.
                    String url = TextUtils.isEmpty(data.getUrl()) ? button.getUrl() : data.getUrl();
                    new RouterHelper.RouterBuilder().setUrl(url)
                            .setContext(activity)
                            .navigate();
                }
            });
            return true;
        }else {
            return false;
        }
    }
    /**
     * The dialog is shown only when it exists and the flag is set; its OK opens the dialog's
     * confirm link, not the payment page. Without a dialog the type must be a decimal integer
     * string, or parseInt throws.
     */
    private void handlePay(String orderId,ButtonsBean.ActionParamsBean actionParams, NewOrderData.UnionInfoBean unionPayInfo, String comeFrom) {
        DialogBean dialog = actionParams.getDialog();
        if (dialog == null || !actionParams.isDialogFlag()) {
            routeToPay(orderId,Integer.parseInt(actionParams.getType()), unionPayInfo, comeFrom);
            return;
        }
        UiHelper.showDialogAsync(
                activity,
                dialog,
                (dialogInterface, i) -> openConfirmLink(dialog, dialogInterface, i),
                null
        );
    }

    /**
     * The dialog-interface arguments are not used; the signature matches a click listener so it
     * can serve as one.
     */
    private void openConfirmLink(DialogBean dialog, DialogInterface dialogInterface, int i) {
        new RouterHelper.RouterBuilder()
                .setUrl(dialog.getConfirmLink())
                .setContext(activity)
                .navigate();
    }

    /**
     * Unlike handlePay, no dialog flag is checked here: a dialog that has data is always shown
     * first, and confirming it submits the same request as the direct path.
     */
    private void handleNoLimitArrive(String orderId, ButtonsBean.ActionParamsBean actionParams) {
        DialogBean dialog = actionParams.getDialog();

        if (dialog == null || !dialog.isDataNotEmpty()) {
            submitBasketOrder(orderId, actionParams.getBasketId());
            return;
        }

        UiHelper.showDialogAsync(
                activity,
                dialog,
                (dialogInterface, i) -> onBasketDialogOk(orderId, actionParams, dialogInterface, i),
                null
        );
    }


    /**
     * Adapts the dialog's click listener to submitBasketOrder; the dialog arguments are not used.
     */
    private void onBasketDialogOk(String orderId, ButtonsBean.ActionParamsBean actionParams, DialogInterface dialogInterface,
                                  int i) {
        submitBasketOrder(orderId, actionParams.getBasketId());
    }

    /**
     * Copies the button's share params into ShareData; nothing happens when the button or its
     * params are null. The SMS text joins title, description and link with spaces.
     */
    private void shareOrder(ButtonsBean button) {
        if (button == null) return;
        ButtonsBean.ActionParamsBean shareActionParams = button.getActionParams();
        if (shareActionParams == null) return;
        ShareData shareData = new ShareData(shareActionParams.getDesc(), 3);
        shareData.setTitle(shareActionParams.getTitle());
        shareData.setPath(shareActionParams.getPath());
        shareData.setUrl(shareActionParams.getLink());
        shareData.setImagerUrl(shareActionParams.getImgUrl());
        shareData.setDialogType(1);
        shareData.setSmscontent(shareActionParams.getTitle() + " " + shareActionParams.getDesc() + " " + shareActionParams.getLink());
        shareData.setSubLabel(shareActionParams.getSubLabel());
        shareData.setLabel(shareActionParams.getLabel());
        shareData.setSetupParams(shareActionParams.getSetupParams());
        openShare(shareData);
    }

    /**
     * Records a share-popup click, keyed by the shared URL, before opening the share screen, which
     * reads the data under the "data" extra.
     */
    private void openShare(ShareData shareData) {
        if (shareData != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("tag", "shareActionOpen");
            param.put("name", "分享弹窗弹出次数");
            param.put("value", "listBtn");
            Statistics.getInstance().recordClickView(activity, shareData.getUrl(), param);
            Intent mIntent = new Intent(activity, MyShareActivity.class);
            Bundle dataBundle = new Bundle();
            dataBundle.putSerializable("data", shareData);
            mIntent.putExtras(dataBundle);
            activity.startActivity(mIntent);
        }
    }

    /**
     * Forwards straight to the helper made in the constructor.
     */
    public void delegateToHelper(String orderId, String business, int action) {
        orderHelper.onOrderAction(orderId, business, action);
    }

    /**
     * Forwards to the helper so it can handle an update to the given order.
     */
    public void notifyHelperPublic(String orderId, String business) {
        orderHelper.notifyOrder(orderId, business);
    }

    /**
     * The confirmation dialog appears only when it exists, the flag is set and it has data; either
     * way the flow goes on to the server check in checkCancelOrder.
     */
    private void handleCancel(ButtonsBean.OrderExtraData orderData, ButtonsBean.ActionParamsBean actionParams) {
        DialogBean dialog = actionParams.getDialog();
        if ((dialog != null && actionParams.isDialogFlag() && dialog.isDataNotEmpty())) {
            new com.ch999.order.view.dialog.ConfirmDialog(activity)
                    .showDialog(dialog, () -> {
                        checkCancelOrder(orderData);
                        return null;
                    });
        } else {
            checkCancelOrder(orderData);
        }

    }

    /**
     * Shows nothing when the order has no cancel reasons. The chosen reason is cleared every time
     * the dialog opens, so an earlier choice is not sent again.
     */
    private void showCancelReasons(ButtonsBean.OrderExtraData orderData) {
        if (orderData.getOrderCancerReasons() != null && !orderData.getOrderCancerReasons().isEmpty()) {
            cancelReasonLabel = "";
            cancelReasonValue = "";
            CancelOrderDialog dialog = new CancelOrderDialog(this.activity
                    , orderData.getOrderCancerReasons(), orderData.isNotShowCancelJoinCart(), orderData.isHasUnionOrder());
            dialog.setListener(new CancelOrderDialog.CancelOrderListener() {

                @Override
                public void onSubmit(String reason, boolean returnFlag) {
                    // A reason must be picked, and a label containing "其他原因" also needs typed
                    // text; in both cases the dialog stays open.
                    if (StringUtils2.isEmpty(cancelReasonLabel)) {
                        ToastUtils2.showToast(activity, "请选择取消原因");
                        return;
                    } else if (cancelReasonLabel.contains("其他原因") && StringUtils2.isEmpty(reason)) {
                        ToastUtils2.showToast(activity, "请填写原因");
                        return;
                    }
                    DialogSafety.DialogSafeHelper.safeDismiss(dialog);
                    cancelOrderRequest(orderData, reason, returnFlag);
                    // Reported when the cancel request is sent, before its result is known.
                    Statistics2.INSTANCE.reportRaw("cancelOrder", orderData.getOrderId(), "取消订单", false, buildStatParams());
                }

                @Override
                public void onCancel() {
                    cancelReasonLabel = "";
                    cancelReasonValue = "";
                    DialogSafety.DialogSafeHelper.safeDismiss(dialog);
                }

                @Override
                public void onReasonSelected(NewOrderData.OrderCancerReasonsBean reason) {
                    cancelReasonLabel = reason.getLabel();
                    cancelReasonValue = reason.getValue();
                }
            });
            DialogSafety.DialogSafeHelper.safeShow(dialog);
        }
    }

    /**
     * A failed check does not block cancelling: the error path still opens the reason dialog.
     */
    private void checkCancelOrder(ButtonsBean.OrderExtraData orderData) {
        view.showLoading(true);
        this.orderApi.checkCancelOrder(this.activity, orderData.getOrderId(), "1", new ResultValidatingCallback<CancelOrderCheckBean>(this.activity, new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.showLoading(false);
                showCancelReasons(orderData);
            }

            @Override
            public void onSucc(Object o, @Nullable String resultType, @Nullable String msg, int id) {
                view.showLoading(false);
                CancelOrderCheckBean data = (CancelOrderCheckBean) o;
                // Type 1 means the server wants a warning first: its confirm button goes on to the
                // reasons and its cancel button just closes the dialog. Any other type, or no
                // data, goes straight to the reasons.
                if (data != null && data.getType() == 1) {
                    ToastUtils2.showDialog(activity, data.getTitle(), data.getMessage(), data.getConfirmText(), data.getCancelText(), false, (dialog, which) -> {
                        showCancelReasons(orderData);
                    }, (dialog, which) -> {
                        dialog.dismiss();
                    });
                } else {
                    showCancelReasons(orderData);
                }

            }
        });
    }

    /**
     * Sends the order id and IMEI taken from the button's params; the response is parsed as
     * ActionParamsBean again, to get a dialog or a link.
     */
    private void applyAfterService(ButtonsBean.ActionParamsBean actionParams) {
        view.showLoading(true);
        this.orderApi.checkGuarantee(this.activity, actionParams.getOrderId(), actionParams.getImei(), new ResultValidatingCallback<ButtonsBean.ActionParamsBean>(this.activity, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.showLoading(false);
                view.showToast(e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object o, @org.jetbrains.annotations.Nullable String resultType, @org.jetbrains.annotations.Nullable String msg, int id) {
                view.showLoading(false);
                ButtonsBean.ActionParamsBean data = (ButtonsBean.ActionParamsBean) o;
                DialogBean dialog = data.getDialog();
                // With a dialog and the flag set, the user must confirm before the confirm link
                // opens; otherwise the response link opens at once.
                if (dialog != null && data.isDialogFlag()) {
                    UiHelper.showDialogAsync(
                            activity,
                            dialog,
                            (dialogInterface, i) -> new RouterHelper.RouterBuilder()
                                    .setUrl(dialog.getConfirmLink())
                                    .setContext(activity)
                                    .navigate(),
                            null
                    );
                } else {
                    new RouterHelper.RouterBuilder().setUrl(data.getLink()).setContext(activity).navigate();
                }
            }
        });
    }

    /**
     * Started only from the confirm dialog (action code 0); on success it shows the server message
     * and reloads the view.
     */
    private void confirmReceive(String orderId, String business) {
        view.showLoading(true);
        OrderActionService.confirmOrder(this.activity, business, orderId, new ResultValidatingCallback<String>(this.activity, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showLoading(false);

                view.showToast(e.getMessage());
            }

            @Override
            public void onSucc(Object data, String resultType, String msg, int id) {
                view.showLoading(false);
                view.showToast(msg);
                view.onRefresh();
            }
        });
    }

    /**
     * Reported on the tap, before the rebuy request is made.
     */
    private void repurchaseOrder(String orderId) {
        Statistics2.INSTANCE.reportRaw("rePayOrderClick", orderId, "再次购买", false, buildStatParams());
        view.showLoading(true);
        this.orderApi.reBuyOrder(this.activity, orderId, new ResultValidatingCallback<OrderRebuyData>(this.activity, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showLoading(false);
                view.showToast(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String resultType, String msg, int id) {
                view.showLoading(false);
                OrderRebuyData orderRebuyData = (OrderRebuyData) o;
                StringBuilder sb = new StringBuilder();
                // Joins the returned basket ids with commas, for example [11, 12, 13] gives
                // "11,12,13"; an empty list gives an empty string.
                for(int i = 0; i < orderRebuyData.getBasketId().size(); ++i) {
                    sb.append(orderRebuyData.getBasketId().get(i));
                    if (i < orderRebuyData.getBasketId().size() - 1) {
                        sb.append(",");
                    }
                }
                String basketId = sb.toString();
                // When the server asks for a dialog, the cart opens only after OK; otherwise it
                // opens at once.
                if (orderRebuyData.isDialogFlag()) {
                    DialogBean db = orderRebuyData.getDialog();
                    UiHelper.showDialogAsync(
                            activity,
                            db,
                            (dialogInterface, i) -> onRebuyConfirm(basketId, dialogInterface, i),
                            null
                    );
                } else {
                    goToCart(basketId);
                }

            }

            private void onRebuyConfirm(String basketId, DialogInterface dialogInterface, int i) {
                goToCart(basketId);
            }
        });
    }

    /**
     * Sends cancelReasonValue from the field, not from a parameter, so it must come after
     * onReasonSelected has set it. Both failure paths reload the view.
     */
    private void cancelOrderRequest(ButtonsBean.OrderExtraData orderData, String reason, boolean returnToCart) {
        this.view.showLoading(true);
        this.orderApi.cancelOrder(this.activity, orderData.getOrderId(), cancelReasonValue, "1", reason, returnToCart, new ResultValidatingCallback<String>(this.activity, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showLoading(false);
                view.showToast(e.getMessage());
                view.onRefresh();
            }

            @Override
            public void onSucc(Object data, String resultType, String msg, int id) {
                view.showLoading(false);
                // Success is decided from the response's string form containing "true"; anything
                // else shows the server message and reloads.
                if (String.valueOf(data).contains("true")) {
                    ToastUtils2.show("取消成功");
                    view.onCancelSuccess();
                } else {
                    view.showToast(msg);
                    view.onRefresh();
                }

            }
        });
    }

    /**
     * Started only from the confirm dialog (action code 1); the delete click is reported before
     * the request.
     */
    private void deleteOrder(String orderId, String business, String repairType) {
        Statistics2.INSTANCE.reportRaw("deleteOrderClick", orderId, "删除订单", false, buildStatParams());
        view.showLoading(true);
        orderApi.deleteOrder(activity, orderId, business, repairType, new ResultValidatingCallback<String>(activity, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.showLoading(false);
                view.showToast(e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String resultType, @org.jetbrains.annotations.Nullable String msg, int id) {
                view.showLoading(false);
                view.showToast(msg);
                view.onRefresh();
            }
        });
    }

    /**
     * The page's score and anonymous flag are dropped; the text entered there goes to submitReview
     * as the coupon card.
     */
    public void useCoupon(String orderId) {
        new SelectPage(activity, (score, content, isAnonymous) -> submitReviewFromPage(orderId, score, content, isAnonymous))
                .setParams("", "", "", "", "", "", null, orderId, false)
                .show();
    }

    /**
     * Adapts the page callback to submitReview, keeping only the order id and the text.
     */
    private void submitReviewFromPage(String orderId, double score, String content, boolean isAnonymous) {
        submitReview(orderId, content);
    }

    /**
     * Calls cancelUnlimitedArrive with the basket id from the button params, then reloads the view
     * on success.
     */
    private void submitBasketOrder(String orderId, String basketId) {
        view.showLoading(true);
        orderApi.cancelUnlimitedArrive(activity, orderId, basketId, new ResultValidatingCallback<String>(activity, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.showLoading(false);
                view.showToast(e.getMessage());

            }

            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String resultType, @org.jetbrains.annotations.Nullable String msg, int id) {
                view.showLoading(false);
                view.showToast(msg);
                view.onRefresh();
            }
        });
    }

    /**
     * Sends the card text through useOrderCoupon; on success it reloads the view with no toast.
     */
    public void submitReview(String orderId, String card) {
        view.showLoading(true);
        orderApi.useOrderCoupon(activity, orderId, card, new ResultValidatingCallback<String>(activity, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showLoading(false);
                view.showToast(e.getMessage());
            }

            @Override
            public void onSucc(Object data, String resultType, String msg, int id) {
                view.showLoading(false);
                view.onRefresh();
            }
        });
    }

    /**
     * Returns true when it has routed the tap, so the caller can skip its usual handling. The
     * orderId argument is used as a route URL here.
     */
    public boolean handleSpecialAction(ButtonsBean button,
                                       boolean bool,
                                       String orderId) {
        if ("pay".equals(button.getAction()) && bool) {
            // A pay action with an empty orderId is not handled here; it falls through and returns
            // false.
            if (!TextUtils.isEmpty(orderId)) {
                UrlNavigator
                        .INSTANCE
                        .routeTo(activity, orderId);
                return true;
            }
        }

        if ("add_express".equals(button.getAction())) {
            // Appends a query parameter, so the URL passed in is expected to have a query already;
            // for example "…?id=5" becomes "…?id=5&openExpress=1".
            String url = orderId + "&openExpress=1";
            UrlNavigator
                    .INSTANCE
                    .routeTo(activity, url);
            return true;
        }
        return false;
    }



    /**
     * The button's URL wins. Otherwise a comment page URL is built, with type "V" when none is
     * given. Example: code "abc", order "123" gives base +
     * "/member/comment?type=V&code=abc&orderId=123".
     */
    private void routeToComment(ButtonsBean button, String orderId) {
        if (!TextUtils.isEmpty(button.getUrl())) {
            UrlNavigator.INSTANCE.routeTo(activity, button.getUrl());
        } else {
            String type = button.getActionParams().getCommentType();
            if (StringUtils2.isEmpty(type)) {
                type = "V";
            }
            String query = "?type=" + type + "&code=" + button.getActionParams().getCode() + "&orderId=" + orderId;
            new RouterHelper.RouterBuilder()
                    .setUrl(AppUrls.getBaseUrl() + "/member/comment" + query)
                    .setContext(activity)
                    .navigate();
        }
    }

    /**
     * Null or empty URLs are ignored, so buttons without a link do nothing.
     */
    private void openRouterLink(String url) {
        if (StringUtils2.isEmpty(url)) return;
        new RouterHelper.RouterBuilder()
                .setUrl(url)
                .setContext(activity)
                .navigate();
    }

    /**
     * Union payment info, when present, replaces both the order number and the type; comeFrom is
     * added in both cases.
     */
    private void routeToPay(String orderNo, int type, NewOrderData.UnionInfoBean unionPayInfo, String comeFrom) {
        Bundle bundle = new Bundle();
        if (unionPayInfo != null) {
            bundle.putString("orderNo", unionPayInfo.getUnionPayId());
            bundle.putInt("type", PririlixCommonUtils.parseIntSafe(unionPayInfo.getUnionPayType()));
        } else {
            bundle.putString("orderNo", orderNo);
            bundle.putInt("type", type);
        }
        bundle.putString("comeFrom", comeFrom);
        new RouterHelper.RouterBuilder()
                .setBundle(bundle)
                .setUrl(RoutePaths.PAY)
                .setContext(activity)
                .navigate();
    }

    /**
     * The action code decides what OK does (see onConfirmDialogResult); the dialog cannot be
     * cancelled by touching outside it, and its cancel button has no listener.
     */
    private void showConfirmDialog(String orderId, String business, String repairType, String title, String content,
                                   String ok,
                                   String cancel, int action) {
        DensityUtils.showDialog(activity, content, title, ok, cancel, false,
                (dialogInterface, i) -> {
                    onConfirmDialogResult(action, orderId, business, repairType, dialogInterface, i);
                }, null);
    }

    /**
     * 0 confirms receipt, 1 deletes; any other code does nothing.
     */
    private void onConfirmDialogResult(int action, String orderId, String business, String repairType,
                                       DialogInterface dialogInterface, int i) {
        if (action == 0) {
            confirmReceive(orderId, business);
        } else if (action == 1) {
            deleteOrder(orderId, business, repairType);
        }
    }

    /**
     * Opens the cart with the comma-joined basket ids under "id".
     */
    private void goToCart(String basketId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", basketId);
        bundle.putString("type", "cart");
        new RouterHelper.RouterBuilder()
                .setBundle(bundle)
                .setUrl(RoutePaths.CART)
                .setContext(activity)
                .navigate();
    }

    /**
     * Builds a new map on each call, holding the constructor's "from" value for statistics.
     */
    private Map<String, String> buildStatParams() {
        Map<String, String> params = new HashMap<>();
        params.put("from", from);
        return params;
    }
}
