package com.ch999.user.view.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivityUserMemberCodeBinding;

/**
 * The page 会员码 (router "member/code") opens. Its layout (ActivityUserMemberCodeBinding) is in the first commit, but not the page that fills it, so it
 * shows its title only (see README).
 */
public class UserMemberCodeActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserMemberCodeBinding binding = ActivityUserMemberCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MDToolbar toolbar = binding.toolbar;
        toolbar.setBackTitle("");
        toolbar.setMainTitle("会员码");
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
