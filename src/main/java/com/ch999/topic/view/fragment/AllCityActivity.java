package com.ch999.topic.view.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ch999.topic.R;

/**
 * The city choice that the routes "AllCity" and "citySelect" open: hosts TopicAllCityFragment
 * with the route's extras (key, optimize, needLocation) as its arguments.
 */
public class AllCityActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.city_title);
        if (savedInstanceState == null) {
            TopicAllCityFragment fragment = new TopicAllCityFragment();
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras()));
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commitNow();
        }
    }
}
