package com.ch999.topic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ch999.View.MDToolbar;
import com.ch999.topic.R;

/**
 * 门店介绍 (the store detail routes, shopdetail.aspx): shows its title; the first commit holds the
 * page's binding (FragmentShopPositionBinding) but not the code that fills it.
 */
public class ShopPositionIntroduceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list_page);
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setMainTitle("门店介绍");
        toolbar.setOnMenuClickListener(this::finish);
    }
}
