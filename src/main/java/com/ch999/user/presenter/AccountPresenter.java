package com.ch999.user.presenter;

import android.content.Context;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.user.request.AccountCallbacks;
import com.ch999.user.request.UserAuthApi;
import com.ch999.util.NewUserData;
import com.gardevex.baselib.http.callback.HttpCallback;

import okhttp3.Call;

/**
 * Registration on the app server's user service: the code sent to the phone, the code checked,
 * then the account made with a password. Each constructor takes the callbacks of one registration
 * screen.
 */
public class AccountPresenter {
    private final UserAuthApi authApi = new UserAuthApi();
    private AccountCallbacks.UserUpdateCallback updateView;
    private AccountCallbacks.SimpleActionCallback actionView;
    private AccountCallbacks.UserDataCallback userDataView;

    public AccountPresenter(AccountCallbacks.UserUpdateCallback view) {
        this.updateView = view;
    }

    public AccountPresenter(AccountCallbacks.SimpleActionCallback view) {
        this.actionView = view;
    }

    public AccountPresenter(AccountCallbacks.UserDataCallback view) {
        this.userDataView = view;
    }

    /** Sends the registration code to a phone that has no account yet. */
    public void sendVerifyCode(Context context, String phone, String imgCode) {
        authApi.sendRegisterVerify(context, phone, imgCode, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                updateView.onSuccess(data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                updateView.onFailure(e.getMessage());
            }
        });
    }

    /** Sends the registration code again from the code screen, which starts its countdown. */
    public void verifyPhoneCode(Context context, String phone, String imgCode) {
        authApi.sendRegisterVerify(context, phone, imgCode, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                actionView.onStart2();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                actionView.onError(e.getMessage());
            }
        });
    }

    /**
     * Checks the registration code of the phone; the screen then goes on to the password step
     * (onComplete) or shows the server's reason (onError).
     */
    public void logout(Context context, String phone, String code) {
        authApi.registerVerification(context, phone, code, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                if (updateView != null) {
                    updateView.onComplete();
                } else {
                    actionView.onComplete();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (updateView != null) {
                    updateView.onError(e.getMessage());
                } else {
                    actionView.onError(e.getMessage());
                }
            }
        });
    }

    /** Makes the account from the phone, its code and the password, and signs the new user in. */
    public void register(Context context, String phone, String code, String password) {
        authApi.register(context, phone, code, password, "", new ResultValidatingCallback<NewUserData.DataBean>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                NewUserData.DataBean user = (NewUserData.DataBean) data;
                BaseInfo info = BaseInfo.getInstance(context);
                info.update("userid", user.getUserid());
                info.update("signTicket", user.getSignTicket());
                info.update("Authorization", user.getAuthorization());
                info.update("username", user.getUsername());
                info.update("userface", user.getUserface());
                info.update("mobile", user.getMobile());
                info.update("user_level", user.getUser_level());
                NewUserData answer = new NewUserData();
                answer.setMsg(extraMsg);
                answer.setData(user);
                userDataView.onUserData(answer);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                userDataView.onError(e.getMessage());
            }
        });
    }
}
