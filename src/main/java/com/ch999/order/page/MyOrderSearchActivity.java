package com.ch999.order.page;

import android.os.Bundle;

import com.ch999.jiujibase.view.PririlixBaseActivity;

/**
 * The order search page, opened by the router's "OrderSearch" link. The first commit holds no content for it: it is a bare screen with its title.
 */
public class MyOrderSearchActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("订单搜索");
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
