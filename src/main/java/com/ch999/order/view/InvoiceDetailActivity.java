package com.ch999.order.view;

import android.os.Bundle;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;

/**
 * An electronic invoice's detail, opened by "invoiceDetail" with the invoice's "id". The first commit holds no content for it: it is a bare screen with its title.
 */
public class InvoiceDetailActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_page);
        setTitle("发票详情");
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackTitle("");
        toolbar.setMainTitle(getTitle());
        toolbar.setOnMenuClickListener(this::finish);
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
