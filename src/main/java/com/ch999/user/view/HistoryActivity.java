package com.ch999.user.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivityCollectOrHistoryBinding;

/**
 * The page 浏览历史 (router "member/history") opens. Its layout (ActivityCollectOrHistoryBinding) is in the first commit, but not the list
 * that fills it, so it shows its title only (see README).
 */
public class HistoryActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectOrHistoryBinding binding = ActivityCollectOrHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleText.setText("浏览历史");
        binding.backImage.setOnClickListener(v -> finish());
    }
}
