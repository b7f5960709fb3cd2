package com.ch999.user.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivityUserInfoBinding;

/**
 * The page 个人信息 (".../member/myinfo") opens. Its layout (ActivityUserInfoBinding) is in the first commit, but not the page that fills it, so it
 * shows its title only (see README).
 */
public class UserInfoActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserInfoBinding binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MDToolbar toolbar = binding.toolbar;
        toolbar.setBackTitle("");
        toolbar.setMainTitle("个人信息");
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
