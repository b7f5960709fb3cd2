package com.ch999.order.view;

import android.os.Bundle;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;
import com.ch999.order.databinding.ActivityKaBinding;
import com.ch999.order.model.bean.NewOrderData;

/**
 * The card-voucher page of an order product, opened from the order detail with the order ("data")
 * and the product's basket id ("basketid"): it shows the product's name and the order's card tips
 * (the notes, from the first one starting with "注", below the others).
 */
public class KaActivity extends PririlixBaseActivity {

    private ActivityKaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("卡券");
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackTitle("");
        toolbar.setMainTitle(getTitle());
        toolbar.setOnMenuClickListener(this::finish);
        NewOrderData order = (NewOrderData) getIntent().getSerializableExtra("data");
        String basketId = getIntent().getStringExtra("basketid");
        for (NewOrderData.ProductListBean product : order.getProductList()) {
            if (String.valueOf(product.getBasketid()).equals(basketId)) {
                binding.nameText.setText(product.getName());
            }
        }
        if (order.getTips() != null && order.getTips().getCardTip() != null) {
            StringBuilder tips = new StringBuilder();
            StringBuilder notes = new StringBuilder();
            for (String tip : order.getTips().getCardTip()) {
                StringBuilder to = notes.length() > 0 || tip.startsWith("注") ? notes : tips;
                to.append(to.length() > 0 ? "\n" : "").append(tip);
            }
            binding.descText1.setText(tips);
            binding.descText3.setText(notes);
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
