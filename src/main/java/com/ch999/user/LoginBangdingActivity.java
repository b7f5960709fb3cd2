/*
 * Hosts NewLoginBangdingFragment in the register container. onCreate applies full-screen styling,
 * reads the weixinInfo extra, then finds the container and adds the fragment. The fragment can
 * read the extra back through getWeixinInfo, and the back key goes to the fragment's close method
 * while the fragment exists.
 */
package com.ch999.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.statistics.Statistics;
import com.ch999.user.view.NewLoginBangdingFragment;
import com.ch999.util.FullScreenUtils;
import com.gardevex.baselib.http.HttpClient;

import tag.PageTag;

public class LoginBangdingActivity extends PririlixBaseActivity {
	FrameLayout registerLayout;
	FragmentManager fragmentManager;
	NewLoginBangdingFragment bangdingFragment;
	/**
	 * Starts empty, but loadWeixinInfo sets it to null when the intent lacks the extra.
	 */
	private String weixinInfo = "";

	@Override
	public void initViews() {
		registerLayout = (FrameLayout) findViewById(R.id.fl_register);
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void initFragments() {
		bangdingFragment = new NewLoginBangdingFragment();
		fragmentManager.beginTransaction().replace(R.id.fl_register, bangdingFragment).commit();
	}

	@Override
	public void onBackPressed() {
		if(bangdingFragment != null) {
			bangdingFragment.close();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Runs before initFragments in onCreate, so the value is set before the fragment is created.
	 */
	public void loadWeixinInfo() {
		Intent intent = getIntent();
		if (intent != null) {
			weixinInfo = intent.getStringExtra("weixinInfo");
		}
	}

	public String getWeixinInfo() {
		return weixinInfo;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		// The status-bar flag passed is the inverse of night mode.
		FullScreenUtils.setFullScreenDefault(this, findViewById(R.id.fake_status_bar), !DarkModeUtils.isNightModeActive(activity));
		fragmentManager = getSupportFragmentManager();
		loadWeixinInfo();
		initViews();
		initFragments();
	}

	/**
	 * Sets only the page tag, so getWeixinInfo returns null on this path.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, LoginBangdingActivity.class);
		intent.putExtra("tag", PageTag.LOGIN_BINDING);
		context.startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A fresh HttpClient cancels requests tagged with this activity.
		HttpClient httpClient = new HttpClient();
		httpClient.cancelTag(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Statistics.getInstance().onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Statistics.getInstance().onStop(this);
	}
}
