/*
 * Hosts the sign-in screen as two fragments stacked in one container. A general login fragment is
 * always added; a quick-login fragment is added only when the saved last login type is QQ, WeChat
 * or biometrics. onCreate sets up the fragment manager, the event bus and the keyboard listener
 * before building the fragments, and onDestroy undoes those registrations. The quick-login
 * fragment calls back through openLoginPage and startLogin, and a bus event with action 10054
 * switches back to the general fragment and pre-fills an account. While the app settings are
 * unconfirmed, a dialog gates the screen and closes it on refusal.
 */
package com.ch999.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.DensityUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.ch999.jiujibase.util.AppSettings;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.statistics.Statistics;
import com.ch999.user.presenter.LoginPresenter;
import com.ch999.user.view.NewLoginFragment;
import com.ch999.user.view.QuickLoginFragment;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.KeyboardHelper;
import com.gardevex.mylib.utils.PreferenceHelper;
import com.squareup.otto.Subscribe;

import kotlin.Unit;

import com.github.mzule.activityrouter.annotation.Router;

import tag.PageTag;

@Router({
        "https://m.zlf.co/login",
        "acount/login"
})
public class LoginActivity extends PririlixBaseActivity implements QuickLoginFragment.LoginActionListener, KeyboardHelper.OnSoftKeyBoardChangeListener {
    // Passed to the login fragment as its "redirect" argument. onCreate overwrites it from the
    // intent extra, so it is null when the extra is absent.
    private String redirectUrl = "";
    NewLoginFragment loginFragment;
    QuickLoginFragment quickLoginFragment;
    private FrameLayout contentLayout;
    private FragmentManager fragmentManager;
    // Attached in onCreate and detached in onDestroy; the null check there covers destruction
    // before the attach call was reached.
    private KeyboardHelper presenter;

    @Override
    public void initViews() {
        LogUtils.d("findViewById");
        contentLayout = (FrameLayout) findViewById(R.id.login_content);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void initFragments() {
        // Read before the transaction is built, because it decides which fragment shows first and
        // becomes the quick-login fragment's "type" argument.
        String lastLoginType = PreferenceHelper.getInstance().getString("last_login_type");
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Removes login fragments the manager restored after recreation, so the fresh instances
        // added below do not stack on old copies in the same container.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored instanceof NewLoginFragment || restored instanceof QuickLoginFragment) {
                ft.remove(restored);
            }
        }
        loginFragment = new NewLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putString("redirect", redirectUrl);
        loginFragment.setArguments(bundle);
        ft.add(R.id.login_content, loginFragment);
        quickLoginFragment = new QuickLoginFragment();
        Bundle quickLoginArgs = new Bundle();
        quickLoginArgs.putString("type", lastLoginType);
        quickLoginFragment.setArguments(quickLoginArgs);
        // Only these three saved types add the quick-login fragment. A missing or any other saved
        // value leaves just the general login fragment showing.
        if (LoginPresenter.LOGIN_TYPE_QQ.equals(lastLoginType) || LoginPresenter.LOGIN_TYPE_WECHAT.equals(lastLoginType) || LoginPresenter.LOGIN_TYPE_BIOMETRICS.equals(lastLoginType)) {
            ft.add(R.id.login_content, quickLoginFragment);
            // Added after the login fragment in the same container, so it sits on top of it.
            ft.show(quickLoginFragment);
        } else {
            ft.show(loginFragment);
        }
        // Allowing state loss lets the commit go through even after state has been saved; any
        // exception is only logged.
        try {
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        // Finishes any open account-manager and user-setting activities once the login fragments
        // are queued.
        ActivityUtils.finishActivity(AccountManagerActivity.class);
        ActivityUtils.finishActivity(UserSettingActivity.class);
    }

    // Quick-login callback that shows the general login fragment. It switches to password mode
    // when isPwd is set and clears the inputs when isResetPwd is set. It does nothing if the login
    // fragment was never created.
    @Override
    public void openLoginPage(boolean isPwd, boolean isResetPwd) {
        if (loginFragment != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            hideFragments(ft);
            ft.show(loginFragment);
            if (isPwd) {
                loginFragment.showPasswordLogin();
            }
            if (isResetPwd) {
                loginFragment.clearInputs();
            }
            try {
                ft.commitAllowingStateLoss();
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        }
    }

    // Passes the row chosen in the quick-login fragment to the general login fragment, which
    // selects the matching login type.
    @Override
    public void startLogin(String row) {
        if (loginFragment != null) {
            loginFragment.autoSelectLoginType(row);
        }
    }

    // Called just before the login fragment is shown, both in openLoginPage and in the 10054 event
    // handler.
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (loginFragment != null) {
            fragmentTransaction.hide(quickLoginFragment);
        }
        if (quickLoginFragment != null) {
            fragmentTransaction.hide(quickLoginFragment);
        }
    }

    // Every result goes to the login fragment after the base class has handled it.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loginFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Finishes LoginActivity instances already tracked by ActivityUtils, before this
        // instance's super.onCreate runs.
        ActivityUtils.finishActivity(LoginActivity.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        // fragmentManager and redirectUrl must both be set before initFragments, which uses them
        // to build and configure the fragments.
        fragmentManager = getSupportFragmentManager();
        // Paired with unregister in onDestroy; onPostEvent receives the events.
        BusProvider.getInstance().register(this);
        initViews();
        redirectUrl = getIntent().getStringExtra("redirect");
        initFragments();
        // If the settings are not yet confirmed, a dialog is shown and its answer is delivered to
        // onVerifyResult.
        if (!AppSettings.isConfirmed()) {
            AppSettings appSettings = new AppSettings(this, this::onVerifyResult);
            appSettings.show();
        }
        presenter = new KeyboardHelper();
        presenter.attach(this, this);
    }

    /**
     * 处理确认结果：确认则继续，否则关闭页面
     */
    private Unit onVerifyResult(Boolean code) {
        if (code) {
            loginFragment.onAgreeConfirmAgreement();
            // The 500 ms delayed post runs on the content layout's handler, after
            // onAgreeConfirmAgreement has already returned.
            contentLayout.postDelayed(() -> postLoginEvent(), 500);
        } else {
            finish();
        }
        // Java cannot return Unit implicitly, so null fills the Unit return type.
        return null;
    }

    /**
     * 发送总线事件 10011
     */
    private static void postLoginEvent() {
        BusProvider.getInstance().post(new BusEvent(10011));
    }

    // Sets only the page tag, so redirectUrl is null when the screen is opened this way.
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("tag", PageTag.LOGIN);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        // A new HttpClient is created only to cancel requests tagged with this activity.
        HttpClient httpClient = new HttpClient();
        httpClient.cancelTag(this);
        if (presenter != null) {
            presenter.detach(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Page statistics follow visibility, pairing onStart here with onStop below.
        Statistics.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Statistics.getInstance().onStop(this);
    }

    // Only action 10054 is acted on, and only once the login fragment exists; every other action
    // is ignored.
    @Subscribe
    public void onPostEvent(BusEvent event) {
        if (event.getAction() == 10054) {
            if (loginFragment != null) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                hideFragments(ft);
                ft.show(loginFragment);
                try {
                    ft.commitAllowingStateLoss();
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                }
                // Called right after the commit is requested, and the commit itself runs later on
                // the main thread.
                loginFragment.postFillAccount(event.getContent());
            }
        }
    }

    @Override
    public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible) {
        // Records the keyboard height in DensityUtils; the visible flag is not used here.
        DensityUtils.INSTANCE.setKeyboardHeight(softKeybardHeight);
    }
}
