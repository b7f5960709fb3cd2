/*
 * Callbacks for showing loading state, errors, and PayOrderDataJS order data or a pay dialog.
 */
package com.ch999.payment.presenter;

import com.ch999.commonModel.PayOrderDataJS;

public interface PaymentPresenterCallback {
    void showLoading();

    void showPayOrder(PayOrderDataJS data);

    void showError(String msg);

    void showPayDialog(PayOrderDataJS js);

    void hideLoading();
}
