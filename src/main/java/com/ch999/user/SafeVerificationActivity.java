package com.ch999.user;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivitySafeverifyNewBinding;

/**
 * The page 安全验证 (router "safeVerify") opens. Its layout (ActivitySafeverifyNewBinding) is in the first commit, but not the page that fills it, so it
 * shows its title only (see README).
 */
public class SafeVerificationActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySafeverifyNewBinding binding = ActivitySafeverifyNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MDToolbar toolbar = binding.toolbar;
        toolbar.setBackTitle("");
        toolbar.setMainTitle("安全验证");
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
