package com.ch999.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;
import com.ch999.order.databinding.DialogInvoiceInformationBinding;
import com.ch999.order.model.bean.InvoiceApplyResultBean;
import com.ch999.order.presenter.InvoicePresenter;
import com.gardevex.mylib.Routers.RouterHelper;

import callback.DataCallback;

/**
 * The invoice application of an order (the link's "orderId"), opened by the submitInvoice link: it
 * shows DialogInvoiceInformationBinding; the title is picked on the invoice titles page
 * ("invoiceRise", which hands back its "name" and "taxnum"), and the confirm button sends the
 * electronic invoice's application through InvoiceActivityCall and InvoicePresenter; its answer is
 * shown as a toast.
 */
public class InvoiceActivity extends PririlixBaseActivity implements DataCallback<Object> {

    private static final int PICK_TITLE = 1;
    /** InvoiceAdapter's type of an electronic invoice. */
    private static final int ELECTRONIC = 3;

    private String orderId;
    private InvoicePresenter presenter;
    private DialogInvoiceInformationBinding binding;
    private String name = "";
    private String number = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_page);
        binding = DialogInvoiceInformationBinding.inflate(getLayoutInflater(), findViewById(R.id.invoice_page_content), true);
        setTitle("申请开票");
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackTitle("");
        toolbar.setMainTitle(getTitle());
        toolbar.setOnMenuClickListener(this::finish);
        orderId = getIntent().getStringExtra("orderId");
        presenter = new InvoicePresenter(this);
        binding.invoiceTitleText.setText("请选择发票抬头");
        binding.invoiceTitleText.setOnClickListener(v -> new RouterHelper.RouterBuilder()
                .withUrl("invoiceRise").withContext(this).requestCode(PICK_TITLE).go());
        binding.closeImg.setOnClickListener(v -> finish());
        binding.confirmButton.setOnClickListener(v -> new InvoiceActivityCall(this, name, number, "", "",
                ELECTRONIC, "", "", "", 0, 0).invoke());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_TITLE && resultCode == RESULT_OK && data != null) {
            name = data.getStringExtra("name");
            number = data.getStringExtra("taxnum");
            binding.invoiceTitleText.setText(name);
            binding.invoiceInfoLayout.removeAllViews();
            TextView taxNumber = new TextView(this);
            taxNumber.setText("税号：" + number);
            binding.invoiceInfoLayout.addView(taxNumber);
        }
    }

    /**
     * Applies for the invoice of the page's order with the title, tax number, contacts and bank
     * details given (what InvoiceActivityCall keeps); the title type, title id and remark are not
     * on this page.
     */
    public static Object runInvoiceAction(InvoiceActivity activity, String name, String number, String addr, String tel,
                                          int orderType, String bank, String account, String email, int applyType, int giveType) {
        activity.presenter.applyInvoice(activity, activity.orderId, 0, name, number, addr, tel, orderType, 0,
                bank, account, email, "", applyType, giveType, 0);
        return null;
    }

    @Override
    public void onResult(int type, Object result) {
        if (type == InvoicePresenter.INVOICE_APPLY) {
            ToastUtils2.showToast(this, ((InvoiceApplyResultBean) result).getMyMsgInfo());
        }
    }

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
