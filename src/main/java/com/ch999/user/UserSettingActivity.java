package com.ch999.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.PririlixBaseActivity;

import router.RouteAnnotation;

/**
 * The settings page ("https://m.shop.example/member/setting"): its title. The first commit holds
 * the settings list's adapter (UserSettingAdapter) but not the page's own content, so the list is
 * not shown here (see README).
 */
@RouteAnnotation("https://m.shop.example/member/setting")
public class UserSettingActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting);
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackTitle("");
        toolbar.setMainTitle("设置");
        toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
    }
}
