package com.ch999.order.page;

import android.os.Bundle;

import com.ch999.jiujibase.view.PririlixBaseActivity;

/**
 * The evaluation center, opened by the router's evaluate-center link. The first commit holds no content for it: it is a bare screen with its title.
 */
public class EvaluateCenterNewActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("评价中心");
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
