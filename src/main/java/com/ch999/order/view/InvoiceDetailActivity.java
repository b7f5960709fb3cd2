/*
 * Shows one invoice and mails it on request: onCreate reads the invoice id from the intent, wires
 * the send button and asks the presenter for the detail, and both answers come back through
 * onResult, told apart by their type code. The id is kept in a field so a later send names the
 * same invoice the page loaded, and any failed request, of either kind, ends in onFail.
 */
package com.ch999.order.view;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;
import com.ch999.order.model.bean.InvoiceDetailBean;
import com.ch999.order.presenter.InvoicePresenter;

import callback.DataCallback;

/**
 * An electronic invoice's detail, opened by "invoiceDetail" with the invoice's "id": InvoicePresenter
 * loads it (loadInvoiceDetail) and sends it to the mailbox typed (submitInvoiceTitle, 历史发票发送邮箱),
 * whose answer is shown as a toast.
 */
public class InvoiceDetailActivity extends PririlixBaseActivity implements DataCallback<Object> {

    /**
     * Created once in onCreate and used for both the detail load and every send.
     */
    private InvoicePresenter presenter;
    /**
     * If the intent carries no "id" extra this stays null and is passed on as it is to both
     * requests.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_detail);
        setTitle("发票详情");
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackTitle("");
        toolbar.setMainTitle(getTitle());
        toolbar.setOnMenuClickListener(this::finish);
        id = getIntent().getStringExtra("id");
        presenter = new InvoicePresenter(this);
        // The box is read only when the button is tapped, so the address sent is whatever is typed
        // at that moment, with its outer spaces trimmed.
        EditText email = findViewById(R.id.et_invoice_email);
        findViewById(R.id.btn_send_email).setOnClickListener(v ->
                presenter.submitInvoiceTitle(this, id, email.getText().toString().trim()));
        // The load starts only after the send button is wired.
        presenter.loadInvoiceDetail(this, id);
    }

    @Override
    public void onResult(int type, Object result) {
        if (type == InvoicePresenter.INVOICE_DETAIL && result != null) {
            // A null detail leaves the layout as it was; an invoice type of 3 shows as electronic
            // and any other value, such as 1, as paper.
            InvoiceDetailBean detail = (InvoiceDetailBean) result;
            ((TextView) findViewById(R.id.tv_invoice_state)).setText(detail.getStatusName());
            ((TextView) findViewById(R.id.tv_invoice_type)).setText(detail.getInvoiceType() == 3 ? "电子发票" : "纸质发票");
            ((TextView) findViewById(R.id.tv_invoice_title)).setText("发票抬头：" + detail.getTitle());
            ((TextView) findViewById(R.id.tv_invoice_tax_number)).setText("纳税人识别号：" + detail.getTaxNumber());
            ((TextView) findViewById(R.id.tv_invoice_price)).setText("发票金额：¥" + detail.getPrice());
            ((TextView) findViewById(R.id.tv_invoice_order)).setText("订单号：" + detail.getSubId());
            ((TextView) findViewById(R.id.tv_invoice_email)).setText("接收邮箱：" + detail.getEmail());
        } else if (type == InvoicePresenter.INVOICE_RISE_DETAIL) {
            // Sent or refused, the answer's words come here (see InvoicePresenter.submitInvoiceTitle).
            ToastUtils2.showToast(this, String.valueOf(result));
        }
    }

    /**
     * One handler for every request type, so a failed load and a failed send look alike.
     */
    @Override
    public void onFail(int type, String message) {
        ToastUtils2.showToast(this, message);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }
}
