/*
 * Hosts the find-password flow in one container. onCreate applies full-screen styling and then
 * replaces the container with a LoginFindPwdFragment. The screen can be reached by route, by start
 * with a page tag, or by startWithPhone, which carries a phone extra instead of the tag. A result
 * for request code 10002 finishes the screen, and HTTP requests tagged with it are cancelled in
 * onDestroy.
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
import com.ch999.user.view.LoginFindPwdFragment;
import com.ch999.util.FullScreenUtils;
import com.gardevex.baselib.http.HttpClient;

import com.github.mzule.activityrouter.annotation.Router;

import tag.PageTag;

/**
 * The route also accepts an integer "action" parameter.
 */
@Router(value = "https://m.zlf.co/account/findpwd",
intParams = "action")
public class LoginFindPwdActivity extends PririlixBaseActivity {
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
		LoginFindPwdFragment findPwdFragment = new LoginFindPwdFragment();
		// replace rather than add, so a fragment restored after recreation is removed instead of
		// sitting beside the new one.
		getSupportFragmentManager().beginTransaction().replace(R.id.fl_register, findPwdFragment).commit();
	}

	/**
	 * Switches on requestCode, not resultCode: any result for request 10002 closes this screen,
	 * whatever its result code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 10002:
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

	public static void start(Context context) {
		Intent intent = new Intent(context, LoginFindPwdActivity.class);
		intent.putExtra("tag", PageTag.FIND_PASSWORD);
		context.startActivity(intent);
	}

	/**
	 * Puts the number under the "phone" extra; no page tag is added on this path.
	 */
	public static void startWithPhone(Context context, String phone) {
		Intent intent = new Intent(context, LoginFindPwdActivity.class);
		intent.putExtra("phone", phone);
		context.startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A new HttpClient is used only to cancel this activity's tagged requests.
		HttpClient httpClient = new HttpClient();
		httpClient.cancelTag(this);
	}



	@Override
	protected void onStart() {
		super.onStart();
		// Statistics start and stop follow the visible lifetime.
		Statistics.getInstance().onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Statistics.getInstance().onStop(this);
	}
}
