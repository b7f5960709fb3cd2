package com.ch999.topic.view.page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ch999.View.MDToolbar;
import com.ch999.topic.R;

/**
 * 维修门店 (after-service/repairShop): the first commit holds nothing of this page but its route, so
 * it shows its title only.
 */
public class NineJiMaintenanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list_page);
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setMainTitle("维修门店");
        toolbar.setOnMenuClickListener(this::finish);
    }
}
