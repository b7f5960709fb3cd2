/*
 * Shows one shop's parking list: a header with the shop's name and address above rows drawn by
 * NewParkingAdapter. It loads the shop detail through ShopDetailPresenter, using the intent's
 * shopId. On success it fills the header and hands the parking entries to the adapter; on failure
 * it shows the error text in a toast.
 */
package com.ch999.topic;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.baseres.RequestCallback;
import com.ch999.topic.adapter.NewParkingAdapter;
import com.ch999.topic.databinding.ItemParkingGuidanceHeaderBinding;
import com.ch999.topic.model.ParkingInfoNew;
import com.ch999.topic.model.ShopdetailData;
import com.ch999.topic.persenter.ShopDetailPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 停车指引 (parkGuidance, the shop detail's parking row): the name and address of the store of its
 * "shopId" over the parking places near it (the store detail's parkingInfoList), each opening the map.
 */
public class ParkingGuidanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list_page);
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setMainTitle("停车指引");
        toolbar.setOnMenuClickListener(this::finish);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        NewParkingAdapter adapter = new NewParkingAdapter();
        // Inflated against the list but not attached to it, so the adapter can own it as its
        // header view.
        ItemParkingGuidanceHeaderBinding header = ItemParkingGuidanceHeaderBinding.inflate(getLayoutInflater(), list, false);
        adapter.addHeaderView(header.getRoot());
        list.setAdapter(adapter);
        new ShopDetailPresenter(this, new RequestCallback() {
            @Override
            public void onSucc(Object data) {
                ShopdetailData shop = (ShopdetailData) data;
                header.shopNameTv.setText(shop.getAreaName());
                header.shopAddressTv.setText(shop.getAreaAddress());
                // the detail's parking places, field for field the parking adapter's
                Gson gson = new Gson();
                // Converts the list by writing it to JSON and reading it back as the adapter's
                // type. Fields are matched by name, and fields with no counterpart are dropped. A
                // null list writes as JSON null and comes back as null.
                adapter.setList(gson.<List<ParkingInfoNew.ParkingInfoBean>>fromJson(gson.toJson(shop.getParkingInfoList()),
                        new TypeToken<List<ParkingInfoNew.ParkingInfoBean>>() { }.getType()));
            }

            @Override
            public void onFinish2() {
            }

            @Override
            public void onFail(String errorMsg) {
                // On failure only the toast shows; the header and the list stay empty.
                Toast.makeText(ParkingGuidanceActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }).loadShopDetail(this, 0, "", getIntent().getStringExtra("shopId"));
    }
}
