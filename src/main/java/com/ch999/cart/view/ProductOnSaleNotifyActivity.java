package com.ch999.cart.view;

import android.os.Bundle;

import com.ch999.cart.R;
import com.ch999.cart.databinding.ActivityProductDetailStockinNotifyBinding;
import com.ch999.jiujibase.view.PririlixBaseActivity;

/**
 * The on-sale notice screen (router "productSaleNotify", with the int extras addressId and
 * cityId): it hosts activity_product_detail_stockin_notify. The first commit holds no request for
 * it, so it shows the form with its title, and back closes it.
 */
public class ProductOnSaleNotifyActivity extends PririlixBaseActivity {

    private ActivityProductDetailStockinNotifyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetailStockinNotifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleText.setText(R.string.cart_product_sale_notify_title);
        binding.backIcon.setOnClickListener(v -> finish());
    }
}
