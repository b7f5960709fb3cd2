package com.ch999.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.cart.databinding.ItemAddrBinding;
import com.ch999.cart.view.BaseAddressEditFragment;
import com.ch999.cart.view.NewReceiveAddressEditFragment;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

import java.util.ArrayList;
import java.util.List;

import app.cart.api.AddressService;
import app.cart.api.CartOrderService;
import okhttp3.Call;

/**
 * The receive addresses (router "ReceiveAddress", member/address): the list, where a tap opens an
 * address in NewReceiveAddressEditFragment, and the same form to add one. The router's
 * extras isAddNewAddress and isEditAddress (with editAddressId) open the form at once; isGovOrder
 * lists the addresses that the government subsidy accepts; isSelectMode makes a tap choose the
 * address (BusEvent 11008 with the AddressBean) instead of opening it.
 */
public class ReceiveAddressSelectAndEditActivity extends PririlixBaseActivity implements BaseAddressEditFragment.AddressEditListener {

    private final List<AddressBean> addresses = new ArrayList<>();
    private NewReceiveAddressEditFragment editFragment;
    private RecyclerView.Adapter<AddressHolder> adapter;
    private View listView;
    private View addButton;
    private View editContainer;
    private TextView titleText;
    /** True when the form was opened from the list, so going back returns to the list. */
    private boolean editFromList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_address_select_and_edit);
        titleText = findViewById(R.id.tv_address_title);
        listView = findViewById(R.id.rv_address_list);
        addButton = findViewById(R.id.tv_add_address);
        editContainer = findViewById(R.id.fl_address_edit);

        RecyclerView recyclerView = (RecyclerView) listView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<AddressHolder>() {
            @NonNull
            @Override
            public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new AddressHolder(ItemAddrBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull AddressHolder holder, int position) {
                AddressBean bean = addresses.get(position);
                holder.binding.titleText.setText(bean.getName() + "  " + bean.getPhone());
                // its area, street, address and door
                holder.binding.subTitleText.setText(java.util.Objects.toString(bean.getCityName(), "") + java.util.Objects.toString(bean.getStreetName(), "")
                        + java.util.Objects.toString(bean.getAddress(), "") + java.util.Objects.toString(bean.getRoomNum(), ""));
                holder.itemView.setOnClickListener(v -> {
                    if (getIntent().getBooleanExtra("isSelectMode", false)) {
                        // A screen choosing an address gets the tapped one as the switched address
                        // (the event the confirm page takes), and the list closes.
                        BusEvent event = new BusEvent(11008);
                        event.setObject(bean);
                        BusProvider.getInstance().post(event);
                        finish();
                        return;
                    }
                    editFromList = true;
                    showEditAddressForm(bean);
                    editFragment.showError(String.valueOf(bean.getId()));
                });
            }

            @Override
            public int getItemCount() {
                return addresses.size();
            }
        };
        recyclerView.setAdapter(adapter);
        addButton.setOnClickListener(v -> {
            editFromList = true;
            showEditAddressForm(null);
            editFragment.showError("");
        });

        editFragment = new NewReceiveAddressEditFragment();
        editFragment.setListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_address_edit, editFragment).commitNow();

        Intent intent = getIntent();
        if (intent.getBooleanExtra("isEditAddress", false)) {
            showEditAddressForm(null);
            // The form's views exist only once the screen starts, so the address loads after that.
            editContainer.post(() -> editFragment.showError(intent.getStringExtra("editAddressId")));
        } else if (intent.getBooleanExtra("isAddNewAddress", false)) {
            showEditAddressForm(null);
        } else {
            showList();
        }
        refreshAddressList();
    }

    /** Shows the form; a saved address gives it the edit title. */
    public void showEditAddressForm(AddressBean addressBean) {
        titleText.setText(addressBean == null ? R.string.cart_new_address_title : R.string.cart_edit_address_title);
        listView.setVisibility(View.GONE);
        addButton.setVisibility(View.GONE);
        editContainer.setVisibility(View.VISIBLE);
    }

    private void showList() {
        titleText.setText(R.string.cart_address_title);
        editContainer.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.VISIBLE);
    }

    /** Leaves the form: back to the list when it was opened from there, else the screen closes. */
    public void onBackAction() {
        editFragment.hideKeyboard();
        if (editFromList) {
            editFromList = false;
            showList();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (editContainer.getVisibility() == View.VISIBLE) {
            onBackAction();
        } else {
            super.onBackPressed();
        }
    }

    public void refreshAddressList() {
        CartOrderService service = new CartOrderService(this);
        ResultValidatingCallback<List<AddressBean>> callback = new ResultValidatingCallback<List<AddressBean>>(this, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils2.showToast(ReceiveAddressSelectAndEditActivity.this, e.getMessage());
            }

            @Override
            public void onSucc(Object data, String msg, String errorCode, int id) {
                addresses.clear();
                if (data != null) {
                    addresses.addAll((List<AddressBean>) data);
                }
                adapter.notifyDataSetChanged();
            }
        };
        if (getIntent().getBooleanExtra("isGovOrder", false)) {
            service.getGovAddressList(this, callback);
        } else {
            service.getMyAddressList(this, callback);
        }
    }

    /**
     * The form sends its fields in this order: name, phone, street, detail address, door number,
     * city id, address id, default flag, latitude, longitude and the address source.
     */
    @Override
    public void onAddressSubmitted(boolean isChanged, String addr, String consignee, String tel, String provinceId,
                                   String cityId, int townId, int county_id, boolean isBusinessOrder,
                                   String id, String taxpayerCode, int taxpayerType) {
        new AddressService().editAddress(this, isChanged, addr, consignee, tel, provinceId, cityId, isBusinessOrder,
                county_id, townId, id, taxpayerCode, taxpayerType,
                new ResultValidatingCallback<List<AddressBean>>(this, new HttpCallback()) {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        ToastUtils2.showToast(ReceiveAddressSelectAndEditActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSucc(Object data, String msg, String errorCode, int requestId) {
                        refreshAddressList();
                        onBackAction();
                    }
                });
    }

    @Override
    public void onSaveResult(boolean result) {
    }

    private static class AddressHolder extends RecyclerView.ViewHolder {
        final ItemAddrBinding binding;

        AddressHolder(ItemAddrBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
