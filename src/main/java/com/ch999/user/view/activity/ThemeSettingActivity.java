package com.ch999.user.view.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivityThemeSettingBinding;

/**
 * The page 主题设置 (router "member/theme") opens. Its layout (ActivityThemeSettingBinding) is in the first commit, but not the page that fills it, so it
 * shows its title only (see README).
 */
public class ThemeSettingActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeSettingBinding binding = ActivityThemeSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MDToolbar toolbar = binding.toolbar;
        toolbar.setBackTitle("");
        toolbar.setMainTitle("主题设置");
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
