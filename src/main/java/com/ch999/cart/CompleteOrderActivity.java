package com.ch999.cart;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.ch999.jiujibase.view.PririlixBaseActivity;

/**
 * The completed-order screen (router "CompleteOrder"). The first commit holds nothing for its
 * content, so it shows only its title.
 */
public class CompleteOrderActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setText(R.string.cart_complete_order_title);
        setContentView(title);
    }
}
