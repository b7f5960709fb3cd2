/*
 * Four loads start together in onCreate, and each answer comes back through its own CartInfoView
 * method, which fills one view and, for the address and the store, also sets the id that the
 * submit button will send. Each callback touches only its own view and field, so the callbacks
 * need no particular order. The submit click builds its JSON when it is tapped, from addressId,
 * storeId and the checked radio button, so it sends whatever the latest callbacks left.
 * onSubmitResult closes the screen on success and otherwise shows the server's message.
 */
package com.ch999.cart;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ch999.cart.model.AppointmentTextEntity;
import com.ch999.cart.model.ReservationTypeEntity;
import com.ch999.cart.presenter.CartInfoPresenter;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.StoreBean;
import com.ch999.jiujibase.data.StoryInfoEntity;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The product appointment screen (router "product_appointment", with the int extras addressId and
 * cityId, and the product's ppid from the link), as CartInfoPresenter's view: it shows the
 * product's appointment note, the address that addressId names (else the first of the address
 * book), the first store of the city and the delivery types the product can be reserved with, and
 * submits the appointment; the server's refusal is shown as a toast.
 */
public class ProductAppointmentActivity extends PririlixBaseActivity implements CartInfoPresenter.CartInfoView {

    /** The path the appointment is posted to, with its data as JSON. */
    static final String BOOKING_PATH = "products/booking/v1";

    private CartInfoPresenter presenter;
    private TextView promptText;
    private TextView addressText;
    private TextView storeText;
    private RadioGroup typeGroup;
    private String ppid;
    /**
     * Starts as the addressId extra, which is 0 when absent, and showAddresses replaces it with
     * the id of the address actually shown.
     */
    private int addressId;
    /**
     * Stays 0 until showStoryInfo picks a store, so a submit before then sends storeId 0.
     */
    private int storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_appointment);
        promptText = findViewById(R.id.tv_prompt);
        addressText = findViewById(R.id.tv_address);
        storeText = findViewById(R.id.tv_store);
        typeGroup = findViewById(R.id.rg_reservation_type);
        ppid = getIntent().getStringExtra("ppid");
        addressId = getIntent().getIntExtra("addressId", 0);
        // The store lookup gets the city as text, so a missing extra becomes "0".
        int cityId = getIntent().getIntExtra("cityId", 0);
        presenter = new CartInfoPresenter(this, this);
        presenter.loadAppointmentText(ppid);
        presenter.loadAddresses();
        presenter.loadStoryInfo(String.valueOf(cityId));
        presenter.loadReservationTypes(ppid);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            JsonObject data = new JsonObject();
            data.addProperty("ppid", ppid);
            data.addProperty("addressId", addressId);
            data.addProperty("storeId", storeId);
            // Each radio button's id is its reservation type (see showReservationTypes), so this
            // is the chosen type; RadioGroup gives -1 when nothing is checked.
            data.addProperty("deliveryType", typeGroup.getCheckedRadioButtonId());
            presenter.submit(BOOKING_PATH, 1, data.toString());
        });
    }

    @Override
    public void showAddressError(String msg) {
        addressText.setText(msg);
    }

    @Override
    public void showAddresses(List<AddressBean> addresses, boolean fromCache) {
        if (addresses == null || addresses.isEmpty()) {
            return;
        }
        AddressBean shown = addresses.get(0);
        for (AddressBean address : addresses) {
            // The loop does not stop at a match, so with repeated ids the last match wins. For
            // example, addressId 7 with ids [3, 7, 9] shows 7, while addressId 5 matches nothing
            // and the first address, 3, stays.
            if (address.getId() == addressId) {
                shown = address;
            }
        }
        // Writing the id back makes the submit send the address on screen; in the example with 5,
        // addressId becomes 3.
        addressId = shown.getId();
        addressText.setText(shown.getAddress());
    }

    @Override
    public void showReservationTypes(List<ReservationTypeEntity> reservationTypes) {
        // Clearing first keeps a repeated call from adding a second set of buttons.
        typeGroup.removeAllViews();
        for (ReservationTypeEntity type : reservationTypes) {
            RadioButton button = new RadioButton(this);
            // Using the type as the view id lets getCheckedRadioButtonId return the type directly;
            // two types with the same value would give two buttons the same id.
            button.setId(type.getType());
            button.setText(type.getName());
            typeGroup.addView(button);
        }
        if (!reservationTypes.isEmpty()) {
            // The first type starts checked, so a submit right after loading sends it.
            typeGroup.check(reservationTypes.get(0).getType());
        }
    }

    @Override
    public void showStoryError(String msg) {
        storeText.setText(msg);
    }

    @Override
    public void showStoryInfo(StoryInfoEntity info) {
        // With no store, the store text and storeId stay as they were.
        if (info == null || info.getStore() == null || info.getStore().isEmpty()) {
            return;
        }
        StoreBean store = info.getStore().get(0);
        storeId = store.getId();
        storeText.setText(store.getName());
    }

    @Override
    public void onSubmitResult(boolean success, String msg) {
        if (success) {
            ToastUtils2.showToast(this, getString(R.string.cart_product_appointment_done));
            finish();
        } else {
            ToastUtils2.showToast(this, msg);
        }
    }

    @Override
    public void showAppointmentText(AppointmentTextEntity entity) {
        promptText.setText(entity.getPrompt());
    }
}
