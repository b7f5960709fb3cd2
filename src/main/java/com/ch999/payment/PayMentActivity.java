/*
 * Acts as the view of PaymentPresenter. onCreate reads the order from the intent, wires the method
 * list and a disabled pay button, and then asks for the detail. showPaymentDetail fills the screen
 * and enables the button only for unpaid orders. pay() uses the method kept by the adapter's
 * select listener and the cost parsed from the detail. Later presenter callbacks show toasts,
 * dialogs, button state or a router link, and a coin payment reloads the detail.
 */
package com.ch999.payment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.payment.adapter.PaymentMenuAdapter;
import com.ch999.payment.databinding.ActivityNewPaymentBinding;
import com.ch999.payment.model.bean.PaymentDetailData;
import com.ch999.payment.presenter.PaymentPresenter;
import com.ch999.payment.view.PaymentDetailView;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.gardevex.mylib.Routers.RouterHelper;

/**
 * The pay screen (router "payment" and trade/counter/:type/:orderNo, with the extras type and
 * orderNo): loads the order's pay detail through PaymentPresenter and shows the amount, the time
 * left to pay, the pay methods and whether the order is paid. The pay button pays the order by the
 * chosen method: WeChat (id 1) through requestWeChatPay, the others through requestPay, by ChinaUMS
 * where the method is switched to it (paySwitchNew); the SDK's answer shows on the button.
 */
public class PayMentActivity extends PririlixBaseActivity implements PaymentDetailView {

    private ActivityNewPaymentBinding binding;
    private PaymentPresenter presenter;
    /**
     * Intent extra "type", 1 when absent; sent unchanged with every detail and pay request.
     */
    private int orderType;
    private String orderNo;
    private static final int PAY_WECHAT = 1;
    private final PaymentMenuAdapter adapter = new PaymentMenuAdapter();
    /**
     * Null until the adapter reports a selection; while it is null the pay button does nothing.
     */
    private PaymentDetailData.PaymentBean chosen;
    /**
     * Taken from the detail's total price, and zero until the first detail arrives.
     */
    private double cost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setMainTitle("支付中心");
        binding.toolbar.setOnMenuClickListener(this::finish);
        orderType = getIntent().getIntExtra("type", 1);
        orderNo = getIntent().getStringExtra("orderNo");
        presenter = new PaymentPresenter(this, this, this);
        // Stays disabled until a detail arrives, so no payment starts before the cost and methods
        // are known.
        binding.btnPay.setEnabled(false);
        adapter.setSelectListener(bean -> chosen = bean);
        // A tap re-renders the current list with the tapped position marked.
        adapter.setOnItemClickListener((list, view, position) -> adapter.refreshPayments(adapter.getData(), position, true));
        binding.mlyPayMethod.setLayoutManager(new LinearLayoutManager(this));
        binding.mlyPayMethod.setAdapter(adapter);
        binding.btnPay.setOnClickListener(v -> pay());
        // The same trailing zeros are passed here and on the reload after a coin payment.
        presenter.loadPaymentDetail(this, orderType, orderNo, 0, 0, 0);
    }

    @Override
    public void showPaymentDetail(PaymentDetailData payData, String title) {
        binding.tvMoneyToPay.setText("¥" + payData.getTotalPrice());
        // The shown amount and the paid amount come from the same string, e.g. "99.5" shows ¥99.5
        // and pays 99.5.
        cost = Double.parseDouble(payData.getTotalPrice());
        if (payData.getTips() != null) {
            binding.tvCountDownTips.setText(payData.getTips().getCountDownTip());
        }
        StringBuilder methods = new StringBuilder();
        if (payData.getPayment() != null) {
            for (PaymentDetailData.PaymentBean payment : payData.getPayment()) {
                // The separator goes only before the second and later names, e.g. A, B, C give
                // A、B、C.
                methods.append(methods.length() == 0 ? "" : "、").append(payment.getName());
            }
        }
        binding.tvCoinHint.setText(methods);
        adapter.refreshPayments(payData.getPayment(), -1, true);
        // Any pay state other than 0 counts as paid, which disables the button and labels both the
        // title and the button as paid.
        boolean paid = payData.getPayState() != 0;
        binding.timeRemainv.setPayTitle(getString(paid ? R.string.payment_state_paid : R.string.payment_state_unpaid));
        binding.btnPay.setEnabled(!paid);
        binding.btnPay.setText(paid ? R.string.payment_state_paid : R.string.payment_pay_now);
    }

    private void pay() {
        if (chosen == null) {
            return;
        }
        // Id 1 takes the WeChat request, which needs no method id or intent; every other id goes
        // to requestPay with its switch flag and its id as text.
        if (chosen.getId() == PAY_WECHAT) {
            presenter.requestWeChatPay(orderNo, cost, orderType, 0);
        } else {
            presenter.requestPay(chosen.isPaySwitchNew(), orderNo, cost, String.valueOf(chosen.getId()), orderType, 0, getIntent());
        }
    }

    @Override
    public void showResult(Object isSuccess) {
        // Only a Boolean true counts as success; null or any other object shows failure.
        ToastUtils2.showToast(this, Boolean.TRUE.equals(isSuccess) ? "支付成功" : "支付失败");
    }

    @Override
    public void showAlertDialog(Object any) {
        DensityUtils.showDialog(this, "温馨提示", String.valueOf(any), "确定", false, null);
    }

    @Override
    public void onCoinPaySucc(String msg) {
        presenter.loadPaymentDetail(this, orderType, orderNo, 0, 0, 0);
    }

    @Override
    public void showError(String msg) {
        ToastUtils2.showToast(this, msg);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils2.showToast(this, msg);
    }

    @Override
    public void setPayButtonState(boolean enable, String text) {
        // Lets the presenter override the enabled state that showPaymentDetail set.
        binding.btnPay.setEnabled(enable);
        binding.btnPay.setText(text);
    }

    /** The pay page's link that the presenter hands: it is opened. */
    @Override
    public void showPayStatus(String returnCode) {
        new RouterHelper.Builder().withUrl(returnCode).withContext(this).navigate();
    }

    @Override
    public void showFailure(Object o) {
        ToastUtils2.showToast(this, String.valueOf(o));
    }

    @Override
    public void onSucc(Object data) {
    }

    @Override
    public void onFinish2() {
    }

    @Override
    public void onFail(String errorMsg) {
        // The failure replaces the countdown tip and is made visible.
        binding.tvCountDownTips.setText(errorMsg);
        binding.tvCountDownTips.setVisibility(View.VISIBLE);
    }
}
