package com.ch999.order.view;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;
import com.ch999.order.model.bean.InvoiceRiseData;
import com.ch999.order.presenter.InvoicePresenter;

import callback.DataCallback;

/**
 * The invoice title form, opened by the router's "invoiceEdit" link: with a title's "id" it shows that
 * title (InvoicePresenter.loadRiseDetail), saves its changes and deletes it (loadInvoiceTitle); without
 * one it adds a title (submitInvoiceInfo). A saved or deleted title closes the page with the answer's
 * words as a toast.
 */
public class InvoiceEditActivity extends PririlixBaseActivity implements DataCallback<Object> {

    /** The title's kinds, as saveInvoiceTitle sends them. */
    private static final int PERSONAL = 1;
    private static final int COMPANY = 2;

    private InvoicePresenter presenter;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_edit);
        String titleId = getIntent().getStringExtra("id");
        id = titleId == null || titleId.isEmpty() ? 0 : Integer.parseInt(titleId);
        setTitle(id == 0 ? "添加发票抬头" : "编辑发票抬头");
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackTitle("");
        toolbar.setMainTitle(getTitle());
        toolbar.setOnMenuClickListener(this::finish);
        presenter = new InvoicePresenter(this);
        findViewById(R.id.btn_save_title).setOnClickListener(v -> presenter.submitInvoiceInfo(this, id,
                ((RadioButton) findViewById(R.id.rb_kind_company)).isChecked() ? COMPANY : PERSONAL,
                text(R.id.et_title_name), text(R.id.et_tax_number), text(R.id.et_company_address),
                text(R.id.et_company_phone), text(R.id.et_bank_name), text(R.id.et_bank_account),
                // 普通发票: the page offers no other; what the presenter calls the remark is sent as the
                // phone that receives the invoice.
                0, text(R.id.et_receive_email), text(R.id.et_receive_phone),
                ((CheckBox) findViewById(R.id.cb_default_title)).isChecked()));
        findViewById(R.id.btn_delete_title).setOnClickListener(v -> presenter.loadInvoiceTitle(this, String.valueOf(id)));
        if (id != 0) {
            findViewById(R.id.btn_delete_title).setVisibility(View.VISIBLE);
            presenter.loadRiseDetail(this, id);
        }
    }

    private String text(int viewId) {
        return ((EditText) findViewById(viewId)).getText().toString().trim();
    }

    private void show(int viewId, String value) {
        ((EditText) findViewById(viewId)).setText(value);
    }

    @Override
    public void onResult(int type, Object result) {
        if (type == InvoicePresenter.INVOICE_RISE_ITEM) {
            InvoiceRiseData title = (InvoiceRiseData) result;
            ((RadioButton) findViewById(title.getKind() == COMPANY ? R.id.rb_kind_company : R.id.rb_kind_personal)).setChecked(true);
            show(R.id.et_title_name, title.getName());
            show(R.id.et_tax_number, title.getCreditCode());
            show(R.id.et_company_address, title.getCompanyAddress());
            show(R.id.et_company_phone, title.getCompanyPhone());
            show(R.id.et_bank_name, title.getCompanyBankName());
            show(R.id.et_bank_account, title.getCompanyBank());
            show(R.id.et_receive_email, title.getReceiveEmail());
            show(R.id.et_receive_phone, title.getPhone());
            ((CheckBox) findViewById(R.id.cb_default_title)).setChecked(title.isDefaultTitle());
            // The loaded title's choices show as they are, not as they change.
            getWindow().getDecorView().jumpDrawablesToCurrentState();
        } else if (type == InvoicePresenter.INVOICE_ADDRESS || type == InvoicePresenter.INVOICE_TITLE) {
            ToastUtils2.showToast(this, String.valueOf(result));
            finish();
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
