package com.ch999.cart;

import android.os.Bundle;
import android.widget.TextView;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.payment.model.bean.PaymentDetailData;
import com.ch999.payment.presenter.PaymentPresenter;
import com.ch999.payment.view.PaymentResultView;

/**
 * The pay result screen (router "paysuccess" and trade/result/:type/:id, with the extras type, id
 * and source): it shows the order it was opened for and, read back through PaymentPresenter as a
 * PaymentResultView, the order's pay state and amount, or the server's refusal.
 */
public class CommitPaySuccessActivity extends PririlixBaseActivity implements PaymentResultView {

    private TextView stateText;
    private TextView amountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_pay_success);
        String orderId = getIntent().getStringExtra("id");
        TextView title = findViewById(R.id.tv_pay_result_title);
        stateText = findViewById(R.id.tv_pay_result_state);
        amountText = findViewById(R.id.tv_pay_result_amount);
        title.setText(orderId == null ? getString(R.string.cart_pay_result_title)
                : getString(R.string.cart_pay_result_order, orderId));
        if (orderId != null) {
            new PaymentPresenter(this, this, this)
                    .loadPaymentDetail(this, getIntent().getIntExtra("type", 1), orderId, 0, 0, 0);
        }
    }

    @Override
    public void showPaymentDetail(PaymentDetailData payData, String title) {
        stateText.setText(payData.getPayState() != 0 ? R.string.payment_state_paid : R.string.payment_state_unpaid);
        amountText.setText("¥" + payData.getTotalPrice());
    }

    @Override
    public void showPayStatus(String returnCode) {
    }

    @Override
    public void showFailure(Object o) {
    }

    @Override
    public void onSucc(Object data) {
    }

    @Override
    public void onFail(String errorMsg) {
        stateText.setText(errorMsg);
    }
}
