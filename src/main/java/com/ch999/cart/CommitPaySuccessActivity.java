package com.ch999.cart;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.ch999.jiujibase.view.PririlixBaseActivity;

/**
 * The pay result screen (router "paysuccess" and trade/result/:type/:id, with the extras type, id
 * and source). The first commit holds nothing for its content, so it shows its title and the
 * order it was opened for.
 */
public class CommitPaySuccessActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String orderId = getIntent().getStringExtra("id");
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setText(orderId == null ? getString(R.string.cart_pay_result_title)
                : getString(R.string.cart_pay_result_order, orderId));
        setContentView(title);
    }
}
