package com.ch999.order.view;

import android.os.Bundle;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;

/**
 * The invoice edit page, opened by the router's "invoiceEdit" link. The first commit holds no content for it: it is a bare screen with its title.
 */
public class InvoiceEditActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_page);
        setTitle("编辑发票");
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
