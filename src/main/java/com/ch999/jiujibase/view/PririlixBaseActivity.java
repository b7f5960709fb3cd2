package com.ch999.jiujibase.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ch999.baseres.BaseActivity;

/**
 * The base of the app's screens. Each screen calls the hooks it overrides itself, in its own
 * order, from its onCreate; only onPageEnter and onPageLeave are called from here, as the screen
 * comes to the front and leaves it.
 */
public abstract class PririlixBaseActivity extends BaseActivity {
    public Context context;
    public Context mContext;
    public Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        context = this;
        mContext = this;
        activity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onPageEnter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPageLeave();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    public void onPrepare() {
    }

    public void initFragments() {
    }

    public void findViews() {
    }

    public void bindViews() {
    }

    public void bindListeners() {
    }

    public void setUp() {
    }

    public void setUpViews() {
    }

    public void loadData() {
    }

    public void refreshView() {
    }

    public void updateViews() {
    }

    public void refreshIcon() {
    }

    public void initRecyclerView() {
    }

    public void validateProductId() {
    }

    public void onVerifyCancel() {
    }

    public void onPageEnter() {
    }

    public void onPageLeave() {
    }
}
