package com.ch999.order.view;

import android.os.Bundle;

import com.ch999.jiujibase.view.PririlixBaseActivity;

/**
 * The card-voucher page of an order product, opened from the order detail with the order ("data")
 * and the product's basket id ("basketid"). The first commit holds no content for it: it is a bare
 * screen with its title.
 */
public class KaActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("卡券");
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
