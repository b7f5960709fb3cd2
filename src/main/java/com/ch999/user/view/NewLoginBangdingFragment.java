/*
 * Binds a phone number to a QQ or WeChat account the user has just signed in with, reading openid,
 * unionId, bindType and nickname from the host activity's intent extras. Sending a code first asks
 * LoginPresenter whether the number is already bound. If the result asks for a dialog, the user
 * either hands the number back over the event bus and closes, or clears it. Otherwise a code is
 * requested and the sent hint is shown. The presenter reports back through the BindPhoneCallback
 * methods, which drive the captcha dialog, the resend countdown and the final bindPhone submission
 * that closes the activity on success.
 */
package com.ch999.user.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.view.SwipeCaptchaDialog;
import com.ch999.statistics.Statistics;
import com.ch999.user.LoginBangdingActivity;
import com.ch999.user.R;
import com.ch999.user.model.CheckBindPhoneResult;
import com.ch999.user.presenter.LoginPresenter;
import com.ch999.user.request.UserCallbacks;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.KeyboardHelper;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class NewLoginBangdingFragment extends BaseFragment implements View.OnClickListener,
        UserCallbacks.BindPhoneCallback {
    private TextView bindHintView;
    private Button submitButton;
    private TextView sendCodeButton;
    private TextView sendCodeView;
    private ImageView clearInputButton;
    private EditText phoneInput;
    private EditText codeInput;
    private ImageView closeButton;
    /**
     * Never reassigned in this class, so every verify-code request sends it as the empty string.
     */
    private String sessionId = "";
    /**
     * Filled from a LoginBangdingActivity host in loadActivityToken before onInitData runs; it is
     * sent only with WeChat bindings and stays null for any other host.
     */
    private String activityToken;
    private String unionId;
    private String bindType;
    private String openId, nickname = "";
    /**
     * Compared against the bindType extra: "1" selects the QQ hint and call, "2" the WeChat ones;
     * any other value gets the QQ hint but the WeChat submit path.
     */
    private final String bindTypeQq = "1";
    private final String bindTypeWechat = "2";
    private LoginPresenter presenter;
    /**
     * Created in onInitData and rebuilt in onComplete if missing; cancelled in onDestroy so no
     * ticks reach the views after the fragment is destroyed.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onInitData() {
        presenter = new LoginPresenter(this);
        closeButton.setOnClickListener(this);
        // Requires the host intent to carry extras, since getExtras returns null when there are
        // none.
        Bundle bundle = getActivity().getIntent().getExtras();
        openId = bundle.getString("openid");
        unionId = bundle.getString("unionId");
        bindType = bundle.getString("bindType");
        nickname = bundle.getString("nickname");
        String bindHint;
        if (bindTypeWechat.equals(bindType)) {
            bindHint = "绑定后，您可用<font color =\"#000000\">微信</font>或<font color =\"#000000\">手机号</font>登录"
                    + getString(R.string.app_name);
        } else {
            bindHint = "绑定后，您可用<font color =\"#000000\">QQ</font>或<font color =\"#000000\">手机号</font>登录"
                    + getString(R.string.app_name);
        }
        // Replaces the plain default hint set in onPrepareView with HTML that shows the chosen
        // platform and the phone option in black.
        bindHintView.setText(Html.fromHtml(bindHint));
        // Focus and the soft keyboard are posted to run 100 ms later through the input's message
        // queue rather than during setup.
        phoneInput.postDelayed(() -> {
            focusPhoneInput();
        }, 100);
        watchPhoneInput(phoneInput);
        createCountDownTimer();
    }

    private void createCountDownTimer() {
        // Counts 60 s in 1 s steps; the label shows whole seconds left, e.g. 59000 ms remaining
        // gives 59, and the button stays unclickable until onFinish restores it.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can still arrive after the fragment detaches; the activity check keeps
                // views and resources from being touched then.
                if (getActivity() != null) {
                    sendCodeButton.setText(Html.fromHtml((millisUntilFinished / 1000) + "s重新获取"));
                    sendCodeButton.setTextColor(context.getResources().getColor(R.color.es_9c));
                    sendCodeButton.setClickable(false);
                }
            }

            @Override
            public void onFinish() {
                if (getActivity() != null) {
                    sendCodeButton.setText("重新发送");
                    sendCodeButton.setTextColor(getResources().getColor(R.color.es_r));
                    sendCodeButton.setClickable(true);
                }
            }
        };
    }

    @Override
    public void onInitListener() {

    }

    /**
     * Must run before any submission so a WeChat binding carries the token; hosts of other types
     * leave it null.
     */
    private void loadActivityToken() {
        FragmentActivity activity = getActivity();
        if (activity instanceof LoginBangdingActivity) {
            activityToken = ((LoginBangdingActivity) activity).getWeixinInfo();
        }
    }

    /**
     * Chosen in the already-bound dialog: posts bus action 10054 with the typed number as content,
     * then closes the activity.
     */
    private void onBindConfirm(DialogInterface dialog, int which) {
        BusEvent busEvent = new BusEvent();
        busEvent.setAction(10054);
        busEvent.setContent(phoneInput.getText().toString());
        BusProvider.getInstance().post(busEvent);
        getActivity().finish();
    }

    /**
     * Clearing the number also hides the clear button and disables submit once the debounced
     * watcher sees the empty text.
     */
    private void onBindCancel(DialogInterface dialog, int which) {
        phoneInput.setText("");
        return;
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "NewLoginBangdingFragment");
    }

    /**
     * Called from onCreateView, so all view fields are bound before onActivityCreated triggers
     * onInitData.
     */
    @Override
    public void onPrepareView() {
        closeButton = rootView.findViewById(R.id.btn_close);
        bindHintView = rootView.findViewById(R.id.tv_bind_hint);
        phoneInput = rootView.findViewById(R.id.input_phone_number);
        clearInputButton = rootView.findViewById(R.id.iv_clear_input);
        sendCodeView = rootView.findViewById(R.id.btn_send_code);
        codeInput = rootView.findViewById(R.id.et_code);
        sendCodeButton = rootView.findViewById(R.id.btn_send_code);
        submitButton = rootView.findViewById(R.id.btn_submit);

        bindHintView.setText("绑定后，您可用微信或手机号登录" + getString(R.string.app_name));
        clearInputButton.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Stays empty unless the send-code branch maps bindType: "1" (QQ) becomes "1" and "2"
        // (WeChat) becomes "0".
        int id = v.getId();
        String loginType = "";
        // Both code buttons need a valid mobile first. tv_code clears the old code and requests a
        // new one directly; the send-code button first checks whether the number is already bound,
        // and onBindCheckResult continues from there.
        if (id == R.id.btn_send_code || id == R.id.tv_code) {
            String phoneNumber = phoneInput.getText().toString();
            if (!StringUtils2.isValidMobile(phoneNumber)) {
                ToastUtils2.showToast(getContext(), "请输入正确的手机号");
                return;
            }
            if (id == R.id.tv_code) {
                codeInput.setText("");
                presenter.requestVerifyCode(context, phoneNumber, sessionId, false);
            } else {
                if ("1".equals(bindType)) {
                    loginType = "1";
                } else if ("2".equals(bindType)) {
                    loginType = "0";
                }
                presenter.checkBindPhone(context, phoneNumber, loginType);
            }
        } else if (id == R.id.iv_clear_input) {
            phoneInput.setText("");
        } else if (id == R.id.btn_close) {
            finishActivity();
        } else if (id == R.id.btn_submit) {
            String phoneNumber = phoneInput.getText().toString();
            String codeString = codeInput.getText().toString();
            // Only emptiness is checked here, not the mobile format. The loading dialog shown next
            // is dismissed in onSuccess or onFailure.
            if (StringUtils2.isEmpty(phoneNumber)) {
                ToastUtils2.showWarning(context, "手机号为空，请重新输入");
            } else if (StringUtils2.isEmpty(codeString)) {
                ToastUtils2.showWarning(context, "验证码为空，请重新输入");
            } else {
                loadingDialog.show();
                if (bindTypeQq.equals(bindType)) { //QQ
                    presenter.bindPhone(getActivity(), bindType, unionId, phoneNumber, codeString, openId, "1",
                            nickname, null);
                } else { //微信
                    // WeChat bindings also send the activity token, while QQ passes null; the "1"
                    // argument is the same for both.
                    presenter.bindPhone(getActivity(), bindType, unionId, phoneNumber, codeString, openId, "1",
                            nickname, activityToken);
                }
            }
        }
    }

    /**
     * Called when the presenter needs a captcha: the loading dialog is dropped and the swipe
     * captcha is shown, whose confirmation resends the code through sendVerifyCode.
     */
    @Override
    public void onMessage(String message) {
        loadingDialog.dismiss();
        showCaptchaDialog();
    }

    /**
     * Submit is enabled at full opacity, and the clear button shown, only while the phone field
     * has text; empty text disables submit at 40% opacity.
     */
    private void updateSubmitState(CharSequence text) {
        if (text.length() > 0) {
            clearInputButton.setVisibility(View.VISIBLE);
            submitButton.setEnabled(true);
            submitButton.setAlpha(1f);
        } else {
            clearInputButton.setVisibility(View.GONE);
            submitButton.setEnabled(false);
            submitButton.setAlpha(0.4f);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout params of the XML root are not resolved against
        // a container.
        rootView = inflater.inflate(R.layout.fragment_new_login_bangding, null);
        onPrepareView();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadActivityToken();
        onInitData();
        onInitListener();
    }

    private void focusPhoneInput() {
        phoneInput.requestFocus();
        KeyboardHelper.showSoftInput(context, phoneInput);
    }

    private void sendVerifyCode() {
        // Unlike the other requests, this one passes true as the last flag; it runs only after the
        // captcha is confirmed.
        presenter.requestVerifyCode(context, phoneInput.getText().toString(), sessionId, true);
    }

    private void showSentHint() {
        // Masks the middle four digits of an 11-digit run, e.g. 12345678901 becomes 123****8901;
        // shorter input is shown unchanged.
        String hintContent =
                "已发送至<font color =\"#000000\">"
                        + phoneInput.getText().toString().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")
                        + "</font>，请在下方输入验证码";
        bindHintView.setText(Html.fromHtml(hintContent));
    }

    // Errors from the input stream are ignored.
    private static void logRxError(Throwable error) {
    }

    private void watchPhoneInput(EditText phoneInput) {
        // skip(1) drops the value RxBinding emits on subscribe, so submit state changes only after
        // an edit; debounce waits for 200 ms of no typing and the result is handled on the main
        // thread.
        RxTextView.textChanges(phoneInput).
                skip(1).
                debounce(200, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe((text) -> {
                    updateSubmitState(text);
                }, error -> {
                    logRxError(error);
                });
    }

    private void showCaptchaDialog() {
        SwipeCaptchaDialog captchaDialog = SwipeCaptchaDialog.newInstance();
        captchaDialog.setOnPositiveListener(this::sendVerifyCode);
        captchaDialog.show(getFragmentManager(), SwipeCaptchaDialog.class.getName());
    }

    @Override
    public void onBindCheckResult(boolean isSuccess, CheckBindPhoneResult result) {
        // Results are ignored unless the call succeeded, returned data and the screen is visible.
        if (isActivityVisible() && isSuccess && result != null) {
            // A dialog is shown only when the number is already bound and the server asks for one;
            // otherwise the hint changes and a code is requested with the flag false.
            if (result.isIsBind() && result.isDialogFlag()) {
                UiHelper.showConfirmDialog(context, result.getDialog(), (dialog, which) -> onBindConfirm(dialog, which),
                        (dialog, which) -> onBindCancel(dialog, which));
            } else {
                showSentHint();
                presenter.requestVerifyCode(context, phoneInput.getText().toString(), sessionId, false);
            }
        }
    }

    @Override
    public void onCodeSent(String message) {
        // Only reports the server message; the countdown is started from onComplete.
        loadingDialog.dismiss();
        ToastUtils2.showToast(context, message);
    }

    @Override
    public void onComplete() {
        // Shows the masked-number hint and starts the 60 s countdown, rebuilding the timer first
        // if it was never created.
        showSentHint();
        if (countDownTimer == null) {
            createCountDownTimer();
        }
        countDownTimer.start();
    }

    public void close() {
        finishActivity();
    }

    public void finishActivity() {

        getActivity().finish();
    }

    @Override
    public void onSuccess(Object data) {
        loadingDialog.dismiss();
        getActivity().finish();
    }

    @Override
    public void onFailure(String message) {
        loadingDialog.dismiss();
        codeInput.setText("");
        ToastUtils2.showToast(context, message);
    }

}
