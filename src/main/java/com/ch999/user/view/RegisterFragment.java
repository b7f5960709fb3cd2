/*
 * First step of phone registration: the user enters a phone number, requests an SMS code behind a
 * swipe captcha, and submits the number and code together. A debounced watcher on the phone field
 * toggles the clear icon and the next button. The code button checks the number and shows the
 * captcha; once it is solved, the presenter is asked to send a code, and onSuccess starts a
 * 60-second countdown and moves focus to the code field. Submitting stores the phone and code in
 * fields and calls presenter.logout, and onComplete forwards the stored values to
 * RegisterPasswordActivity. A failure saying the number is already registered opens a dialog that
 * leads to login instead.
 */
package com.ch999.user.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.view.SwipeCaptchaDialog;
import com.ch999.statistics.Statistics;
import com.ch999.user.R;
import com.ch999.user.RegisterCodeActivity;
import com.ch999.user.RegisterPasswordActivity;
import com.ch999.user.presenter.AccountPresenter;
import com.ch999.user.request.AccountCallbacks;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.monkeylu.fastandroid.safe.DialogSafety;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.utils.KeyboardHelper;

import java.util.concurrent.TimeUnit;

import app.userinfo.RoutePaths;
import agreement.AgreementConfig;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RegisterFragment extends BaseFragment implements View.OnClickListener,
        AccountCallbacks.UserUpdateCallback,
        MDToolbar.OnMenuClickListener {
    private EditText et_phone;
    private EditText et_password_or_code;
    private TextView tv_service_agreement;
    private Button btn_register_next;
    /**
     * Captured only when the next button passes its checks, so onComplete forwards the values as
     * they were at submission, not any later edits.
     */
    private String phone, verifyCode;
    private AccountPresenter presenter;
    private MDToolbar toolbar;
    private CountDownTimer countDownTimer;
    /**
     * Resend-code button; the countdown switches its selected and enabled states.
     */
    private TextView tv_coder;
    private ImageView iv_cancel;

    /**
     * Root of this fragment's layout; every lookup in onPrepareView goes through it.
     */
    private View rootView21;

    /**
     * Closes the already-registered dialog and hands the typed number to login. If the activity
     * was opened with a "fromLogin" extra, it posts a bus event with action 10050 and the number;
     * otherwise it opens the login route with the number as "account". The register activity is
     * finished in both cases.
     */
    private void onLoginDialogConfirm(DialogInterface dialog, int which) {
        DialogSafety.DialogSafeHelper.dismiss(((Dialog) dialog));
        if (getActivity().getIntent().hasExtra("fromLogin")) {
            BusEvent event = new BusEvent();
            event.setAction(10050);
            event.setContent(et_phone.getText().toString());
            BusProvider.getInstance().post(event);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("account", et_phone.getText().toString());
            new RouterHelper.RouterBuilder().setBundle(bundle).setUrl(RoutePaths.LOGIN).setContext(context).navigate();
        }
        getActivity().finish();
    }

    private void bindPhoneWatcher(EditText phoneInput) {
        // RxBinding emits the current text on subscription, and skip(1) drops it, so onInitData
        // sets the initial state itself. debounce waits for a 200 ms pause, e.g. three digits
        // typed 100 ms apart give one update 200 ms after the third. observeOn moves that update
        // back to the main thread before views are touched.
        RxTextView.textChanges(phoneInput).skip(1).debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        // Any non-empty text enables next and shows the clear icon; the number's
                        // format is checked only when a code is requested.
                        if (charSequence.length() > 0) {
                            iv_cancel.setVisibility(View.VISIBLE);
                            btn_register_next.setEnabled(true);
                        } else {
                            iv_cancel.setVisibility(View.GONE);
                            btn_register_next.setEnabled(false);
                        }
                    }
                }, new Action1<Throwable>() {
                    // An error handler is supplied so a stream error is delivered here instead of
                    // being raised as unhandled; nothing else is done with it.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    private void initCountDownTimer() {
        // Same 60 s / 1 s schedule; it is created in onInitData but first started from onSuccess.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (null == getActivity()) return;
                // Whole seconds by integer division, e.g. 42 700 ms left shows "42S".
                tv_coder.setText(Html.fromHtml(millisUntilFinished / 1000 + "S"));
                // Deselected and disabled while counting; onFinish re-enables and selects it with
                // the "重新获取" label.
                tv_coder.setSelected(false);
                tv_coder.setEnabled(false);
            }

            @Override
            public void onFinish() {
                if (null == getActivity()) return;
                tv_coder.setText("重新获取");
                tv_coder.setEnabled(true);
                tv_coder.setSelected(true);
            }
        };
    }

    /**
     * Uses the current phone field, which onClick has already checked as non-empty and as a phone
     * number before the captcha opened.
     */
    private void requestVerifyCode() {
        //获取短信验证码
        String phoneNumber = et_phone.getText().toString();
        presenter.sendVerifyCode(context, phoneNumber, "");
    }

    private void showCaptchaDialog() {
        final SwipeCaptchaDialog swipeCaptchaDialog = SwipeCaptchaDialog.newInstance();
        // Only a solved captcha triggers the SMS request.
        swipeCaptchaDialog.setOnPositiveListener(new SwipeCaptchaDialog.OnPositive() {
            @Override
            public void onPositiveVerified() {
                requestVerifyCode();
            }
        });
        swipeCaptchaDialog.show(getFragmentManager(), SwipeCaptchaDialog.class.getName());
    }

    /**
     * 跳转到输入验证码页面
     */
    public  void openCodePage(){
        // Passes the current phone text under "phone", the extra key that RegisterCodeFragment
        // reads.
        Intent intent = new Intent(getActivity(), RegisterCodeActivity.class);
        intent.putExtra("phone", et_phone.getText().toString());
        getActivity().startActivity(intent);
        getActivity().finish();
    }
    @Override
    public void onSuccess(Object o) {
        // Closes the loading dialog, restarts the countdown from 60 s (creating it if needed), and
        // then moves focus to the code field with the keyboard open.
        loadingDialog.cancel();
        if (countDownTimer != null) {
            countDownTimer.start();
        } else {
            initCountDownTimer();
            countDownTimer.start();
        }
        et_password_or_code.requestFocus();
        KeyboardHelper.showSoftInput(context, et_password_or_code);

    }

    @Override
    public void onFailure(String message) {
        loadingDialog.cancel();
        // Only a message starting with exactly this text gets the dialog whose button runs
        // onLoginDialogConfirm; any other message is shown as a toast.
        if (message.startsWith("该手机号已经注册过，用户名为")) {
            DensityUtils.showDialog(getContext(), "温馨提示", message, "去登录",
                    false, (dialog, which) -> onLoginDialogConfirm(dialog, which));
        } else {
            ToastUtils2.show(context, message);
        }
    }

    @Override
    public void onBackClick() {
        // 关闭页面
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onInitData depends on the views bound in onPrepareView during onCreateView.
        onLazyLoad();
        onInitData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Built on every click, but only the agreement branch uses it.
        Bundle bundle = new Bundle();
        // next
        if (id == R.id.btn_register_next) {
            // Both values must be non-empty before they are sent; the number's format is not
            // checked on this path.
            phone = et_phone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                DensityUtils.showToast(context, "请输入手机号码");
                return;
            }
            verifyCode = et_password_or_code.getText().toString();
            if (TextUtils.isEmpty(verifyCode)) {
                DensityUtils.showToast(context, "请输入验证码");
                return;
            }
            // loadingDialog is closed again by onError, onSuccess and onFailure.
            presenter.logout(context, phone, verifyCode);
            loadingDialog.show();
        // 跳到服务协议页面
        } else if (id == R.id.tv_service_agreement) {
            // Opens the agreement URL from AgreementConfig with this page title.
            bundle.putString("webViewTitle", "服务协议");
            new RouterHelper.RouterBuilder()
                    .setBundle(bundle)
                    .setUrl(AgreementConfig.getAgreementUrl())
                    .setContext(context)
                    .navigate();
        } else if (id == R.id.iv_cancel) {
            // Clearing the text also lets the debounced watcher hide the clear icon and disable
            // next.
            et_phone.setText("");
        } else if (id == R.id.tv_coder) {
            // A code is requested only for a non-empty number that also passes
            // StringUtils2.isPhoneNumber.
            String phoneNumber = et_phone.getText().toString();
            if (TextUtils.isEmpty(phoneNumber)) {
                DensityUtils.showToast(context, "请输入手机号码");
                return;
            }
            if (!StringUtils2.isPhoneNumber(phoneNumber)) {
                DensityUtils.showToast(context, "请输入正确的手机号");
                return;
            }
            showCaptchaDialog();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the views are bound immediately so onInitData can use them.
        rootView21 = inflater.inflate(R.layout.fragment_register, null);
        onPrepareView();
        return rootView21;
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            // Stops the countdown so no tick outlives the fragment.
            countDownTimer.cancel();
        }
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "RegisterFragment");
    }

    @Override
    public void onPrepareView() {
        et_phone = rootView21.findViewById(R.id.et_phone_num);
        et_password_or_code = rootView21.findViewById(R.id.et_password);
        tv_service_agreement = rootView21.findViewById(R.id.tv_service_agreement);
        btn_register_next = rootView21.findViewById(R.id.btn_register_next);
        toolbar = rootView21.findViewById(R.id.toolbar);
        iv_cancel = rootView21.findViewById(R.id.iv_cancel);
        tv_coder = rootView21.findViewById(R.id.tv_coder);
        // The label text comes from AgreementConfig, not from the layout.
        tv_service_agreement.setText(AgreementConfig.getAgreementTitle(context));
        et_phone.setOnClickListener(this);
        tv_service_agreement.setOnClickListener(this);
        btn_register_next.setOnClickListener(this);
        iv_cancel.setOnClickListener(this);
        tv_coder.setOnClickListener(this);
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onError(String message) {
        // Dismisses the dialog shown on submit and shows the message as given.
        loadingDialog.dismiss();
        ToastUtils2.show(context, message);
    }

    @Override
    public void onComplete() {
        // Uses the fields captured at submission, not the current field text.
        Intent intent = new Intent(getActivity(), RegisterPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("verifyCode", verifyCode);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onInitListener() {

    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onInitData() {
        // The presenter receives this fragment as its callback for onSuccess, onFailure, onError
        // and onComplete.
        presenter = new AccountPresenter(this);
        toolbar.setBackTitle("");
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setMainTitle("注册");
        toolbar.setMainTitleColor(getResources().getColor(R.color.font_dark));
        toolbar.setRightTitle("");
        toolbar.setRightTitleColor(getResources().getColor(R.color.font_gray));
        toolbar.setOnMenuClickListener(this);
        Bundle extras = getActivity().getIntent().getExtras();
        // The extra fills the field only if present and passing the phone-number check, so an
        // invalid extra leaves the field empty.
        if (extras != null && StringUtils2.isPhoneNumber(extras.getString("phone"))) {
            et_phone.setText(extras.getString("phone"));
        }
        // Sets the clear icon and next button for the starting text by hand, because the watcher
        // bound below skips the initial emission.
        if (StringUtils2.isEmpty(et_phone.getText().toString())) {
            iv_cancel.setVisibility(View.GONE);
            btn_register_next.setEnabled(false);
        } else {
            iv_cancel.setVisibility(View.VISIBLE);
            btn_register_next.setEnabled(true);
        }
        bindPhoneWatcher(et_phone);
        // The timer is only prepared here; the first countdown begins in onSuccess.
        initCountDownTimer();
    }
}
