package com.ch999.order.page;

import android.os.Bundle;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;
import com.ch999.order.fragment.MyOrderFragment;

/**
 * The order list screen: it hosts MyOrderFragment and hands it the extras it was opened with
 * (business, orderType, orderLinkFlag, orderId, imei, isEvaluate). The fragment shows its loading
 * state on the first load.
 */
public class MyOrderActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        if (savedInstanceState == null) {
            Bundle arguments = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
            arguments.putBoolean("needInitLoading", true);
            MyOrderFragment fragment = new MyOrderFragment();
            fragment.setArguments(arguments);
            // the shown page of the list, as a pager marks its current page: it loads on resume
            fragment.setMenuVisibility(true);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.order_fragment_container, fragment)
                    .commit();
        }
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
