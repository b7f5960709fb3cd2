/*
 * Drives a login screen offering password login, SMS code login, biometric login and third-party
 * logins. It feeds user input to a LoginPresenter and reacts to the presenter's replies through
 * the UserCallbacks.UserInfoView methods. onCreateView inflates the layout and onPrepareView binds
 * the widgets; then onActivityCreated registers on the event bus, logs out and runs onInitData,
 * which creates the presenter that every click handler relies on. Each login entry first passes
 * checkPrivacyAgreed, and a refused check replays the last clicked view once the user agrees in
 * the dialog. Shared fields such as loginMode, captchaPending, pendingLoginType and
 * thirdPartyLoginPending carry state between click handlers and the asynchronous presenter
 * callbacks, and onUserData records the login, routes by intent extras and finishes the activity
 * after a permission request.
 */
package com.ch999.user.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.permission.PermissionUtils;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.ChatNavigator;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.IMManager;
import com.ch999.jiujibase.util.ImSession;
import com.ch999.jiujibase.util.LoginSettings;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.view.SwipeCaptchaDialog;
import com.ch999.statistics.Statistics;
import com.ch999.user.LoginBangdingActivity;
import com.ch999.user.LoginFindPwdActivity;
import com.ch999.user.R;
import com.ch999.user.biometric.BiometricCallback;
import com.ch999.user.biometric.BiometricHelper;
import com.ch999.user.biometric.LoginBiometricSwitch;
import com.ch999.user.helper.GpsInvalidNotifier;
import com.ch999.user.helper.InvalidGpsListener;
import com.ch999.user.presenter.LoginPresenter;
import com.ch999.user.request.UserCallbacks;
import com.ch999.user.widget.ClickableLinkSpan;
import com.ch999.util.CookieTools;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.UserData;
import com.ch999.util.WXData;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.monkeylu.fastandroid.safe.DialogSafety;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.KeyboardHelper;
import com.gardevex.mylib.utils.PreferenceHelper;
import com.squareup.otto.Subscribe;
import com.tencent.tauth.Tencent;

import agreement.AgreementConfig;
import config.AppConfig;
import app.userinfo.EventCodes;
import app.userinfo.RoutePaths;
import app.util.PrefStore;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 新版本的登录页面
 */
public class NewLoginFragment extends BaseFragment implements View.OnClickListener, UserCallbacks.UserInfoView {

    public static String wxLoginTag = "NewsLoginFragment_WX_Login";

    private TextView loginTypeTitle, loginTips, loginTypeChange, biometricLoginText, findPwdText, findPwdLine, privacyText,
            countryCodeText, countryCodeLine, codeButton;
    private EditText usernameInput, passwordInput, codeInput;
    private ImageView clearUsernameButton, wechatLoginButton, passwordToggle, qqLoginButton, clearPasswordButton, closeButton;
    private Button loginButton;
    private String redirectUrl = "";  // 登录后跳转的页面
    private String wxAuthCode = "";    //wx授权code
    /**
     * lastInput holds the username text captured at the start of each onClick and is the phone
     * number sent when a code is requested. pendingLoginType names the QQ, WeChat or biometric
     * route in progress; a plain login attempt or a successful login clears it.
     */
    private String cachedAccount = "", loginAccount, loginPassword, verifyToken, lastInput, pendingLoginType = "";
    /**
     * captchaPending turns true after the presenter's first warning and makes the next login
     * attempt show the slide captcha before any request. It is reset by dismissing the captcha,
     * switching mode, onComplete and a successful login.
     */
    private boolean captchaPending, //显示验证码任务
            thirdPartyLoginPending, //第三方登录中标记
            loggedIn;   // 是否登录成功
    /**
     * loginMode starts equal to codeLoginMode (1), and passwordLoginMode is 2. Code compares
     * loginMode against these two fields and passes the value straight to presenter.registerUser.
     */
    public int loginMode = 1,       // 当前登录方式
            passwordLoginMode = 2,
            codeLoginMode = 1;

    private Context appContext;
    private CountDownTimer countDownTimer;
    private LoginPresenter presenter;
    private AppCompatCheckBox privacyCheckBox;
    /**
     * Mirrors the checkbox through onPrivacyCheckChanged and gates every login entry in
     * checkPrivacyAgreed.
     */
    private boolean privacyAgreed = false;

    /**
     * Set by onClick and replayed with performClick after the user accepts the agreement dialog,
     * so the blocked action continues without a second tap.
     */
    private View lastClickedView;
    /**
     * Kept so bindLoginButtonState can drop the previous field pairing before binding a new one.
     */
    private Subscription loginButtonSubscription;
    /**
     * While true, switching to code login may fill in the stored mobile number. fillAccount and
     * clearInputs turn it off so their own values are not overwritten.
     */
    private boolean autoFillAccount = true;
    /**
     * Receives the quick-login token and link callbacks registered in startThirdPartyLogin;
     * released in onDestroy.
     */
    private GpsInvalidNotifier thirdLoginHelper = new GpsInvalidNotifier();   // 第三方登录回调

    private void openUserAgreementPage() {
        new RouterHelper.RouterBuilder().setUrl(AgreementConfig.getAgreementUrl()).setContext(context).navigate();
    }

    /**
     * 隐私政策文本设置
     */
    private void setupPrivacyText() {
        privacyText.setTextSize(2, 12);
        privacyText.setTextColor(Color.parseColor("#BFBFBF"));
        String privacyTextStr = "查看并同意" + AgreementConfig.getAgreementTitle(context) + "和《隐私政策》";

        // Span offsets are derived from the literals. The prefix 查看并同意 is 5 characters, so 0..5
        // toggles the checkbox. The suffix 和《隐私政策》 is 7 characters, so the agreement title runs
        // from 5 to length-7, and the last 6 characters 《隐私政策》 open the privacy page. Editing
        // either literal shifts these offsets.
        Spannable spannable = new SpannableString(privacyTextStr);
        spannable.setSpan(new ClickableLinkSpan(this::toggleAgreement, "#BFBFBF"), 0, 5, 33);
        spannable.setSpan(new ClickableLinkSpan(this::onAgreementLinkClick, "#F21C1C"), 5, privacyTextStr.length() - 7, 33);
        spannable.setSpan(new ClickableLinkSpan(this::onPrivacyLinkClick, "#F21C1C"), privacyTextStr.length() - 6, privacyTextStr.length(), 33);

        privacyText.setText(spannable);
        privacyText.setHighlightColor(0);
        // LinkMovementMethod is what makes the ClickableLinkSpan regions react to taps inside the
        // TextView.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());

        privacyCheckBox.setOnCheckedChangeListener(this::onPrivacyCheckChanged);
    }

    /**
     * true opens the user agreement URL from AgreementConfig, and false opens the privacy page
     * built from the manualPrivacy string. Both route through the application context, so they
     * work from the quick-login callback as well as from the spans.
     */
    private void openAgreementPage(boolean userAgreement) {
        if (userAgreement) {
            UrlNavigator.INSTANCE.routeTo(Utils.getApp(), AgreementConfig.getAgreementUrl());
        } else {
            UrlNavigator.INSTANCE.routeTo(Utils.getApp(), "https://m.shop.example" + getString(R.string.manualPrivacy));
        }
    }

    private void onUserAgreementClick(View v) {
        openUserAgreementPage();
    }

    private void onPrivacyPolicyClick(View v) {
        openPrivacyPage();
    }

    /**
     * Agree button of the agreement dialog. The agreement is marked accepted before the replayed
     * click, so that click passes checkPrivacyAgreed instead of reopening the dialog.
     */
    private void onAgreeConfirm(DialogInterface d, int w) {
        onAgreeConfirmAgreement();
        if (lastClickedView != null) {
            lastClickedView.performClick();
        }
        d.dismiss();
    }

    private static void onDisagreeConfirm(DialogInterface d, int w) {
        d.dismiss();
    }

    /**
     * Tapping the leading text flips the checkbox; the checkbox listener then updates
     * privacyAgreed.
     */
    private void toggleAgreement(View v) {
        privacyCheckBox.setChecked(!privacyAgreed);
    }

    private void onAgreementLinkClick(View v) {
        openAgreementPage(true);
    }

    private void onPrivacyLinkClick(View v) {
        openAgreementPage(false);
    }

    private void onPrivacyCheckChanged(CompoundButton buttonView, boolean isChecked) {
        privacyAgreed = isChecked;
    }

    private static void onCancelDialog(DialogInterface d, int w) {
        d.dismiss();
    }

    /**
     * Runs after the post-login permission request, and loggedIn is reset before the activity
     * closes. If permission was refused and a tip dialog exists, finishing waits until that dialog
     * is dismissed; otherwise the activity finishes at once.
     */
    private void handlePermissionResult(boolean permitted) {
        loggedIn = false;
        if (!permitted) {
            Dialog dialog = DensityUtils.showPermissionTip(context, 16789506).getDialog();
            if (dialog != null) {
                dialog.setOnDismissListener(this::onLoginDialogDismiss);
                return;
            }
        }
        getActivity().finish();
    }

    private void onLoginDialogDismiss(DialogInterface dialog) {
        getActivity().finish();
    }

    /**
     * Reached from the onError dialog. It hides the loading dialog and opens the password recovery
     * screen, forwarding the message and code as extras.
     */
    private void onFindPasswordConfirm(String msg, int what, DialogInterface dialog, int which) {
        loadingDialog.dismiss();
        Intent intent = new Intent(context, LoginFindPwdActivity.class);
        intent.putExtra("action", 10025);
        intent.putExtra("str", msg);
        intent.putExtra("stats", what);
        startActivity(intent);
    }

    // 滑动验证通过后重新发起请求
    private void onCaptchaVerified() {
        // In code mode, a verified captcha re-sends the code request for the same phone. Otherwise
        // it retries registerUser with the account and password stored by onLoginAttempt and the
        // current verifyToken.
        if (loginMode == codeLoginMode) {
            presenter.loginByPasswordWithView(context, lastInput, verifyToken, true);
        } else {
            presenter.registerUser(getActivity(), loginAccount, loginPassword, loginMode, verifyToken, "", "");
        }
    }

    /**
     * Reads the account, then the code or password field depending on loginMode, and stores the
     * account under tempusername for resolveAccount. The loading dialog is shown before
     * validation, so each early exit dismisses it. Example: in password mode with an account and
     * an empty password, the toast reports the empty password and no request is sent.
     */
    private void onLoginAttempt() {
        if (checkPrivacyAgreed()) {
            pendingLoginType = "";
            showLoading();
            loginAccount = usernameInput.getText().toString();
            loginPassword = (loginMode == codeLoginMode ? codeInput : passwordInput).getText().toString();
            AppConfig.putString("tempusername", loginAccount);
            if (StringUtils2.isNetworkAvailable(context)) {
                if (StringUtils2.isEmpty(loginAccount)) {
                    loadingDialog.dismiss();
                    ToastUtils2.showToast(context, "账号为空，请重新输入");
                } else if (StringUtils2.isEmpty(loginPassword)) {
                    loadingDialog.dismiss();
                    String text = loginMode == codeLoginMode ? "验证码为空，请重新输入" : "密码为空，请重新输入";
                    ToastUtils2.showToast(context, text);
                } else if (captchaPending) {
                    // Setting the password mode value here makes onCaptchaVerified take the
                    // registerUser branch once the captcha is solved.
                    loginMode = passwordLoginMode;
                    showCaptcha();
                } else {
                    presenter.registerUser(getActivity(), loginAccount, loginPassword, loginMode, verifyToken, "", "");
                }
                return;
            }
            // Offline case: offers a shortcut to the system settings screen;
            // FLAG_ACTIVITY_NEW_TASK lets it start from the given context.
            DensityUtils.showTwoButtonDialog(context, "温馨提示", "当前网络不可用,请先进行网络设置！", "设置", "取消", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }, NewLoginFragment::onCancelDialog);
            loadingDialog.dismiss();
        }
    }

    /**
     * Clearing the flag means the next onWarning opens the captcha again rather than only showing
     * a toast.
     */
    private void onCaptchaDismiss(DialogInterface d) {
        captchaPending = false;
    }

    private void fillAccount(String mobile) {
        // Autofill is turned off before switching so switchLoginMode keeps this number. Setting
        // lastInput to it means a valid phone number passes the mobile check there and the
        // username text is left as set here.
        autoFillAccount = false;
        cachedAccount = mobile;
        lastInput = mobile;
        usernameInput.setText(mobile);
        passwordInput.setText("");
        codeInput.setText("");
        switchLoginMode(true);
    }

    // 初始化登录按钮, 判断可以登录时更新状态
    private static Boolean isBothNotEmpty(CharSequence s1, CharSequence s2) {
        // Combiner for bindLoginButtonState: true only when both fields hold at least one
        // character.
        return s1.length() > 0 && s2.length() > 0;
    }

    private void updateLoginButton(Boolean enable) {
        // Boolean.TRUE.equals treats null as disabled; the disabled state is drawn at 40% opacity.
        if (Boolean.TRUE.equals(enable)) {
            loginButton.setEnabled(true);
            loginButton.setAlpha(1.0F);
            return;
        }
        loginButton.setEnabled(false);
        loginButton.setAlpha(0.4F);
    }

    private static void logLoginError(Throwable error) {
        LogUtils.e(error.getMessage());
    }

    // 账号输入的内容只要不为空，则展示清除按钮
    private static void setClearButtonVisibility(ImageView clearTarget, CharSequence str) {
        if (str.length() > 0) {
            clearTarget.setVisibility(View.VISIBLE);
        } else {
            clearTarget.setVisibility(View.GONE);
        }
    }

    private static void logInputError(Throwable error) {
        LogUtils.e(error.getMessage());
    }

    private void showLoading() {
        DialogSafety.DialogSafeHelper.showSafely(loadingDialog);
    }

    private void showCaptcha() {
        // The verify callback is set before showing, and the dismiss listener resets
        // captchaPending through onCaptchaDismiss.
        SwipeCaptchaDialog swipeCaptchaDialog = SwipeCaptchaDialog.newInstance();
        swipeCaptchaDialog.setOnPositiveListener(this::onCaptchaVerified);
        swipeCaptchaDialog.show(getChildFragmentManager(), SwipeCaptchaDialog.class.getName());
        swipeCaptchaDialog.setDismissListener(this::onCaptchaDismiss);
    }

    private void dismissLoading() {
        DialogSafety.DialogSafeHelper.dismissSafely(loadingDialog);
    }

    /**
     * 检查隐私政策是否同意，调起提示框说明是否同意
     *
     * @return 是否已同意
     */
    private boolean checkPrivacyAgreed() {
        if (!privacyAgreed) {
            // Offsets in this sentence: 24..32 covers 《用户服务协议》 and 33..39 covers 《隐私政策》, leaving
            // the space at 32 unlinked. Editing the sentence requires moving both ranges.
            SpannableStringBuilder privacyText2 = new SpannableStringBuilder("为更好的保障您的合法权益，请您阅读并同意以下协议《用户服务协议》 《隐私政策》");
            privacyText2.setSpan(new ClickableLinkSpan(this::onUserAgreementClick, "#f21c1c"), 24, 32, 33);
            privacyText2.setSpan(new ClickableLinkSpan(this::onPrivacyPolicyClick, "#f21c1c"), 33, 39, 33);
            ToastUtils2.showSpannableDialog(context, "服务协议及隐私保护", privacyText2,
                    "同意", "不同意", Gravity.START, false, false,
                    this::onAgreeConfirm, NewLoginFragment::onDisagreeConfirm);
            // Returns false whenever the dialog is shown, so callers stop here and rely on
            // onAgreeConfirm to replay the click.
            return false;
        }
        return true;
    }

    private void startBiometricLogin() {
        // Failure code 7 shows a tip pointing to password login, code 13 shows nothing, and any
        // other code shows the callback text or a default message. onChange turns the biometric
        // switch off for the stored mobile. On success the returned string is sent as the
        // credential to registerUser, with mode value 3 and the account chosen by resolveAccount.
        BiometricHelper.authenticate(true, getActivity(), new BiometricCallback() {
            @Override // com.ch999.user.biometric.BiometricCallback
            public void onFailed(int i, @NonNull String str) {
                if (i == 7) {
                    ToastUtils2.showTip(context, "多次校验失败，请使用账号密码登录");
                } else if (i != 13) {
                    ToastUtils2.showTip(context, TextUtils.isEmpty(str) ? "免密登录失效，请重新登录OA" : str);
                }
            }

            @Override // com.ch999.user.biometric.BiometricCallback
            public void onChange() {
                ToastUtils2.showMessageDialog(appContext,
                        "由于您的生物识别信息变更，暂不支持使用免密登录，请使用其他登录方式登录后在设置—账号与安全处重新开启才可使用", false);
                LoginBiometricSwitch.setLoginBiometricEnabled(BaseInfo.getInstance(appContext).getInfo().getUserMobile(), false);
            }

            @Override
            public void onCancel() {
            }

            @Override // com.ch999.user.biometric.BiometricCallback
            public void onSucceeded(@Nullable String str) {
                if (!TextUtils.isEmpty(str)) {
                    showLoading();
                    presenter.registerUser(getActivity(), resolveAccount(), str, 3, "", "", "");
                }
            }
        });
    }

    /**
     * 创建验证码倒计时，60s
     * 倒计时中文本内容随着时间变化，且按钮不可以点击
     * 倒计时结束后恢复原文本，且按钮可以点击
     */
    private void createCountDownTimer() {
        // 60000 ms in 1000 ms ticks. Each tick shows whole seconds left, so 45300 ms remaining
        // gives 45s重新获取, and keeps the button disabled; onFinish re-enables it. The getActivity
        // checks skip UI work once the fragment is detached.
        this.countDownTimer = new CountDownTimer(60000, 1000) {

            @Override // android.os.CountDownTimer
            public void onFinish() {
                if (getActivity() != null) {
                    codeButton.setEnabled(true);
                    codeButton.setSelected(true);
                    codeButton.setText("重新获取");
                    codeButton.setTextColor(ContextCompat.getColor(context, R.color.es_r));
                }
            }

            @Override // android.os.CountDownTimer
            public void onTick(long j) {
                if (getActivity() != null) {
                    codeButton.setSelected(false);
                    codeButton.setEnabled(false);
                    codeButton.setText(Html.fromHtml((j / 1000) + "s重新获取"));
                    codeButton.setTextColor(ContextCompat.getColor(context, R.color.es_9c));
                }
            }
        };
    }

    /**
     * 切换登录方式，需要切换文本，隐藏或者展示切换按钮状态和密码框状态等
     *
     * @param isCodeLogin 是否切换为验证码登录
     */
    private void switchLoginMode(boolean isCodeLogin) {
        if (isCodeLogin) {
            passwordToggle.setVisibility(View.GONE);
            findPwdText.setVisibility(View.INVISIBLE);
            findPwdLine.setVisibility(View.INVISIBLE);
            clearPasswordButton.setVisibility(View.INVISIBLE);
            passwordInput.setVisibility(View.GONE);
            codeInput.setVisibility(View.VISIBLE);
            codeInput.setText("");
            usernameInput.setHint("请输入手机号");
            loginTypeTitle.setText("验证码登录");
            loginTips.setText("若该手机号未注册，我们将自动为您注册");
            countryCodeText.setVisibility(View.VISIBLE);
            countryCodeText.setText("+86");
            countryCodeLine.setVisibility(View.VISIBLE);
            codeButton.setVisibility(View.VISIBLE);
            codeButton.setText("获取验证码");
            usernameInput.setInputType(InputType.TYPE_CLASS_PHONE);
            captchaPending = false;
            loginMode = codeLoginMode;
            loginTypeChange.setText("密码登录");
            // Account prefill. If autofill is on, the last input is not a phone number and a
            // stored mobile exists, the stored mobile replaces it. A non-phone input is otherwise
            // cleared, and a valid phone number is kept. Example: lastInput abc with a stored
            // mobile shows the stored mobile.
            if (autoFillAccount && !StringUtils2.isMobile(lastInput) && !StringUtils2.isEmpty(BaseInfo.getInstance(getContext()).getInfo().getUserMobile())) {
                usernameInput.setText(BaseInfo.getInstance(getContext()).getInfo().getUserMobile());
            } else if (!StringUtils2.isMobile(lastInput)) {
                usernameInput.setText("");
            }
            usernameInput.setSelection(usernameInput.getText().length());
        } else {
            // Password mode keeps the username text, clears the password and restores the recovery
            // link.
            loginMode = passwordLoginMode;
            loginTypeChange.setText("验证码登录");
            passwordToggle.setVisibility(View.VISIBLE);
            findPwdText.setVisibility(View.VISIBLE);
            findPwdLine.setVisibility(View.VISIBLE);
            codeButton.setVisibility(View.GONE);
            codeButton.setText("");
            usernameInput.setHint("请输入账号");
            passwordInput.setVisibility(View.VISIBLE);
            passwordInput.setText("");
            codeInput.setVisibility(View.GONE);
            loginTypeTitle.setText("密码登录");
            loginTips.setText("欢迎使用" + getString(R.string.app_name) + "，祝您购物愉快");
            countryCodeText.setVisibility(View.GONE);
            countryCodeLine.setVisibility(View.GONE);
            usernameInput.setInputType(InputType.TYPE_CLASS_TEXT);
            captchaPending = false;
        }
        // Rebinding is needed because the second field changes with the mode, and the button must
        // track the visible input.
        EditText editText = usernameInput;
        EditText secondEditText = loginMode == codeLoginMode ? codeInput : passwordInput;
        bindLoginButtonState(editText, secondEditText);
    }

    /**
     * 更新登录按钮状态
     *
     * @param usernameEditText 账号输入框
     * @param secondEditText   密码或验证码输入框
     */
    private void bindLoginButtonState(EditText usernameEditText, EditText secondEditText) {
        // Only one pairing may drive the button, so the previous subscription is dropped first.
        if (loginButtonSubscription != null) {
            loginButtonSubscription.unsubscribe();
        }
        // combineLatest emits once both fields have reported. RxTextView.textChanges reports the
        // current text on subscribe, so the button state is set immediately.
        loginButtonSubscription = Observable.combineLatest(RxTextView.textChanges(usernameEditText), RxTextView.textChanges(secondEditText), NewLoginFragment::isBothNotEmpty)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::updateLoginButton, e -> logLoginError(e));
    }

    private void tryBiometricLogin() {
        // There are three outcomes. If the switch is off for the stored mobile, a dialog explains
        // where to enable it. If it is on and the device check passes, authentication starts. If
        // it is on but the check fails, the changed-biometrics dialog appears and the switch is
        // turned off, the same as onChange.
        if (!LoginBiometricSwitch.isLoginBiometricEnabled(BaseInfo.getInstance(appContext).getInfo().getUserMobile())) {
            ToastUtils2.showMessageDialog(context, "请先到" + appContext.getString(R.string.app_name) + "APP—设置—账号与安全处开启生物识别识别解锁登录再使用免密登录", false);
        } else if (BiometricHelper.checkAvailability(context, false)) {
            startBiometricLogin();
        } else {
            ToastUtils2.showMessageDialog(appContext, "由于您的生物识别信息变更，暂不支持使用免密登录，请使用其他登录方式登录后在设置—账号与安全处重新开启才可使用", false);
            LoginBiometricSwitch.setLoginBiometricEnabled(BaseInfo.getInstance(appContext).getInfo().getUserMobile(), false);
        }
    }


    private void bindClearButton(EditText editText, ImageView clearButton) {
        // Shows the clear button only while the field has text; onInitData uses it for the
        // username field.
        RxTextView.textChanges(editText).observeOn(AndroidSchedulers.mainThread())
                .subscribe(sequence -> setClearButtonVisibility(clearButton, sequence), e -> logInputError(e));
    }

    /**
     * 获取需要登录的账号
     * 优先使用传入的账号，否则从缓存中获取账户
     * 如果账号依旧为空，尝试从用户信息中拿手机号
     *
     * @return 登录账号
     */
    private String resolveAccount() {
        String str;
        // Priority order: the intent extra account, then the tempusername saved by onLoginAttempt
        // or onUserData, then the stored mobile, otherwise an empty string. The result is also
        // kept in cachedAccount.
        if (getActivity().getIntent().hasExtra("account")) {
            cachedAccount = getActivity().getIntent().getExtras().getString("account");
        } else {
            cachedAccount = AppConfig.getString("tempusername", "");
        }
        if (StringUtils2.isEmpty(cachedAccount) && !StringUtils2.isEmpty(BaseInfo.getInstance(appContext).getInfo().getUserMobile())) {
            cachedAccount = BaseInfo.getInstance(appContext).getInfo().getUserMobile();
        }
        if (StringUtils2.isEmpty(cachedAccount)) {
            str = "";
        } else {
            str = cachedAccount;
        }
        cachedAccount = str;
        return str;
    }

    private void openPrivacyPage() {
        new RouterHelper.RouterBuilder().setUrl("https://m.shop.example" + getString(R.string.manualPrivacy)).setContext(context).navigate();
    }

    @Override
    public void onMessage(String msg) {
        // General failure path from the presenter: ends loading and any third-party pending state,
        // then shows the message.
        dismissLoading();
        thirdPartyLoginPending = false;
        ToastUtils2.showToast(context, msg);
    }

    @Override
    public void onWarning(String warning) {
        dismissLoading();
        // The first warning opens the slide captcha; while captchaPending is already true, later
        // warnings only toast. The flag is set last so the first call still sees false.
        if (!captchaPending) {
            showCaptcha();
        } else {
            ToastUtils2.showToast(context, warning);
        }
        captchaPending = true;
    }

    @Override
    public void onLoginSuccess() {
        if (loginMode == codeLoginMode) {
            // Empties the code field so a later attempt starts without the used code.
            codeInput.setText("");
        }
    }

    @Override
    public void onSucc(Object result) {
        dismissLoading();
        ToastUtils2.showToast(context, result.toString());
    }

    @Override
    public void onResult(Object data, Bundle extra) {
        dismissLoading();
        // The third-party account needs binding. thirdPartyLoginPending makes onUserData later
        // store an empty last login type. The binding activity receives the presenter's extras,
        // plus WeChat data serialized with fastjson.
        thirdPartyLoginPending = true;
        Intent intent = new Intent(context, LoginBangdingActivity.class);
        intent.putExtras(extra);
        if (data instanceof WXData) {
            intent.putExtra("weixinInfo", JSON.toJSONString((WXData) data));
        }
        appContext.startActivity(intent);
    }

    /**
     * 登录成功返回正确的数据
     * 记录登录信息，如账号等
     * 刷新用户信息并检查权限
     *
     * @param userData 登录返回的用户数据
     */
    @Override
    public void onUserData(UserData userData) {
        AppConfig.putString("tempusername", userData.getUserinfo().getUsername());
        // The last login type is saved even when the activity is hidden; after a binding flow it
        // is stored empty. onInitData starts quick login only when the stored type is none of the
        // QQ, WeChat or biometric values.
        String lastType = thirdPartyLoginPending ? "" : pendingLoginType;
        LoginSettings.setLoggedIn(true);
        PrefStore.putBoolean2("NeedGetSignature", true);
        PrefStore.putBoolean2("NeedGetHistoryConversation", true);
        PreferenceHelper.getInstance().putString("last_login_type", lastType);
        thirdPartyLoginPending = false;
        // The rest runs only while the activity is visible. It stores the user id, sets it as a
        // cookie, hands it to the IM session and starts IM, and posts a bus event before routing.
        if (isActivityVisible()) {
            pendingLoginType = "";
            dismissLoading();
            captchaPending = false;
            AppConfig.putString("userid", userData.getExtra().getUserInfo().getUserId());
            CookieTools.setCookie(context, ".shop.example", "userid=" + userData.getExtra().getUserInfo().getUserId());
            ImSession.getInstance().setUserId(userData.getExtra().getUserInfo().getUserId());
            IMManager.getInstance().initIM();
            BusEvent busEvent = new BusEvent();
            busEvent.setAction(110047);
            BusProvider.getInstance().post(busEvent);
            if (getActivity() == null) {
                return;
            }
            // Routes by the key extra: MSG opens messages, CHAT starts a chat, MAIN opens the main
            // page with index 0 and the chat flag, and TopicRecharge opens the recharge page. With
            // no matching key, a non-empty redirect extra is opened.
            if (getActivity().getIntent().hasExtra("key") && getActivity().getIntent().getStringExtra("key").equals("MSG")) {
                new RouterHelper.RouterBuilder().setUrl(RoutePaths.MESSAGE).setContext(context).navigate();
            } else if (getActivity().getIntent().hasExtra("key") && getActivity().getIntent().getStringExtra("key").equals("CHAT")) {
                ChatNavigator.startChat(appContext, "", null, 0L);
            } else if (getActivity().getIntent().hasExtra("key") && getActivity().getIntent().getStringExtra("key").equals("MAIN")) {
                Bundle b = new Bundle();
                b.putInt("index", 0);
                b.putBoolean("chat", true);
                new RouterHelper.RouterBuilder().setBundle(b).setUrl(RoutePaths.MAIN).setContext(context).navigate();
            } else if (getActivity().getIntent().hasExtra("key") && getActivity().getIntent().getStringExtra("key").equals("TopicRecharge")) {
                new RouterHelper.RouterBuilder().setUrl("https://m.shop.example/operator/Recharge.aspx").setContext(context).navigate();
            } else if (!StringUtils2.isEmpty(redirectUrl)) {
                new RouterHelper.RouterBuilder().setUrl(redirectUrl).setContext(context).navigate();
            }
            // AData is echoed back in the result, while needResult only sets RESULT_OK.
            if (getActivity().getIntent().hasExtra("AData")) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("AData", getActivity().getIntent().getExtras().getString("AData"));
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
            } else if (getActivity().getIntent().hasExtra("needResult")) {
                getActivity().setResult(Activity.RESULT_OK);
            }
            presenter.refreshUserInfo(getContext());
            // loggedIn stops onResume from closing the screen as an earlier session. The root view
            // stays hidden until handlePermissionResult finishes the activity.
            loggedIn = true;
            rootView.setVisibility(View.INVISIBLE);
            PermissionUtils.requestPermissions(getActivity(), this::handlePermissionResult);
        }
    }

    @Override
    public void onError(String msg, int what) {
        // Shows the weak-password dialog whatever the message or code; its button passes both on
        // to the password recovery screen.
        DensityUtils.showSingleButtonDialog(context, "温馨提示", "密码过于简单，可能存在风险，需要修改密码后才能登录", "确定", false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onFindPasswordConfirm(msg, what, dialog, which);
            }
        });
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void onComplete() {
        // The code was sent: starts the 60 s countdown, creating the timer on first use, moves
        // focus and the keyboard to the code field, and saves the entered phone as the mobile in
        // BaseInfo.
        loadingDialog.cancel();
        captchaPending = false;
        if (this.countDownTimer != null) {
            this.countDownTimer.start();
        } else {
            createCountDownTimer();
            this.countDownTimer.start();
        }
        codeInput.requestFocus();
        KeyboardHelper.showSoftInput(context, codeInput);
        BaseInfo.getInstance(context).update("mobile", usernameInput.getText().toString());
    }

    /**
     * 用户确定同意隐私政策时，页面状态设置为已同意
     */
    public void onAgreeConfirmAgreement() {
        // Sets the flag directly as well, because setChecked(true) on an already checked box does
        // not call the listener.
        privacyAgreed = true;
        privacyCheckBox.setChecked(true);
    }

    /**
     * 调起第三方登录
     */
    public void startThirdPartyLogin() {
        // A token from quick login goes to loginWithToken. Choosing another method simulates a tap
        // on the biometric entry, which runs the privacy check and tryBiometricLogin.
        thirdLoginHelper.register(appContext, new InvalidGpsListener() {
            @Override
            public void onTokenReceived(@NonNull String str) {
                showLoading();
                presenter.loginWithToken(getActivity(), str);
            }

            @Override
            public void onAgreementClick(boolean z) {
                openAgreementPage(z);
            }

            @Override
            public void onOtherLoginClick() {
                biometricLoginText.performClick();
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bus registration comes first so setup-time events reach onPostEvent. Logout clears any
        // prior session before onInitData builds the presenter and prefills the form.
        BusProvider.getInstance().register(this);
        if (getActivity().getIntent().hasExtra("redirect")) {
            redirectUrl = getActivity().getIntent().getStringExtra("redirect");
        }
        CommonUtils.logout(context);
        onLazyLoad();
        onInitData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Tencent SDK so the presenter's QQ listener receives the
        // login outcome.
        Tencent.onActivityResultData(requestCode, resultCode, data, presenter.uiListener);
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // 记录当前输入的账号和点击的控件
        lastInput = usernameInput.getText().toString();
        lastClickedView = view;
        // Both values are read before dispatch: lastInput serves the code request and the recovery
        // screen, and lastClickedView is replayed after agreement.
        if (id == R.id.btn_user_login) {
            KeyboardUtils.hideSoftInput(view);
            onLoginAttempt();
        } else if (id == R.id.tv_login_type_change) {
            // Passes true when currently in password mode, switching to code mode, and false
            // otherwise.
            switchLoginMode(loginMode == passwordLoginMode);
        } else if (id == R.id.tv_code) {
            codeInput.setHint("请输入验证码");
            codeInput.setText("");
            // Code request checks run in order: an empty phone toasts, a non-phone warns, and
            // missing agreement opens the dialog. Only then is the request sent, and success
            // arrives in onComplete.
            if (!TextUtils.isEmpty(lastInput)) {
                if (!StringUtils2.isMobile(lastInput)) {
                    ToastUtils2.showWarningToast(appContext, "请输入正确的手机号");
                    return;
                } else if (!checkPrivacyAgreed()) {
                    return;
                } else {
                    loginMode = codeLoginMode;
                    presenter.loginByPasswordWithView(context, lastInput, verifyToken, false);
                    return;
                }
            }
            ToastUtils2.showToast(appContext, "手机号不能为空");
        } else if (id == R.id.tv_login_findpwd) {
            LoginFindPwdActivity.startWithPhone(context, lastInput);
        } else if (id == R.id.iv_username_cancle) {
            usernameInput.setText("");
        } else if (id == R.id.iv_pwd_cancle) {
            passwordInput.setText("");
        } else if (id == R.id.iv_password_hide) {
            // Compares against the shared singleton to tell whether the password is currently
            // shown, then flips the transformation and icon.
            if (passwordInput.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordInput.selectAll();
                passwordToggle.setImageResource(R.mipmap.ic_invisible_new);
                return;
            }
            passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordInput.selectAll();
            passwordToggle.setImageResource(R.mipmap.ic_visible_new);
        } else if (id == R.id.iv_qq_login) {
            if (!checkPrivacyAgreed()) {
                return;
            }
            showLoading();
            // Records the route so onUserData can save it as the last login type.
            pendingLoginType = LoginPresenter.LOGIN_TYPE_QQ;
            if (this.presenter != null) {
                this.presenter.loginByType(this, LoginPresenter.LOGIN_TYPE_QQ);
            }
        } else if (id == R.id.iv_wechat_login) {
            if (!checkPrivacyAgreed()) {
                return;
            }
            showLoading();
            // While this type is pending, onResume sends the auth code that onPostEvent stored.
            pendingLoginType = LoginPresenter.LOGIN_TYPE_WECHAT;
            presenter.loginByType(this, LoginPresenter.LOGIN_TYPE_WECHAT);
        } else if (id == R.id.btn_close) {
            getActivity().finish();
        } else if (id == R.id.tv_login_biometric) {
            if (!checkPrivacyAgreed()) {
                return;
            }
            pendingLoginType = LoginPresenter.LOGIN_TYPE_BIOMETRICS;
            tryBiometricLogin();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, with the status bar style following night mode. appContext is
        // the host activity and is set before onPrepareView.
        rootView = inflater.inflate(R.layout.fragment_login_new, null);
        FullScreenUtils.setFullScreenDefault(getActivity(), rootView.findViewById(R.id.fake_status_bar), !DarkModeUtils.isNightModeActive(context));
        appContext = getActivity();
        onPrepareView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases QQ state, stops the countdown, leaves the bus and releases the quick-login
        // helper. The unregister is wrapped so a failure there does not skip the helper release.
        if (presenter != null) {
            presenter.logoutQq(this);
        }
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        try {
            BusProvider.getInstance().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.thirdLoginHelper != null) {
            this.thirdLoginHelper.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the loading dialog with the view so it is not left attached.
        dismissLoading();
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        // Stores the WeChat auth code for onResume; the other action fills the username field with
        // the event content.
        if (event.getAction() == EventCodes.WX_AUTH_CODE) {
            wxAuthCode = event.getContent();
        } else if (event.getAction() == 10050) {
            usernameInput.setText(event.getContent());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //如果检测到已登录，则关闭当前页面
        if (!loggedIn && !StringUtils2.isEmpty(BaseInfo.getInstance(context).getInfo().getUserId())) {
            presenter.refreshUserInfo(getContext());
            getActivity().finish();
        } else if (pendingLoginType.equals(LoginPresenter.LOGIN_TYPE_WECHAT)) {
            presenter.loginWithWeChat(getActivity(), wxAuthCode);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "LoginFragment");
    }

    @Override
    public void onPrepareView() {
        // Binds widgets from rootView and routes their clicks to onClick; the close button gets
        // its listener later in onInitData.
        this.closeButton = rootView.findViewById(R.id.btn_close);
        usernameInput = rootView.findViewById(R.id.et_username);
        passwordInput = rootView.findViewById(R.id.et_password);
        codeInput = rootView.findViewById(R.id.et_code);
        loginTypeTitle = rootView.findViewById(R.id.tv_login_type_title);
        loginTips = rootView.findViewById(R.id.tv_login_tips);
        loginTypeChange = rootView.findViewById(R.id.tv_login_type_change);
        biometricLoginText = rootView.findViewById(R.id.tv_login_biometric);
        loginButton = rootView.findViewById(R.id.btn_user_login);
        clearUsernameButton = rootView.findViewById(R.id.iv_username_cancle);
        passwordToggle = rootView.findViewById(R.id.iv_password_hide);
        clearPasswordButton = rootView.findViewById(R.id.iv_pwd_cancle);
        findPwdLine = rootView.findViewById(R.id.tv_login_findpwd_line);
        codeButton = rootView.findViewById(R.id.tv_code);
        findPwdText = rootView.findViewById(R.id.tv_login_findpwd);
        qqLoginButton = rootView.findViewById(R.id.iv_qq_login);
        wechatLoginButton = rootView.findViewById(R.id.iv_wechat_login);
        countryCodeText = rootView.findViewById(R.id.tv_username);
        countryCodeLine = rootView.findViewById(R.id.tv_username_line);
        privacyText = rootView.findViewById(R.id.tv_login);
        privacyCheckBox = rootView.findViewById(R.id.privacy_cb);
        loginTypeChange.setOnClickListener(this);
        biometricLoginText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        clearUsernameButton.setOnClickListener(this);
        clearPasswordButton.setOnClickListener(this);
        codeButton.setOnClickListener(this);
        findPwdText.setOnClickListener(this);
        qqLoginButton.setOnClickListener(this);
        wechatLoginButton.setOnClickListener(this);
        passwordToggle.setOnClickListener(this);
        setupPrivacyText();
    }

    /**
     * 填充账号
     * @param account 要填入的账号
     */
    public void postFillAccount(final String account) {
        // Posted through a view with a 100 ms delay, so the fill runs on the main thread.
        loginTypeChange.postDelayed(() -> fillAccount(account),100);
    }

    @Override
    public void onInitListener() {

    }

    @Override
    public void onInitData() {
        closeButton.setOnClickListener(this);
        // Creates the presenter that onClick and the callbacks use.
        presenter = new LoginPresenter(this);
        privacyCheckBox.setChecked(privacyAgreed);

        // A stored mobile prefills the username and shows the biometric entry; without one the
        // entry is hidden.
        if (!StringUtils2.isEmpty(BaseInfo.getInstance(appContext).getInfo().getUserMobile())) {
            String mobile = BaseInfo.getInstance(appContext).getInfo().getUserMobile();
            if (StringUtils2.isEmpty(mobile)) {
                mobile = "";
            }
            usernameInput.setText(mobile);
            biometricLoginText.setVisibility(View.VISIBLE);
        } else {
            biometricLoginText.setVisibility(View.GONE);
        }

        bindClearButton(usernameInput, clearUsernameButton);
        // loginMode starts as code mode, so the button first tracks the username and code fields.
        EditText secondEditText = loginMode == codeLoginMode ? codeInput : passwordInput;
        bindLoginButtonState(usernameInput, secondEditText);
        wechatLoginButton.setVisibility(View.VISIBLE);

        String lastType = PreferenceHelper.getInstance().getString("last_login_type");
        // Quick login starts automatically only when the last login type is none of QQ, WeChat or
        // biometric and quick login is enabled.
        if (!LoginPresenter.LOGIN_TYPE_QQ.equals(lastType) && !LoginPresenter.LOGIN_TYPE_WECHAT.equals(lastType) && !LoginPresenter.LOGIN_TYPE_BIOMETRICS.equals(lastType) && CommonUtils.isQuickLoginEnabled()) {
            startThirdPartyLogin();
        }
    }

    /**
     * 切换到密码登录
     */
    public void showPasswordLogin() {
        switchLoginMode(false);
    }

    /**
     * 清空输入框和缓存账号
     */
    public void clearInputs() {
        // Turning off autofill stops a later switch to code login from refilling the stored
        // mobile.
        autoFillAccount = false;
        cachedAccount = "";
        usernameInput.setText("");
        passwordInput.setText("");
        codeInput.setText("");
    }

    /**
     * 自动返回之前登录方式，模拟点击操作
     *
     * @param lastType 上次的登录方式
     */
    public void autoSelectLoginType(String lastType) {
        // The agreement is marked accepted first so the simulated clicks pass checkPrivacyAgreed;
        // an unrecognised type clicks nothing.
        privacyAgreed = true;
        privacyCheckBox.setChecked(true);
        if (LoginPresenter.LOGIN_TYPE_WECHAT.equals(lastType)) {
            wechatLoginButton.performClick();
        } else if (LoginPresenter.LOGIN_TYPE_QQ.equals(lastType)) {
            qqLoginButton.performClick();
        } else if (LoginPresenter.LOGIN_TYPE_BIOMETRICS.equals(lastType)) {
            biometricLoginText.performClick();
        }
    }
}
