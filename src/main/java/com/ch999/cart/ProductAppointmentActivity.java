package com.ch999.cart;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.ch999.jiujibase.view.PririlixBaseActivity;

/**
 * The product appointment screen (router "product_appointment", with the int extras addressId and
 * cityId). The first commit holds nothing for its content, so it shows only its title.
 */
public class ProductAppointmentActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setText(R.string.cart_product_appointment_title);
        setContentView(title);
    }
}
