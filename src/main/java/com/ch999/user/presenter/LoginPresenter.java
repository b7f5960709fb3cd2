package com.ch999.user.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.CodeValidatingCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.user.model.CMCCLoginData;
import com.ch999.user.model.CheckBindPhoneResult;
import com.ch999.user.model.QQInfo;
import com.ch999.user.model.UserBindManageData;
import com.ch999.user.request.UserAuthApi;
import com.ch999.user.request.UserBindApi;
import com.ch999.user.request.UserCallbacks;
import com.ch999.util.NewUserData;
import com.ch999.util.UserData;
import com.ch999.util.WXData;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.userinfo.AppUrls;
import app.userinfo.QqConfig;
import okhttp3.Call;

/**
 * Sign-in and account binding of the login, binding, password and account screens, on the app
 * server's user service (UserAuthApi, UserBindApi). Each constructor takes the callbacks of one
 * kind of screen, and each method reports to the callbacks of the screens that call it.
 * <p>
 * A sign-in keeps the user that the server answers in BaseInfo before the screen hears of it.
 */
public class LoginPresenter {
    /** Last login types, kept under "last_login_type". */
    public static final String LOGIN_TYPE_QQ = "qq";
    public static final String LOGIN_TYPE_WECHAT = "wechat";
    public static final String LOGIN_TYPE_BIOMETRICS = "biometrics";

    /** The server's answer when it wants the swipe check before it goes on. */
    private static final int CODE_NEED_VERIFY = 2001;
    /** The server's answer when the password is too simple and has to be reset first. */
    private static final int CODE_WEAK_PASSWORD = 2002;

    /** Told how a QQ sign-in ended; the login screen hands it the QQ SDK's activity results. */
    public IUiListener uiListener;

    private UserCallbacks.UserInfoView userInfoView;
    private UserCallbacks.BindPhoneCallback bindView;
    private UserCallbacks.LoginCallback loginView;
    private final UserAuthApi authApi = new UserAuthApi();
    private Tencent tencent;

    public LoginPresenter(UserCallbacks.UserInfoView view) {
        this.userInfoView = view;
    }

    public LoginPresenter(UserCallbacks.BindPhoneCallback view) {
        this.bindView = view;
    }

    public LoginPresenter(UserCallbacks.LoginCallback view) {
        this.loginView = view;
    }

    /**
     * Signs in with an account and a password (type 2), a code sent to the phone (type 1) or the
     * biometric credential (type 3); a QQ or WeChat account passes its openId and unionId.
     */
    public void registerUser(Context context, String account, String password, int type, String verify,
                             String openId, String unionId) {
        authApi.login(context, account, password, type, verify, openId, unionId,
                new CodeValidatingCallback<String>(context, new HttpCallback()) {
                    @Override
                    public void onSucc(Object data, String extraData, String extraMsg, int id) {
                        onSignInAnswer(context, data, extraMsg, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onLoginError(e.getMessage(), id);
                    }
                });
    }

    /**
     * Sends a sign-in code to the phone; after the swipe check (needCheck) the server sends it
     * without asking again.
     */
    public void loginByPasswordWithView(Context context, String phone, String verify, boolean needCheck) {
        authApi.sendDynamicPwdSms(context, phone, verify, needCheck, new CodeValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                if (id == CODE_NEED_VERIFY) {
                    onLoginError(extraMsg, id);
                } else {
                    userInfoView.onComplete();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                onLoginError(e.getMessage(), id);
            }
        });
    }

    /** Signs in with the token of the carrier's one-tap sign-in. */
    public void loginWithToken(Context context, String token) {
        authApi.validToken(context, token, new ResultValidatingCallback<CMCCLoginData>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                onSignedIn(context, (CMCCLoginData) data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                onLoginError(e.getMessage(), id);
            }
        });
    }

    /** Reads the signed-in user's account again and keeps it in BaseInfo. */
    public void refreshUserInfo(Context context) {
        String userId = BaseInfo.getInstance(context).getInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        new HttpClient()
                .get()
                .url(AppUrls.getServerUrl() + "user/info/v1")
                .addParam("userid", userId)
                .with(context)
                .build()
                .execute(new ResultValidatingCallback<UserData.UserinfoBean>(context, new HttpCallback()) {
                    @Override
                    public void onSucc(Object data, String extraData, String extraMsg, int id) {
                        UserData.UserinfoBean user = (UserData.UserinfoBean) data;
                        BaseInfo info = BaseInfo.getInstance(context);
                        info.update("username", user.getUsername());
                        info.update("userface", user.getUserface());
                        info.update("mobile", user.getMobile());
                        info.update("user_level", user.getUser_level());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /** Starts the QQ or WeChat sign-in; its answer comes back through uiListener or the bus. */
    public void loginByType(Fragment fragment, String type) {
        Context context = fragment.getContext();
        if (LOGIN_TYPE_QQ.equals(type)) {
            tencent = Tencent.createInstance(QqConfig.QQ_APP_ID, context, context.getPackageName() + ".fileProvider");
            uiListener = new QqLoginListener(context);
            tencent.login(fragment.getActivity(), "all", uiListener);
        } else if (LOGIN_TYPE_WECHAT.equals(type)) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, QqConfig.WX_APP_ID, true);
            api.registerApp(QqConfig.WX_APP_ID);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "login";
            if (!api.sendReq(req)) {
                userInfoView.onMessage("请先安装微信");
            }
        }
    }

    /** Ends the QQ session that a QQ sign-in opened. */
    public void logoutQq(Fragment fragment) {
        if (tencent != null && fragment.getContext() != null) {
            tencent.logout(fragment.getContext());
        }
    }

    /** Goes on with a WeChat sign-in from the code that WeChat answered. */
    public void loginWithWeChat(Context context, String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        fetchWeChatUser(context, code, new WeChatUserListener() {
            @Override
            public void onWeChatUser(WXData user, String openId) {
                loginThirdParty(context, "0", openId, user.getUnionid(), user);
            }

            @Override
            public void onWeChatError(String msg) {
                userInfoView.onMessage(msg);
            }
        });
    }

    /** Binds a WeChat account, from the code that WeChat answered, to the signed-in user. */
    public void bindWeChat(Context context, String code, boolean rebind) {
        fetchWeChatUser(context, code, new WeChatUserListener() {
            @Override
            public void onWeChatUser(WXData user, String openId) {
                bindAccount(context, openId, 1, false, user.getUnionid(), user.getNickname(), "", rebind,
                        JSON.toJSONString(user), "");
            }

            @Override
            public void onWeChatError(String msg) {
                loginView.onFailure(msg);
            }
        });
    }

    /**
     * Binds (or with unbind, unbinds) a WeChat (kinds 1) or QQ (kinds 2) account to the signed-in
     * user; the account screen hears of it through onSucc or onFailure.
     */
    public void bindAccount(Context context, String openId, int kinds, boolean unbind, String unionId, String nickname,
                            String password, boolean rebind, String weixinInfo, String verifyCode) {
        new UserBindApi(context).bindUserManage(openId, kinds, unbind ? "unbind" : "bind", unionId, nickname, password,
                rebind, weixinInfo, verifyCode, new ResultValidatingCallback<UserBindManageData>(context, new HttpCallback()) {
                    @Override
                    public void onSucc(Object data, String extraData, String extraMsg, int id) {
                        loginView.onSucc(data);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loginView.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Sends the code of a password reset to the phone. LoginFindPwdFragment reads every answer in
     * onFailure, with its code: 2001 asks for the swipe check, any other starts its countdown;
     * after the swipe check (needCheck) the server sends it without asking again.
     */
    public void verifyPhone(Context context, String phone, String verify, boolean needCheck) {
        authApi.sendDynamicPwdSms(context, phone, verify, needCheck, new CodeValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                // the whole answer, so a 2001's data (needVerify) reaches the swipe check
                loginView.onFailure(extraData);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                JSONObject answer = new JSONObject();
                answer.put("code", id);
                answer.put("userMsg", e.getMessage());
                answer.put("data", new JSONObject());
                loginView.onFailure(answer.toJSONString());
            }
        });
    }

    /** Sets a new password with the code sent to the phone. */
    public void sendVerifyCode(Context context, String phone, String code, String password) {
        authApi.updatePassword(context, phone, code, password, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                loginView.onSucc(data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                loginView.onFail(e.getMessage());
            }
        });
    }

    /** Sends the binding code to the phone; after the swipe check (needCheck) without asking again. */
    public void requestVerifyCode(Context context, String phone, String verify, boolean needCheck) {
        authApi.sendDynamicPwdSms(context, phone, verify, needCheck, new CodeValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                if (id == CODE_NEED_VERIFY) {
                    bindView.onMessage(extraMsg);
                } else {
                    bindView.onCodeSent("验证码已发送");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (id == CODE_NEED_VERIFY) {
                    bindView.onMessage(e.getMessage());
                } else {
                    bindView.onFailure(e.getMessage());
                }
            }
        });
    }

    /** Whether the phone already belongs to an account of the given login type. */
    public void checkBindPhone(Context context, String phone, String type) {
        authApi.checkBindByPhone(context, phone, type, new ResultValidatingCallback<CheckBindPhoneResult>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                bindView.onBindCheckResult(true, (CheckBindPhoneResult) data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                bindView.onBindCheckResult(false, null);
                bindView.onError(e.getMessage());
            }
        });
    }

    /**
     * Binds a QQ (bindType "1") or WeChat (bindType "2") account to the phone with its code; the
     * server answers the signed-in user, who is kept in BaseInfo.
     */
    public void bindPhone(Activity activity, String bindType, String unionId, String phone, String code, String openId,
                          String type, String nickname, String weixinInfo) {
        authApi.bindQqOrWeixin(activity, bindType, unionId, type, phone, code, openId, nickname, weixinInfo,
                new ResultValidatingCallback<NewUserData.DataBean>(activity, new HttpCallback()) {
                    @Override
                    public void onSucc(Object data, String extraData, String extraMsg, int id) {
                        keepUser(activity, (NewUserData.DataBean) data);
                        bindView.onSuccess(data);
                        bindView.onComplete();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        bindView.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * CodeValidatingCallback hands on the whole answer, with the swipe check's code 2001 among the
     * successes; the signed-in user is the answer's data.
     */
    private void onSignInAnswer(Context context, Object answer, String msg, int code) {
        if (code == CODE_NEED_VERIFY) {
            onLoginError(msg, code);
            return;
        }
        String data = JSON.parseObject(answer.toString()).getString("data");
        onSignedIn(context, data == null ? null : JSON.parseObject(data, UserData.class));
    }

    /** Keeps the user of a sign-in answer in BaseInfo and hands it to the login screen. */
    private void onSignedIn(Context context, UserData userData) {
        if (userData == null || userData.getUserinfo() == null) {
            userInfoView.onMessage("登录失败，请稍后再试");
            return;
        }
        UserData.UserinfoBean user = userData.getUserinfo();
        BaseInfo info = BaseInfo.getInstance(context);
        info.update("userid", user.getUserid());
        info.update("signTicket", user.getSignTicket());
        info.update("Authorization", user.getAuthorization());
        info.update("username", user.getUsername());
        info.update("userface", user.getUserface());
        info.update("mobile", user.getMobile());
        info.update("user_level", user.getUser_level());
        userInfoView.onLoginSuccess();
        userInfoView.onUserData(userData);
    }

    private static void keepUser(Context context, NewUserData.DataBean user) {
        BaseInfo info = BaseInfo.getInstance(context);
        info.update("userid", user.getUserid());
        info.update("signTicket", user.getSignTicket());
        info.update("Authorization", user.getAuthorization());
        info.update("username", user.getUsername());
        info.update("userface", user.getUserface());
        info.update("mobile", user.getMobile());
        info.update("user_level", user.getUser_level());
    }

    /** The swipe check, a password to reset, or the server's reason shown as it is. */
    private void onLoginError(String msg, int code) {
        if (code == CODE_NEED_VERIFY) {
            userInfoView.onWarning(msg);
        } else if (code == CODE_WEAK_PASSWORD) {
            userInfoView.onError(msg, code);
        } else {
            userInfoView.onMessage(msg);
        }
    }

    /**
     * Signs in with a QQ ("1") or WeChat ("0") account; an account that no user has yet goes to the
     * binding screen with its ids.
     */
    private void loginThirdParty(Context context, String type, String openId, String unionId, Object profile) {
        authApi.loginQqOrWeixin(context, type, openId, unionId, new CodeValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                onSignInAnswer(context, data, extraMsg, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (id == CODE_NEED_VERIFY) {
                    Bundle extras = new Bundle();
                    extras.putString("openid", openId);
                    extras.putString("unionId", unionId);
                    extras.putString("bindType", "1".equals(type) ? "1" : "2");
                    extras.putString("nickname", profile instanceof WXData ? ((WXData) profile).getNickname()
                            : profile instanceof QQInfo ? ((QQInfo) profile).getNickname() : "");
                    userInfoView.onResult(profile, extras);
                } else {
                    userInfoView.onMessage(e.getMessage());
                }
            }
        });
    }

    private interface WeChatUserListener {
        void onWeChatUser(WXData user, String openId);

        void onWeChatError(String msg);
    }

    /** Trades WeChat's code for its token, then reads the WeChat user with it. */
    private void fetchWeChatUser(Context context, String code, WeChatUserListener listener) {
        authApi.fetchWeixinAccessToken(context, QqConfig.WX_APP_ID, "", code, new CodeValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                JSONObject token = JSON.parseObject(data.toString());
                String openId = token.getString("openid");
                authApi.fetchWeixinUserInfo(context, token.getString("access_token"), openId,
                        new CodeValidatingCallback<WXData>(context, new HttpCallback()) {
                            @Override
                            public void onSucc(Object user, String extraData, String extraMsg, int id) {
                                listener.onWeChatUser((WXData) user, openId);
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                listener.onWeChatError("微信授权失败 \n" + e.getMessage());
                            }
                        });
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                listener.onWeChatError("微信授权失败 \n" + e.getMessage());
            }
        });
    }

    /** The QQ SDK's answer to a sign-in: its token, then the QQ user, then the sign-in. */
    private class QqLoginListener implements IUiListener {
        private final Context context;

        QqLoginListener(Context context) {
            this.context = context;
        }

        @Override
        public void onComplete(Object response) {
            JSONObject token = JSON.parseObject(String.valueOf(response));
            if (token == null || !token.containsKey("openid")) {
                userInfoView.onMessage("QQ授权失败");
                return;
            }
            String openId = token.getString("openid");
            authApi.fetchQqUserInfo(context, token, new CodeValidatingCallback<QQInfo>(context, new HttpCallback()) {
                @Override
                public void onSucc(Object user, String extraData, String extraMsg, int id) {
                    loginThirdParty(context, "1", openId, "", user);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    userInfoView.onMessage("QQ授权失败 \n" + e.getMessage());
                }
            });
        }

        @Override
        public void onError(UiError error) {
            userInfoView.onMessage("QQ授权失败");
        }

        @Override
        public void onCancel() {
            userInfoView.onMessage("已取消QQ登录");
        }

        @Override
        public void onWarning(int code) {
        }
    }
}
