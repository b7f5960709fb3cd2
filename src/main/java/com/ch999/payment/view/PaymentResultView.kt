/*
 * Gives every payment-detail callback an empty default body, so a payment-result screen overrides
 * only the callbacks it needs.
 */
package com.ch999.payment.view

import com.ch999.payment.model.bean.PaymentDetailData

/**
 * Any callback left unimplemented by an implementer does nothing.
 */
interface PaymentResultView : PaymentDetailView
{
    /**
     * 显示交易结果
     */
    override fun showResult(any: Any?) {}

    /**
     * 显示告警
     */
    override fun showAlertDialog(any: Any?) {}

    override fun onCoinPaySucc(msg: String?) {}

    /**
     * 显示支付单详细信息
     */
    override fun showPaymentDetail(data: PaymentDetailData?, dialogStr: String?) {}

    /**
     * 显示异常信息
     */
    override fun showError(msg: String?) {}

    override fun showMessage(msg: String?) {}

    override fun setPayButtonState(isSuc: Boolean, msg: String?) {}

    override fun onFinish2() {}
}
