/*
 * Hosts the registration code step. onCreate shows the code layout, adds this activity to
 * FinalActivity, and puts a RegisterCodeFragment in its container. Unlike the other register
 * screens here, it applies no full-screen styling. start launches it with the register-code page
 * tag. The lifecycle methods report page statistics and cancel tagged requests on destroy.
 */
package com.ch999.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.statistics.Statistics;
import com.ch999.user.view.RegisterCodeFragment;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.Tools.FinalActivity;
import com.gardevex.mylib.Tools.LogUtils;

import tag.PageTag;

public class RegisterCodeActivity extends PririlixBaseActivity{
	FrameLayout codeLayout;
	FragmentManager fragmentManager;
	@Override
	public void initViews() {
		LogUtils.d("findViewById");
		codeLayout = (FrameLayout) findViewById(R.id.fl_register_code);
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void onPrepare() {

	}
	
	@Override
	public void initFragments() {
		RegisterCodeFragment codeFragment = new RegisterCodeFragment();
		// replace leaves only this fragment in the container, even when one was restored after
		// recreation.
		getSupportFragmentManager().beginTransaction().replace(R.id.fl_register_code,codeFragment).commit();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_code);
		// Added to FinalActivity before the views and fragment are set up.
		FinalActivity.addActivity(this);
		fragmentManager=getSupportFragmentManager();
		initViews();
		initFragments();
	}
	
	public static void start(Context context,String account){
		Intent intent = new Intent(context,RegisterCodeActivity.class);
		intent.putExtra("tag", PageTag.REGISTER_CODE);
		context.startActivity(intent);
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
		// Statistics start here and stop in onStop.
		Statistics.getInstance().onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Statistics.getInstance().onStop(this);
	}
}
