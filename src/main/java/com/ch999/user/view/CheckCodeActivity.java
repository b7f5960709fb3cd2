/*
 * Opens by asking for a code and leaves with RESULT_OK once the entered code has gone through.
 * onCreate reads the user's mobile number once and wires the send text and the code view. send
 * builds a fresh UserCenterPresenter for each request, and each finished code builds its own
 * AccountPresenter. Replies come back through this activity: onSuccess and onFail for a send,
 * onError and onComplete for a code.
 */
package com.ch999.user.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivityCheckCodeBinding;
import com.ch999.user.presenter.AccountPresenter;
import com.ch999.user.presenter.UserCenterPresenter;
import com.ch999.user.request.AccountCallbacks;
import com.ch999.user.request.UserCenterCallbacks;

/**
 * The page 验证码 (router "checkcode"): sends a code to the signed-in user's phone
 * (UserCenterPresenter.loadStringWithId), again on a tap of the send text, and checks the code
 * entered (AccountPresenter.logout); a right code closes the page with RESULT_OK.
 */
public class CheckCodeActivity extends PririlixBaseActivity implements UserCenterCallbacks.ResponseCallback,
        AccountCallbacks.SimpleActionCallback {

    /**
     * Set in onCreate; the reply callbacks reach the views through it.
     */
    private ActivityCheckCodeBinding binding;
    private String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MDToolbar toolbar = binding.toolbar;
        toolbar.setBackTitle("");
        toolbar.setMainTitle("验证码");
        toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        // Read once when the page opens; the same number goes with every code and into the sent
        // line.
        phone = BaseInfo.getInstance(context).getInfo().getUserMobile();
        binding.sendText.setOnClickListener(v -> send());
        // Each finished code makes a fresh AccountPresenter and passes the phone with it. The cast
        // fixes the callback type handed to the presenter, since this page implements both
        // callback interfaces.
        binding.vcCheckCode.setOnCodeFinishedListener(
                code -> new AccountPresenter((AccountCallbacks.SimpleActionCallback) this).logout(context, phone, code));
        // The first code is requested as soon as the page opens, without a tap.
        send();
    }

    private void send() {
        new UserCenterPresenter((UserCenterCallbacks.ResponseCallback) this).loadStringWithId(0, context);
    }

    /**
     * Any request code counts as a sent code: the phone line updates and the send text turns to a
     * resend.
     */
    @Override
    public void onSuccess(int requestCode, Object response) {
        binding.phoneInfoText.setText("验证码已发送至 " + phone);
        binding.sendText.setText("重新发送");
    }

    @Override
    public void onFail(int requestCode, String errorMsg) {
        ToastUtils2.showMessage(context, errorMsg);
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onError(String msg) {
        ToastUtils2.showMessage(context, msg);
    }

    @Override
    public void onComplete() {
        setResult(RESULT_OK);
        finish();
    }
}
