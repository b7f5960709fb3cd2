/*
 * Methods a payment detail screen exposes, beyond RequestCallback, for showing detail data, pay
 * results and status, coin pay success, dialogs, messages, errors and the pay button state.
 */
package com.ch999.payment.view;

import com.ch999.baseres.RequestCallback;
import com.ch999.payment.model.bean.PaymentDetailData;

public interface PaymentDetailView extends RequestCallback {
    void showResult(Object isSuccess);

    void showAlertDialog(Object any);

    void onCoinPaySucc(String msg);

    /**
     * 该界面内容的显示
     */
    void showPaymentDetail(PaymentDetailData payData, String title);

    void showError(String msg);

    void showMessage(String msg);

    void setPayButtonState(boolean enable, String text);

    void showPayStatus(String returnCode);

    void showFailure(Object o);
}
