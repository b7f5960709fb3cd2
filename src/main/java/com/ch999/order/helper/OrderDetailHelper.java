/*
 * bindOrder picks a DialogBean by the order's dialog type, records the order id in shownOrders and
 * shows the dialog asynchronously, routing confirm to onConfirm and cancel to openLink with the
 * cancel link. onConfirm prefers the confirm link and otherwise hands a matching button, with an
 * OrderExtraData it builds, to OrderPresenter.handleButtonAction.
 */
package com.ch999.order.helper;

import android.content.Context;
import android.text.TextUtils;

import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.order.model.bean.ButtonsBean;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.order.presenter.OrderPresenter;
import com.gardevex.mylib.Routers.RouterHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * The notice an order detail brings with it: dialog type 1 shows the deposit (obligate) notice,
 * type 2 the blind-box notice, each once per order while the screen lives. Confirming follows the
 * notice's link; a blind-box notice without a link goes on to the order's spec choice button.
 */
public class OrderDetailHelper {
    private static final int DIALOG_OBLIGATE = 1;
    private static final int DIALOG_BLIND = 2;
    private static final String ACTION_BLIND_SPEC = "blind_order_select_spec";

    private final Context context;
    private final OrderPresenter presenter;
    /**
     * Ids of orders whose dialog has been shown; it lives as long as this helper, so a new helper
     * shows the notice again.
     */
    private final Set<Integer> shownOrders = new HashSet<>();

    public OrderDetailHelper(Context context, OrderPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void bindOrder(NewOrderData order) {
        if (order == null || shownOrders.contains(order.getOrderId())) {
            return;
        }
        DialogBean dialog = order.getDialogType() == DIALOG_OBLIGATE ? order.getObligateDialogInfo()
                : order.getDialogType() == DIALOG_BLIND ? order.getBlindDialogInfo() : null;
        // The id is recorded only after a non-empty dialog is found, so an order whose first data
        // carried no notice can still show one later.
        if (dialog == null || !dialog.isDataNotEmpty()) {
            return;
        }
        shownOrders.add(order.getOrderId());
        UiHelper.showDialogAsync(context, dialog,
                (d, which) -> onConfirm(order, dialog),
                (d, which) -> openLink(dialog.getCancelLink()));
    }

    private void onConfirm(NewOrderData order, DialogBean dialog) {
        if (!TextUtils.isEmpty(dialog.getConfirmLink())) {
            openLink(dialog.getConfirmLink());
            return;
        }
        // Without a confirm link, only blind-box orders that have buttons go on; an obligate
        // notice stops here.
        if (order.getDialogType() != DIALOG_BLIND || order.getButtons() == null) {
            return;
        }
        for (ButtonsBean button : order.getButtons()) {
            if (ACTION_BLIND_SPEC.equals(button.getAction())) {
                NewOrderData.OrderRecordBean record = order.getOrderRecord();
                // Fields come from the order record, with null date and type and delivery type 0
                // when the record is absent; hasUnionOrder is passed as false.
                ButtonsBean.OrderExtraData extraData = new ButtonsBean.OrderExtraData("" + order.getOrderId(),
                        record == null ? null : record.getTradeDate(), record == null ? null : record.getOrderType(),
                        record == null ? 0 : record.getDeliveryType(), order.isNotShowCancelJoinCart(), false);
                // Only the first button with the spec action is handled.
                presenter.handleButtonAction(extraData, button, null, context.getClass().getName());
                return;
            }
        }
    }

    /**
     * Null or empty links are ignored, so a cancel with no cancel link does nothing here.
     */
    private void openLink(String link) {
        if (!TextUtils.isEmpty(link)) {
            new RouterHelper.RouterBuilder().url(link).context(context).go();
        }
    }
}
