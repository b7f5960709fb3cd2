/*
 * Lets the user pick a new delivery method for an order, then submits it. onCreate wires three
 * view-model results (the order's change details, an arrival estimate and the commit outcome) and
 * requests the details. showDetail builds one row per delivery option. Picking an option either
 * opens the store dialog or opens the address book, whose choice returns as a bus event. The
 * chosen type, store and address are kept in fields that commit reads when it sends the change.
 * The intent's "orderId" and mapped "orderType" are re-read for every request.
 */
package com.ch999.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.aacBase.BaseAACActivity;
import com.ch999.order.databinding.ActivityModifyAddressBinding;
import com.ch999.order.databinding.CartItemSelectStoreLayoutBinding;
import com.ch999.order.databinding.DialogSelectStoreAddrBinding;
import com.ch999.order.databinding.ItemOrderDistributionSelectBinding;
import com.ch999.order.helper.OrderDistributionChangeHelper;
import com.ch999.order.model.bean.ChangeOrderDistributionEntity;
import com.ch999.order.viewmodel.OrderDistributionChangeViewModel;
import com.ch999.order.widget.OrderDistributionChangeSuccessDialog;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

import java.util.Objects;

/**
 * Changes how an order is delivered, opened by OrderDistributionChangeHelper with the order's
 * "orderId" and "orderType": the order's change details come through the view model; the
 * delivery is picked in llDistributionSelector, a pickup store in the store dialog
 * (DialogSelectStoreAddrBinding), with the picker's name and phone, or for home delivery an address
 * of the address book ("ReceiveAddress" choosing, its BusEvent 11008), with its estimated arrival
 * time; a committed change shows
 * OrderDistributionChangeSuccessDialog, whose message goes back to the helper as the result's
 * "message".
 */
public class OrderDistributionChangeActivity extends BaseAACActivity<OrderDistributionChangeViewModel> {

    /**
     * Delivery type value that means store pickup. Any other type is treated as home delivery
     * throughout.
     */
    private static final int STORE_PICKUP = 1;

    private ActivityModifyAddressBinding binding;
    private ChangeOrderDistributionEntity detail;
    /**
     * Stays 0 until a delivery option is tapped. It is sent as is by commit.
     */
    private int deliveryType;
    /**
     * The store last tapped in the store dialog. It is not cleared when the user switches to home
     * delivery.
     */
    private ChangeOrderDistributionEntity.StoreBean store;
    /**
     * Set only by the address bus event, and sent by commit only for a non-pickup delivery.
     */
    private AddressBean address;

    @Override
    public Class<OrderDistributionChangeViewModel> getViewModelClass() {
        return OrderDistributionChangeViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModifyAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setBackTitle("");
        binding.toolbar.setMainTitle("修改配送方式");
        binding.toolbar.setRightTitle("");
        binding.toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        // Reselecting a store reopens the same dialog that picking store pickup opens.
        binding.btnReselect.setOnClickListener(v -> showStores());
        binding.btnCommit.setOnClickListener(v -> commit());
        viewModel.getChangeAddressDetailData().observe(this, it -> {
            if (it.isSucc()) {
                showDetail(it.getData());
            } else {
                it.toastErrorMsg(this);
            }
        });
        viewModel.getAddressEstimateArriveTime().observe(this, it -> {
            if (it.isSucc()) {
                binding.expressTimeText.setText(it.getData().getEstimateArriveTime());
            } else {
                it.toastErrorMsg(this);
            }
        });
        // On success, the dialog's callback passes its message back to the caller as the result's
        // "message" and closes this screen.
        viewModel.getModifyAddressConfirmData().observe(this, it -> {
            if (it.isSucc()) {
                OrderDistributionChangeSuccessDialog dialog = new OrderDistributionChangeSuccessDialog(this, message -> {
                    setResult(RESULT_OK, new Intent().putExtra("message", message));
                    finish();
                    return kotlin.Unit.INSTANCE;
                });
                dialog.showResult(it.getData());
                dialog.show();
            } else {
                it.toastErrorMsg(this);
            }
        });
        // Registration is needed for the 11008 address events to arrive. It is paired with the
        // unregister call in onDestroy.
        BusProvider.getInstance().register(this);
        viewModel.fetchChangeAddressDetail(getIntent().getStringExtra("orderId"),
                OrderDistributionChangeHelper.Companion.mapOrderType(getIntent().getStringExtra("orderType")));
    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    private void showDetail(ChangeOrderDistributionEntity detail) {
        this.detail = detail;
        binding.originalDistributionText.setText(detail.getDeliveryType() == STORE_PICKUP ? "到店自取" : "送货上门");
        // Old rows are cleared first, so a repeated detail result does not stack duplicate
        // options.
        binding.llDistributionSelector.removeAllViews();
        for (ChangeOrderDistributionEntity.DistributionBean distribution : detail.getDistributions()) {
            ItemOrderDistributionSelectBinding item = ItemOrderDistributionSelectBinding.inflate(
                    getLayoutInflater(), binding.llDistributionSelector, true);
            item.tvDistributionType.setText(distribution.getName());
            item.ivSelected.setVisibility(View.GONE);
            // Each row's listener captures its own binding and option, which selectDistribution
            // uses to mark only that row.
            item.getRoot().setOnClickListener(v -> selectDistribution(item, distribution));
        }
    }

    private void selectDistribution(ItemOrderDistributionSelectBinding item, ChangeOrderDistributionEntity.DistributionBean distribution) {
        // Every row's check mark is hidden before the tapped one is shown, so at most one row
        // appears selected.
        for (int i = 0; i < binding.llDistributionSelector.getChildCount(); i++) {
            ItemOrderDistributionSelectBinding.bind(binding.llDistributionSelector.getChildAt(i)).ivSelected.setVisibility(View.GONE);
        }
        item.ivSelected.setVisibility(View.VISIBLE);
        deliveryType = distribution.getType();
        binding.selectDistributionText.setText(distribution.getName());
        // The picker-up and the store choice only for a store pickup.
        for (View pickupOnly : new View[]{binding.llPickerName, binding.llPickerPhone, binding.btnReselect}) {
            pickupOnly.setVisibility(deliveryType == STORE_PICKUP ? View.VISIBLE : View.GONE);
        }
        // Store pickup opens the store list at once. Otherwise the address book opens in select
        // mode, and its choice comes back through onBusEventListener.
        if (deliveryType == STORE_PICKUP) {
            showStores();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSelectMode", true);
            UrlNavigator.INSTANCE.routeWithParams(this, "ReceiveAddress", bundle);
        }
    }

    @Subscribe
    public void onBusEventListener(BusEvent event) {
        // Only code 11008 events carrying an AddressBean are handled; other bus events are
        // ignored.
        if (event.getCode() == 11008 && event.getValue() instanceof AddressBean) {
            address = (AddressBean) event.getValue();
            binding.clInfoBinding.tvName.setText(address.getName() + " " + address.getPhone());
            // Null parts become empty strings and are joined with no separator. For example, city
            // "A", street null, detail "B 1" and room "2" give "AB 12".
            binding.clInfoBinding.tvAddress.setText(Objects.toString(address.getCityName(), "")
                    + Objects.toString(address.getStreetName(), "") + Objects.toString(address.getAddress(), "")
                    + Objects.toString(address.getRoomNum(), ""));
            // The old estimate is cleared so it is not shown for the new address while the new one
            // loads.
            binding.expressTimeText.setText("");
            viewModel.fetchAddressEstimateArriveTime(this, getIntent().getStringExtra("orderId"),
                    OrderDistributionChangeHelper.Companion.mapOrderType(getIntent().getStringExtra("orderType")),
                    address.getId(), address.getCityId(), 0);
        }
    }

    private void showStores() {
        DialogSelectStoreAddrBinding stores = DialogSelectStoreAddrBinding.inflate(getLayoutInflater());
        BaseDialog dialog = new BaseDialog(this);
        dialog.setCustomView(stores.getRoot());
        dialog.setDialogWidth(ToastUtils2.getScreenWidth(this));
        dialog.setDialogHeight(-2);
        dialog.setGravity(Gravity.BOTTOM);
        // Each call builds a new dialog and a new set of rows from the order's store list.
        dialog.create();
        for (ChangeOrderDistributionEntity.StoreBean one : detail.getStores()) {
            // The city header is overwritten on every loop pass, so it ends up showing the city of
            // the last store in the list.
            stores.tvCityName.setText(one.getCityName());
            CartItemSelectStoreLayoutBinding row = CartItemSelectStoreLayoutBinding.inflate(getLayoutInflater(), stores.llContent, true);
            row.tvName.setText(one.getName());
            row.tvCityDetails.setText(one.getAddress());
            row.storeType.setText(one.getStatusText());
            // The check mark appears only on the row whose object is the one chosen before.
            row.imgSelect.setVisibility(store == one ? View.VISIBLE : View.GONE);
            row.getRoot().setOnClickListener(v -> {
                // The chosen store's name and address go into the same info block that a chosen
                // address uses.
                store = one;
                binding.clInfoBinding.tvName.setText(one.getName());
                binding.clInfoBinding.tvAddress.setText(one.getAddress());
                dialog.dismiss();
            });
        }
        dialog.show();
    }

    private void commit() {
        // The address id is 0 for store pickup or when no address was chosen, and the store id is
        // 0 when none was tapped. For example, home delivery (type 2) with address 77, after
        // earlier tapping store 5, sends address 77 and store 5.
        viewModel.modifyOrderAddress(getIntent().getStringExtra("orderId"),
                OrderDistributionChangeHelper.Companion.mapOrderType(getIntent().getStringExtra("orderType")),
                deliveryType, deliveryType == STORE_PICKUP || address == null ? 0 : address.getId(), store == null ? 0 : store.getId(),
                binding.inputPickerName.getText().toString(), binding.inputPickerPhone.getText().toString(),
                binding.relatedOrderSyncSwitch.isChecked());
    }

    /**
     * These base-class hooks are empty because all setup happens in onCreate.
     */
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
