/*
 * Checks the password the user types twice, then asks AccountPresenter to register with the phone
 * and code taken from the host activity's intent. The fragment is the presenter's callback:
 * onUserData ends in success, while onMessage and onError show their text and leave the page open
 * for another try. The loading dialog shown in submit is dismissed by whichever callback comes.
 */
package com.ch999.user.view;

import android.app.Activity;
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
import com.ch999.user.R;
import com.ch999.user.presenter.AccountPresenter;
import com.ch999.user.request.AccountCallbacks;
import com.ch999.util.NewUserData;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

/**
 * The last registration step: the password for the phone and code that the earlier steps hand on
 * in the intent ("phone", "verifyCode"); the account is made and signed in, and the page closes.
 */
public class RegisterPasswordFragment extends BaseFragment implements AccountCallbacks.UserDataCallback {
    private EditText passwordInput;
    private EditText confirmInput;
    private AccountPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_register_password, container, false);
        passwordInput = rootView.findViewById(R.id.et_password);
        confirmInput = rootView.findViewById(R.id.et_confirm_pwd);
        Button submit = rootView.findViewById(R.id.btn_submit);
        submit.setOnClickListener(v -> submit());
        com.ch999.View.MDToolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setMainTitle("设置密码");
        toolbar.setOnMenuClickListener(() -> getActivity().finish());
        presenter = new AccountPresenter(this);
        return rootView;
    }

    private void submit() {
        String password = passwordInput.getText().toString();
        // An empty field has length 0 and fails here too. "12345" stops here even when the
        // confirmation matches, because the match is only checked next.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            ToastUtils2.showToast(context, "请输入6位以上的密码");
            return;
        }
        if (!password.equals(confirmInput.getText().toString())) {
            ToastUtils2.showToast(context, "两次输入的密码不一致");
            return;
        }
        // The extras are read again at each tap, not kept. getStringExtra gives null for an absent
        // key, and that null is passed to the presenter as it is.
        Intent intent = getActivity().getIntent();
        loadingDialog.show();
        presenter.register(context, intent.getStringExtra("phone"), intent.getStringExtra("verifyCode"), password);
    }

    @Override
    public void onUserData(NewUserData data) {
        loadingDialog.dismiss();
        ToastUtils2.showToast(context, "注册成功");
        // The same event as a sign-in: the pages that show the user load it again.
        BusProvider.getInstance().post(new BusEvent(110047));
        // RESULT_OK is set before finish so the activity that started the registration learns it
        // ended in success.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onMessage(String msg) {
        loadingDialog.dismiss();
        ToastUtils2.showToast(context, msg);
    }

    @Override
    public void onError(String msg) {
        loadingDialog.dismiss();
        ToastUtils2.showToast(context, msg);
    }
}
