/*
 * Shows a quick-login screen for a remembered account, styled for QQ, WeChat or biometrics by the
 * "type" argument, with links to the user agreement and privacy policy. The account shown comes
 * from the intent, saved settings or the logged-in profile, with a mobile number masked. Login
 * actions are handed to the host activity through LoginActionListener. The main and biometrics
 * login buttons first require the privacy checkbox; if it is unticked a consent dialog appears,
 * and agreeing ticks the box and replays whichever button biometricsPending records.
 */
package com.ch999.user.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.user.R;
import com.ch999.user.presenter.LoginPresenter;
import com.ch999.user.widget.ClickableLinkSpan;
import com.ch999.util.FullScreenUtils;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;

import config.AppConfig;
import agreement.AgreementConfig;

public class QuickLoginFragment extends BaseFragment implements View.OnClickListener {
    TextView phoneNumberView;
    TextView loginButton;
    TextView otherLoginWayView;
    TextView biometricsButton;
    View otherLineView;
    TextView agreementView;
    TextView policyView;
    TextView greetingsView;
    private TextView privacyTextView;
    ImageView closeButton;
    private String loginType;
    private String account;
    /**
     * Set in onAttach only if the host activity implements the interface; while null, the login
     * and login-page buttons do nothing, though close and the document links still work.
     */
    private LoginActionListener listener;
    private AppCompatCheckBox privacyCheckBox;
    /**
     * Kept across view recreation: onPrepareView restores the checkbox from it, and
     * checkPrivacyAgreed refreshes it from the box.
     */
    private boolean privacyAgreed = false;
    /**
     * True when the biometrics button raised the consent dialog; the main login button resets it
     * to false before checking.
     */
    private boolean biometricsPending = false;

    /**
     * Returns true when the box is ticked. Otherwise shows the consent dialog and returns false so
     * the caller stops, and login resumes only through onAgreePrivacy.
     */
    private boolean checkPrivacyAgreed() {
        privacyAgreed = privacyCheckBox.isChecked();
        if (!privacyAgreed) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder("为更好的保障您的合法权益，请您阅读并同意以下协议《用户服务协议》 《隐私政策》");
            // Offsets 24-32 and 33-39 must cover the two bracketed titles in the message, so
            // changing the text means moving them; each span opens its document through the
            // router.
            spannableString.setSpan(new ClickableLinkSpan(view -> onUserAgreementClick(view),
                    "#f21c1c"), 24, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableLinkSpan(view -> onPrivacyPolicyClick(view),
                    "#f21c1c"), 33, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ToastUtils2.showDialog(context, "服务协议及隐私保护",
                    spannableString, "同意", "不同意",
                    Gravity.START,
                    false, false,
                    (dialog, which) -> onAgreePrivacy(dialog, which),
                    (dialog, which) -> onDeclinePrivacy(dialog, which));
            return false;
        }
        return true;
    }
    /**
     * Navigates to the policy page built from a fixed host plus the manualPrivacy string resource;
     * the policy link in onClick builds the same address.
     */
    private void openPrivacyPolicy(){
        RouterHelper.RouterBuilder build=new RouterHelper.RouterBuilder()
                .setUrl("https://m.shop.example" + getString(R.string.manualPrivacy));
        build.setContext(context).navigate() ;
    }
    private void openUserAgreement(){
        RouterHelper.RouterBuilder build=new RouterHelper.RouterBuilder()
                .setUrl(AgreementConfig.getAgreementUrl());
        build.setContext(context).navigate() ;
    }
    private void onUserAgreementClick(View view) {
        openUserAgreement();
    }
    private void onPrivacyPolicyClick(View view) {
        openPrivacyPolicy();
    }
    /**
     * Ticks the box before replaying, so the replayed click passes checkPrivacyAgreed instead of
     * raising the dialog again.
     */
    private void onAgreePrivacy(DialogInterface dialog, int which) {
        privacyCheckBox.setChecked(true);
        // Replays the biometrics button if it raised the dialog, otherwise the main login.
        if (biometricsPending
                && biometricsButton != null) {
            biometricsButton.performClick();
        } else {
            if (loginButton != null){
                loginButton.performClick();
            }
        }
        dialog.dismiss();
    }

    /**
     * Declining only closes the dialog; the box stays unticked and no login starts.
     */
    private static void onDeclinePrivacy(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    /**
     * Implemented by the host activity: startLogin receives a LoginPresenter login type, and
     * openLoginPage gets (false, false) from the plain other-login button and (false, true) from
     * the other-way button.
     */
    public interface LoginActionListener {
        void startLogin(String loginType);

        void openLoginPage(boolean isQuickLogin, boolean isCurrentMobile);
    }

    private String getLoginWayText() {
        // The other-way button offers one-key login with the device's number when that is
        // supported, and a generic other-way label otherwise.
        return PririlixCommonUtils.isOneKeyLoginSupported() ? "本机号码一键登录" : "其他方式登录";
    }

    @Override
    public void onInitData() {
        // Requires fragment arguments; a type matching none of the three constants leaves the
        // layout's default button style and visibility.
        loginType = getArguments().getString("type");
        if (LoginPresenter.LOGIN_TYPE_QQ.equals(loginType)) {
            loginButton.setBackgroundResource(R.drawable.bg_quick_login_btn_qq);
            loginButton.setText("QQ登录");
            biometricsButton.setVisibility(View.VISIBLE);
        } else if (LoginPresenter.LOGIN_TYPE_WECHAT.equals(loginType)) {
            loginButton.setBackgroundResource(R.drawable.bg_quick_login_btn_wechat);
            loginButton.setText("微信登录");
            biometricsButton.setVisibility(View.VISIBLE);
        } else if (LoginPresenter.LOGIN_TYPE_BIOMETRICS.equals(loginType)) {
            loginButton.setBackgroundResource(R.drawable.bg_quick_login_btn_mobile);
            loginButton.setText("免密登录");
            biometricsButton.setVisibility(View.GONE);
            otherLineView.setVisibility(View.GONE);
        }
        // Account source order: intent extra, then the saved tempusername setting, then the
        // logged-in user's mobile, finally the empty string so later calls never get null.
        if (getActivity().getIntent().hasExtra("account")) {
            account = getActivity().getIntent().getExtras().getString("account");
        } else {
            account = AppConfig.getString("tempusername", "");
        }
        //Obtains the currently logged into the phone number
        if (StringUtils2.isEmpty(account) && !StringUtils2.isEmpty(BaseInfo.getInstance(context).getInfo().getUserMobile())) {
            account = BaseInfo.getInstance(context).getInfo().getUserMobile();
        }
        if (StringUtils2.isEmpty(account)) {
            account = "";
        }
        String displayAccount = account;
        // Only valid mobile numbers are masked, e.g. 12345678901 shows as 123****8901; other
        // accounts appear unchanged.
        if (StringUtils2.isMobileNumber(account)) {
            displayAccount = account.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }

        phoneNumberView.setText(displayAccount);
        greetingsView.setText(AgreementConfig.getGreetings());
    }

    @Override
    public void onInitListener() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoginActionListener) {
            listener = (LoginActionListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_quick_login, null);
        // Sets up full-screen drawing around the fake status bar view, passing whether night mode
        // is off.
        FullScreenUtils.setFullScreenDefault(getActivity(), rootView.findViewById(R.id.fake_status_bar), !DarkModeUtils.isNightModeActive(context));
        // A clickable root consumes touches on empty areas so they do not fall through to views
        // beneath the fragment.
        rootView.setClickable(true);
        onPrepareView();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onPrepareView has bound every view field that onInitData writes to.
        onInitData();
    }

    @Override
    public void onPrepareView() {
        closeButton = rootView.findViewById(R.id.btn_close);
        phoneNumberView = rootView.findViewById(R.id.tv_phone_number);
        loginButton = rootView.findViewById(R.id.btn_login);
        otherLoginWayView = rootView.findViewById(R.id.btn_other_login_way);
        biometricsButton = rootView.findViewById(R.id.btn_login_biometrics);
        otherLineView = rootView.findViewById(R.id.line_other);
        agreementView = rootView.findViewById(R.id.tv_login_agreement);
        policyView = rootView.findViewById(R.id.tv_login_policy);
        privacyCheckBox = rootView.findViewById(R.id.privacy_cb);
        privacyTextView = rootView.findViewById(R.id.privacy_tv);
        greetingsView = rootView.findViewById(R.id.tv_greetings);

        agreementView.setText(AgreementConfig.getAgreementTitle(context));
        rootView.findViewById(R.id.btn_login_other).setOnClickListener(this);
        closeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        otherLoginWayView.setOnClickListener(this);
        agreementView.setOnClickListener(this);
        policyView.setOnClickListener(this);
        biometricsButton.setOnClickListener(this);
        privacyTextView.setOnClickListener(this);

        // Restores consent from the field, so a recreated view keeps the user's earlier choice.
        privacyCheckBox.setChecked(privacyAgreed);

        otherLoginWayView.setText(getLoginWayText());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            getActivity().finish();
        } else if (id == R.id.btn_login_other) {
            if (listener != null) {
                listener.openLoginPage(false, false);
            }
        } else if (id == R.id.btn_other_login_way) {
            if (listener != null) {
                listener.openLoginPage(false, true);
            }
        } else if (id == R.id.btn_login) {
            if (listener != null) {
                // Cleared so that agreeing in a later consent dialog replays this button, not
                // biometrics.
                biometricsPending = false;
                if (!checkPrivacyAgreed()) {
                    return;
                }
                listener.startLogin(loginType);
            }
        } else if (id == R.id.tv_login_agreement) {
            // Same navigation as openUserAgreement, done inline.
            RouterHelper.RouterBuilder build = new RouterHelper.RouterBuilder()
                    .setUrl(AgreementConfig.getAgreementUrl());

            build.setContext(context).navigate();

        } else if (id == R.id.tv_login_policy) {
            RouterHelper.RouterBuilder build = new RouterHelper.RouterBuilder()
                    .setUrl("https://m.shop.example" + getString(R.string.manualPrivacy));

            build.setContext(context).navigate();

        } else if (id == R.id.btn_login_biometrics) {
            if (listener != null) {
                // The biometrics request is marked before the consent check, so agreeing
                // in the dialog replays this button rather than the main login.
                biometricsPending = true;
                if (!checkPrivacyAgreed()) {
                    return;
                }
                // Opens the login page first, then starts biometrics login.
                listener.openLoginPage(false, false);
                listener.startLogin(LoginPresenter.LOGIN_TYPE_BIOMETRICS);
            }
        } else if (id == R.id.privacy_tv) {
            // The label toggles the box, so tapping the text ticks or unticks consent just like
            // the box itself.
            privacyCheckBox.setChecked(!privacyCheckBox.isChecked());
        }

    }

}
