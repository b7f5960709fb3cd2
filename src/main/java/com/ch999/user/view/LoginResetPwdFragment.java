/*
 * Checks the two password fields, then sends the account name and code from the activity's intent,
 * with the new password, through LoginPresenter under the loading dialog. The presenter answers
 * through the LoginCallback methods: onSucc and onFail end the request, and onFailure hands its
 * error on to onFail.
 */
package com.ch999.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.user.LoginActivity;
import com.ch999.user.R;
import com.ch999.user.presenter.LoginPresenter;
import com.ch999.user.request.UserCallbacks;

/**
 * The new password of a password reset, for the account and code that the find-password page
 * hands on in the intent ("name", "code"); on success the login page comes back and this page
 * reports 10002.
 */
public class LoginResetPwdFragment extends BaseFragment implements UserCallbacks.LoginCallback {
    private EditText passwordInput;
    private EditText confirmInput;
    /**
     * Made in onCreateView with this fragment as its callback.
     */
    private LoginPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_register_password, container, false);
        passwordInput = rootView.findViewById(R.id.et_password);
        confirmInput = rootView.findViewById(R.id.et_confirm_pwd);
        Button submit = rootView.findViewById(R.id.btn_submit);
        submit.setOnClickListener(v -> submit());
        com.ch999.View.MDToolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setMainTitle("重置密码");
        toolbar.setOnMenuClickListener(() -> getActivity().finish());
        presenter = new LoginPresenter(this);
        return rootView;
    }

    private void submit() {
        String password = passwordInput.getText().toString();
        // An empty entry or one under six characters is refused: a five-character entry stops
        // here, while six characters go on.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            ToastUtils2.showToast(context, "请输入6位以上的密码");
            return;
        }
        // The confirmation must match exactly, case and spaces included.
        if (!password.equals(confirmInput.getText().toString())) {
            ToastUtils2.showToast(context, "两次输入的密码不一致");
            return;
        }
        Intent intent = getActivity().getIntent();
        // The dialog stays up until onSucc or onFail dismisses it.
        loadingDialog.show();
        presenter.sendVerifyCode(context, intent.getStringExtra("name"), intent.getStringExtra("code"), password);
    }

    @Override
    public void onSucc(Object data) {
        loadingDialog.dismiss();
        ToastUtils2.showToast(context, "密码重置成功");
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TOP brings back a login page already on the task's stack, closing the pages above
        // it, instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().setResult(10002);
        getActivity().finish();
    }

    @Override
    public void onFail(String errorMsg) {
        loadingDialog.dismiss();
        ToastUtils2.showToast(context, errorMsg);
    }

    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onFailure(Object errorMsg) {
        // String.valueOf turns a null error into the text "null" rather than throwing.
        onFail(String.valueOf(errorMsg));
    }

    @Override
    public void onFinish2() {
    }
}
