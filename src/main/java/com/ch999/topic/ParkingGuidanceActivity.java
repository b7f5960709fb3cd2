package com.ch999.topic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.topic.adapter.NewParkingAdapter;
import com.ch999.topic.databinding.ItemParkingGuidanceHeaderBinding;
import com.ch999.topic.model.ParkingInfoNew;

import java.util.List;

/**
 * 停车指引 (parkGuidance): the store's name and address over the parking places near it (the
 * "parkingList" extra), each opening the map.
 */
public class ParkingGuidanceActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list_page);
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setMainTitle("停车指引");
        toolbar.setOnMenuClickListener(this::finish);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        NewParkingAdapter adapter = new NewParkingAdapter();
        ItemParkingGuidanceHeaderBinding header = ItemParkingGuidanceHeaderBinding.inflate(getLayoutInflater(), list, false);
        header.shopNameTv.setText(getIntent().getStringExtra("shopName"));
        header.shopAddressTv.setText(getIntent().getStringExtra("shopAddress"));
        adapter.addHeaderView(header.getRoot());
        List<ParkingInfoNew.ParkingInfoBean> parkingList =
                (List<ParkingInfoNew.ParkingInfoBean>) getIntent().getSerializableExtra("parkingList");
        if (parkingList != null) {
            adapter.setList(parkingList);
        }
        list.setAdapter(adapter);
    }
}
