package com.ch999.order.view;

import android.os.Bundle;

import com.ch999.jiujibase.view.PririlixBaseActivity;

/**
 * The invoice edit page, opened by the router's "invoiceEdit" link. The first commit holds no content for it: it is a bare screen with its title.
 */
public class InvoiceEditActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("编辑发票");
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
