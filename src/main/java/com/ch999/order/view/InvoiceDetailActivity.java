package com.ch999.order.view;

import android.os.Bundle;

import com.ch999.jiujibase.view.PririlixBaseActivity;

/**
 * An electronic invoice's detail, opened by "invoiceDetail" with the invoice's "id". The first commit holds no content for it: it is a bare screen with its title.
 */
public class InvoiceDetailActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("发票详情");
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
