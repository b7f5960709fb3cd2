/*
 * Second step of phone registration: it shows the number from the hosting activity's "phone"
 * extra, runs a 60-second countdown on the resend button, and collects the SMS code in a PIN entry
 * view. onCreateView inflates the layout and binds the views. onActivityCreated then runs
 * onInitData, which builds the presenter, fills the toolbar and description, attaches the PIN
 * watcher and starts the countdown. The phone and entered code go to presenter.logout when the
 * next button is pressed, or as soon as four characters are present. onComplete forwards both to
 * RegisterPasswordActivity and closes this screen, while onError shows a toast.
 */
package com.ch999.user.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ch999.View.MDToolbar;
import com.ch999.View.PinEntryView;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.view.SwipeCaptchaDialog;
import com.ch999.statistics.Statistics;
import com.ch999.user.R;
import com.ch999.user.RegisterPasswordActivity;
import com.ch999.user.presenter.AccountPresenter;
import com.ch999.user.request.AccountCallbacks;
import com.gardevex.mylib.Tools.StringUtils2;

/**
 * Description:输入验证码
 */
public class RegisterCodeFragment extends BaseFragment implements View.OnClickListener ,
        AccountCallbacks.SimpleActionCallback,
        MDToolbar.OnMenuClickListener {

    private MDToolbar toolbar;
    private TextView desc;

    private TextView btn_code;
    private Button btn_next;
    private ImageView im_logo;
    private PinEntryView pinview;
    private AccountPresenter presenter;
    /**
     * Created in initCountDownTimer and restarted by onStart2; cancelled in onDestroy so no tick
     * keeps running against a destroyed fragment.
     */
    private CountDownTimer countDownTimer;
    private BaseDialog loadingDialog5;
    /**
     * Read from the activity's "phone" extra in onInitData; sent together with the entered code
     * and passed on to RegisterPasswordActivity.
     */
    private String phone;
    private void initCountDownTimer() {
        // Counts 60 000 ms in 1 000 ms steps; while it runs the code button is disabled and grey,
        // and when it ends the button becomes a clickable "重新获取" again.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can still arrive after the fragment is detached; with no activity the
                // views are left untouched.
                if (null == getActivity()) return;
                // Integer division truncates to whole seconds, e.g. 59 400 ms left shows "59S" and
                // 999 ms shows "0S".
                btn_code.setText(Html.fromHtml(millisUntilFinished / 1000 + "S"));
                // Resource lookups through context are made only while the fragment is added; the
                // enabled and clickable state is switched either way.
                if(isAdded()){
                    btn_code.setTextColor(context.getResources().getColor(R.color.es_gr));
                    btn_code.setBackground(context.getResources().getDrawable(R.drawable.bg_big_corne_gray_shork));
                    btn_code.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
                }
                btn_code.setEnabled(false);
                btn_code.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (null == getActivity()) return;
                btn_code.setText("重新获取");
                if(isAdded()){
                    btn_code.setTextColor(Color.rgb(102, 121, 179));
                    btn_code.setBackground(context.getResources().getDrawable(R.drawable.bg_big_corner_shork));
                    btn_code.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                }
                btn_code.setEnabled(true);
                btn_code.setClickable(true);
            }
        };
    }

    /**
     * 进入计时模式
     */
    @Override
    public void onStart2() {
        // start() restarts an existing timer from the full 60 seconds; if initCountDownTimer has
        // not run yet, the timer is created first.
        if(countDownTimer != null) {
            countDownTimer.start();
        } else {
            initCountDownTimer();
            countDownTimer.start();
        }
    }

    /**
     * Runs only after the swipe captcha passes; it reads the number again from the activity's
     * "phone" extra rather than from the phone field.
     */
    private void requestVerifyCode() {
        //获取短信验证码
        String phoneNumber = getActivity().getIntent().getExtras().getString("phone");
        presenter.verifyPhoneCode(context, phoneNumber, "");
    }

    @Override
    public void onBackClick() {
        // 关闭页面
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onInitData needs the views that onPrepareView bound during onCreateView, which has
        // already run before this callback.
        onLazyLoad();
        onInitData();
    }

    private void showCaptchaDialog() {
        final SwipeCaptchaDialog swipeCaptchaDialog = SwipeCaptchaDialog.newInstance();
        // The code request is sent only from the positive callback, so closing the captcha without
        // solving it sends nothing.
        swipeCaptchaDialog.setOnPositiveListener(new SwipeCaptchaDialog.OnPositive() {
            @Override
            public void onPositiveVerified() {
                requestVerifyCode();
            }
        });
        swipeCaptchaDialog.show(getFragmentManager(), SwipeCaptchaDialog.class.getName());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_code) {
            showCaptchaDialog();
        } else if (id == R.id.btn_next) {
            // Manual submission; this is the same call the PIN watcher makes on its own at four
            // characters.
            presenter.logout(context, phone, pinview.getText().toString());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView has to be assigned before onPrepareView, which looks up every view through it.
        rootView = inflater.inflate(R.layout.fragment_register_code, null);
        onPrepareView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            // Stops pending ticks before the fragment is torn down.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "RegisterCodeFragment");
    }

    @Override
    public void onPrepareView() {
        toolbar = rootView.findViewById(R.id.toolbar);
        desc = rootView.findViewById(R.id.desc);
        btn_code = rootView.findViewById(R.id.btn_code);
        btn_next = rootView.findViewById(R.id.btn_next);
        pinview = rootView.findViewById(R.id.pinview);
        btn_code.setOnClickListener(this);
        btn_next.setOnClickListener(this);

    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onError(String message) {
        // The dialog is dismissed only when one has been assigned.
        if(loadingDialog5!=null) loadingDialog5.dismissDialog();
        // An empty message from the presenter falls back to a generic wrong-code toast.
        if (StringUtils2.isEmpty(message)) {
            DensityUtils.showToast(context, "验证码错误");
        } else {
            DensityUtils.showToast(context, message);
        }
    }

    @Override
    public void onComplete() {

        // Forwards the current PIN text, so the code passed on is whatever the PIN view holds when
        // this callback runs.
        Intent intent = new Intent(getActivity(), RegisterPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("verifyCode", pinview.getText().toString());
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
        // The presenter receives this fragment as its callback, so results come back through
        // onError and onComplete.
        presenter = new AccountPresenter(this);
        toolbar.setBackTitle("");
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setMainTitle("填写验证码");
        toolbar.setMainTitleColor(getResources().getColor(R.color.font_dark));
        toolbar.setRightTitle("");
        toolbar.setOnMenuClickListener(this);

        // Kept for the whole page; the description renders it after a fixed "+86 " prefix, with
        // the number in a darker font color.
        phone = getActivity().getIntent().getExtras().getString("phone");
        desc.setText(Html.fromHtml("验证码已经发送 <font color =\"#333333\">+86 " + phone + "</font>"));
        pinview.setFocusable(true);
        pinview.setFocusable(true);
        pinview.setSelected(true);
        pinview.setFocusableInTouchMode(true);
        // Sets the next button for any text already in the PIN view, because the watcher attached
        // below reacts only to later changes.
        if (StringUtils2.isEmpty(pinview.getText().toString())) {
            btn_next.setEnabled(false);
            btn_next.setBackground(context.getResources().getDrawable(R.drawable.btn_red_normal));
            btn_next.setTextColor(context.getResources().getColor(R.color.es_w));
        } else {
            btn_next.setEnabled(true);
            btn_next.setBackground(context.getResources().getDrawable(R.drawable.btn_orange_press));
            btn_next.setTextColor(context.getResources().getColor(R.color.es_w));
            //输入满4位验证码时直接校验

            if (pinview.getText().toString().length() == 4) {
                presenter.logout(context, phone, pinview.getText().toString());
            }
        }
        bindPinInput(pinview);
        // The timer is created and then started right away by onStart2, so the resend button opens
        // disabled for 60 seconds.
        initCountDownTimer();
        onStart2();
    }

    /**
     * 绑定pinview输入框
     */
    private void bindPinInput(PinEntryView pinInput) {
        // Each change refreshes the next button: empty text disables it with the red background,
        // and any text enables it with the orange one.
        pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils2.isEmpty(s.toString())) {
                    btn_next.setEnabled(false);
                    btn_next.setBackground(context.getResources().getDrawable(R.drawable.btn_red_normal));
                    btn_next.setTextColor(context.getResources().getColor(R.color.es_w));
                } else {
                    btn_next.setEnabled(true);
                    btn_next.setBackground(context.getResources().getDrawable(R.drawable.btn_orange_press));
                    btn_next.setTextColor(context.getResources().getColor(R.color.es_w));
                    //输入满4位验证码时直接校验
                    if (s.toString().length() == 4) {
                        // This runs on every edit that leaves exactly four characters, so deleting
                        // and retyping the last digit submits again.
                        presenter.logout(context, phone, pinInput.getText().toString());
                    }
                }
            }
        });
    }
}
