/*
 * Hosts the registration password step. onCreate shows its layout, assigns fragmentManager, finds
 * the container and then puts a RegisterPasswordFragment into it. start launches it with the
 * register-password page tag. The lifecycle methods report page statistics and cancel tagged HTTP
 * requests on destroy.
 */
package com.ch999.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.statistics.Statistics;
import com.ch999.user.view.RegisterPasswordFragment;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.Tools.LogUtils;

import tag.PageTag;

public class RegisterPasswordActivity extends PririlixBaseActivity{
	FrameLayout  passwordLayout;
	FragmentManager fragmentManager;
	@Override
	public void initViews() {
		LogUtils.d("findViewById");
		passwordLayout = (FrameLayout) findViewById(R.id.fl_register_password);
	}

	@Override
	public void initListeners() {
		
	}

	@Override
	public void onPrepare() {
		
	}

	@Override
	public void initFragments() {
		RegisterPasswordFragment passwordFragment = new RegisterPasswordFragment();
		// Uses the fragmentManager field, so onCreate must assign it before calling initFragments.
		fragmentManager.beginTransaction().replace(R.id.fl_register_password,passwordFragment).commit();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_password);
		// Assigned before initFragments, which depends on it.
		fragmentManager=getSupportFragmentManager();
		initViews();
		initFragments();
	}
	
	public static void start(Context context){
		Intent intent=new Intent(context, RegisterPasswordActivity.class);
		intent.putExtra("tag", PageTag.REGISTER_PASSWORD);
		context.startActivity(intent);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		HttpClient httpClient = new HttpClient();
		// A new HttpClient is used only to cancel this activity's tagged requests.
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
