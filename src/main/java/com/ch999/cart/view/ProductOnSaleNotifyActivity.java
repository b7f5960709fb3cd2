package com.ch999.cart.view;

import android.os.Bundle;

import com.ch999.cart.R;
import com.ch999.cart.databinding.ActivityProductDetailStockinNotifyBinding;
import com.ch999.cart.presenter.CartPresenter2;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.StoryInfoEntity;
import com.ch999.jiujibase.view.PririlixBaseActivity;

import java.util.List;

/**
 * The on-sale notice screen (router "productSaleNotify", with the int extras addressId and
 * cityId, and the product's ppid and price from the link): it hosts
 * activity_product_detail_stockin_notify as CartPresenter2's view. It shows the address that
 * addressId names (else the first of the address book) and sends the wished price with the phone
 * as a price-drop notice; the server's refusal is shown as a toast.
 */
public class ProductOnSaleNotifyActivity extends PririlixBaseActivity implements CartPresenter2.CartView {

    private ActivityProductDetailStockinNotifyBinding binding;
    private CartPresenter2 presenter;
    private int addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetailStockinNotifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleText.setText(R.string.cart_product_sale_notify_title);
        binding.backIcon.setOnClickListener(v -> finish());
        addressId = getIntent().getIntExtra("addressId", 0);
        String ppid = getIntent().getStringExtra("ppid");
        String price = getIntent().getStringExtra("price");
        binding.currentPriceText.setText(price == null ? "" : "¥" + price);
        presenter = new CartPresenter2(this, this);
        presenter.loadAddresses();
        // notifySaleStatus hands its arguments on in ProductOnSaleModel.notifyOnSale's order:
        // ppid, wished price, type "0" (by phone), phone, delivery type, the address as dataId.
        binding.confirmButton.setOnClickListener(v -> presenter.notifySaleStatus(0, ppid,
                binding.admirePriceInput.getText().toString().trim(), "0",
                binding.phoneInput.getText().toString().trim(), 1, String.valueOf(addressId)));
    }

    @Override
    public void onAddressesLoaded(List<AddressBean> data, boolean isCache) {
        if (data == null || data.isEmpty()) {
            return;
        }
        AddressBean shown = data.get(0);
        for (AddressBean address : data) {
            if (address.getId() == addressId) {
                shown = address;
            }
        }
        addressId = shown.getId();
        binding.addressText.setText(shown.getAddress());
    }

    @Override
    public void onAddressError(String message) {
    }

    @Override
    public void onStoryLoaded(StoryInfoEntity data) {
    }

    @Override
    public void onStoryError(String message) {
    }

    @Override
    public void onSaleResult(int index, Object result) {
        ToastUtils2.showToast(this, getString(R.string.cart_product_sale_notify_done));
        finish();
    }

    @Override
    public void onFail(int index, String message) {
        ToastUtils2.showToast(this, message);
    }
}
