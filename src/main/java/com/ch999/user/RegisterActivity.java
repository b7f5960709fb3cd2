/*
 * Hosts the registration form. onCreate applies full-screen styling, with the status-bar flag
 * following night mode, and puts a RegisterFragment in the fl_register container. start launches
 * it with the register page tag. The lifecycle methods report page statistics and cancel this
 * activity's tagged HTTP requests on destroy.
 */
package com.ch999.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.statistics.Statistics;
import com.ch999.user.view.RegisterFragment;
import com.ch999.util.FullScreenUtils;
import com.gardevex.baselib.http.HttpClient;

import tag.PageTag;

public class RegisterActivity extends PririlixBaseActivity{
	int stepIndex;
	FrameLayout registerLayout;
	FragmentManager fragmentManager;
	FragmentTransaction fragmentTransaction;
	@Override
	public void initViews() {
		registerLayout = (FrameLayout) findViewById(R.id.fl_register);
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void onPrepare() {

	}

	@Override
	public void initFragments() {
		RegisterFragment registerFragment = new RegisterFragment();
		// replace clears whatever the container held, so only this fragment remains in it.
		getSupportFragmentManager().beginTransaction().replace(R.id.fl_register,registerFragment).commit();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		// The last argument is true when night mode is off.
		FullScreenUtils.setFullScreenDefault(this, findViewById(R.id.fake_status_bar), !DarkModeUtils.isNightModeActive(activity));
		fragmentManager = getSupportFragmentManager();
		initViews();
		initFragments();
	}

	public static void start(Context context){
		Intent intent=new Intent(context, RegisterActivity.class);
		intent.putExtra("tag", PageTag.REGISTER);
		context.startActivity(intent);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A new HttpClient is created only to cancel requests tagged with this activity.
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
