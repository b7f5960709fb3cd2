/*
 * Hosts the reset-password step, reached through the restPassword route. onCreate applies
 * full-screen styling and puts a LoginResetPwdFragment in the register container. When a screen it
 * started returns result code 10002, that code is set as this screen's own result and the screen
 * closes, so the code passes up to whatever started it.
 */
package com.ch999.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.statistics.Statistics;
import com.ch999.user.view.LoginResetPwdFragment;
import com.ch999.util.FullScreenUtils;
import com.gardevex.baselib.http.HttpClient;

import com.github.mzule.activityrouter.annotation.Router;

@Router("restPassword")
public class LoginResetPwdActivity extends PririlixBaseActivity {
	FrameLayout registerLayout;
	FragmentManager fragmentManager;

	@Override
	public void initViews() {
		registerLayout = (FrameLayout) findViewById(R.id.fl_register);
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void initFragments() {
		LoginResetPwdFragment registerFragment = new LoginResetPwdFragment();
		// Uses the fragmentManager field, which onCreate assigns before calling this method.
		fragmentManager.beginTransaction().replace(R.id.fl_register, registerFragment).commit();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Switches on resultCode. For 10002 it calls setResult with the same code before finish,
		// so the caller receives it; any other result leaves the screen open.
		switch (resultCode) {
			case 10002:
				setResult(10002);
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		FullScreenUtils.setFullScreenDefault(this, findViewById(R.id.fake_status_bar), !DarkModeUtils.isNightModeActive(activity));
		fragmentManager = getSupportFragmentManager();
		initViews();
		initFragments();
		initListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels requests tagged with this activity through a new HttpClient.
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
