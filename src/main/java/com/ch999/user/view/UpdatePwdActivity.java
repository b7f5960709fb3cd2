package com.ch999.user.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.user.LoginFindPwdActivity;

/**
 * The page 修改密码 (router "updatepwd" and ".../member/edit/login-password") opens: the first
 * commit's change-password page, LoginFindPwdActivity with its LoginFindPwdFragment under action
 * 10025, for the signed-in phone, handed on as "str" the way NewLoginFragment.onFindPasswordConfirm
 * opens it. The fragment sends the code to that phone and sets the new password through its own
 * presenter.
 */
public class UpdatePwdActivity extends LoginFindPwdActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getIntent().putExtra("action", 10025);
        getIntent().putExtra("str", BaseInfo.getInstance(this).getInfo().getUserMobile());
        super.onCreate(savedInstanceState);
    }
}
