package com.ch999.user.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.CodeValidatingCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.user.model.NewUserCenterData;
import com.ch999.user.model.SuggestSubmitInfoBean;
import com.ch999.user.model.UserBlackListBean;
import com.ch999.user.model.UserCenterMedalData;
import com.ch999.user.model.UserTokenCode;
import com.gardevex.baselib.http.HttpClient;

import app.userinfo.AppUrls;

/**
 * The user center's requests: the center's data, avatar, passwords, biometric key, medals, member
 * code and suggestions. Each starts one request for the signed-in user and returns at once; the
 * outcome reaches only the callback passed in.
 */
public class UserRequestApi {

    private static String url(String path) {
        return AppUrls.getServerUrl() + path;
    }

    private static String userId(Context context) {
        return BaseInfo.getInstance(context).getInfo().getUserId();
    }

    /** Tells the server that the member has seen the upgrade notice. */
    public void sendMemberUpgradeNotify(Context context) {
        new HttpClient()
                .post()
                .url(url("user/memberUpgradeNotify/v1"))
                .addParam("userid", userId(context))
                .with(context)
                .build()
                .execute(new ResultValidatingCallback<String>(context, new com.gardevex.baselib.http.callback.HttpCallback()) {
                    @Override
                    public void onSucc(Object response, String extra, String extraMsg, int id) {
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                    }
                });
    }

    /** Sets the avatar to a file already uploaded, by its path on the file server. */
    public void updateAvatar(Context context, String fileRelativePath, CodeValidatingCallback<String> callback) {
        new HttpClient()
                .post()
                .url(url("user/updateAvatar/v1"))
                .addParam("userid", userId(context))
                .addParam("avatar", fileRelativePath)
                .with(context)
                .build()
                .execute(callback);
    }

    /** Keeps the biometric sign-in key for the user; an empty key turns it off. */
    public void updateBiometrics(String key, JsonResponseCallback<Object> callback) {
        new HttpClient()
                .post()
                .url(url("user/updateBiometrics/v1"))
                .addParam("key", key)
                .build()
                .execute(callback);
    }

    /** Changes the password: the old one (empty when none is set), the new one and its repeat. */
    public void updatePassword(Context context, String oldPassword, String password, String confirmPassword,
                               CodeValidatingCallback<String> callback) {
        new HttpClient()
                .post()
                .url(url("user/changePwd/v1"))
                .addParam("userid", userId(context))
                .addParam("oldPassword", oldPassword)
                .addParam("password", password)
                .addParam("confirmPassword", confirmPassword)
                .with(context)
                .build()
                .execute(callback);
    }

    /** Sends a scanned add-order QR code. */
    public void getQrCode(Context context, String qrCode, JsonResponseCallback<String> callback) {
        new HttpClient()
                .post()
                .url(url("open/qrCode"))
                .addParam("qrCode", qrCode)
                .with(context)
                .build()
                .execute(callback);
    }

    public void getCreditAuditDetail(Context context, CodeValidatingCallback<String> callback) {
        new HttpClient()
                .get()
                .url(url("user/creditAuditDetail/v1"))
                .addParam("userid", userId(context))
                .with(context)
                .build()
                .execute(callback);
    }

    /** The user center: the user, assets, order and other menus. */
    public void getUserCenter(Context context, JsonResponseCallback<NewUserCenterData> callback) {
        new HttpClient()
                .get()
                .url(url("user/center/v1"))
                .addParam("userid", userId(context))
                .with(context)
                .build()
                .execute(callback);
    }

    /** Sets the avatar to the WeChat user's picture. */
    public void changeAvatarByWeChat(Context context, String accessToken, String openId,
                                     CodeValidatingCallback<String> callback) {
        new HttpClient()
                .post()
                .url(url("user/updateAvatarByWeixin/v1"))
                .addParam("userid", userId(context))
                .addParam("accessToken", accessToken)
                .addParam("openId", openId)
                .with(context)
                .build()
                .execute(callback);
    }

    public void checkHasPayPassword(Context context, ResultValidatingCallback<Boolean> callback) {
        new HttpClient()
                .get()
                .url(url("user/hasPayPwd/v1"))
                .addParam("userid", userId(context))
                .with(context)
                .build()
                .execute(callback);
    }

    /** Sends a code to the signed-in user's own phone. */
    public void sendRegisterVerifyCode(Context context, ResultValidatingCallback<String> callback) {
        new HttpClient()
                .post()
                .url(url("user/sendVerifyCode/v1"))
                .addParam("userid", userId(context))
                .with(context)
                .build()
                .execute(callback);
    }

    /** The user center's order list. */
    public void getOrderInfo(Context context, JsonResponseCallback<NewUserCenterData> callback) {
        new HttpClient()
                .get()
                .url(url("user/center/orders/v1"))
                .addParam("userid", userId(context))
                .with(context)
                .build()
                .execute(callback);
    }

    public void getBlackListInfo(Context context, JsonResponseCallback<UserBlackListBean> callback) {
        new HttpClient()
                .get()
                .url(url("user/blackList/v1"))
                .addParam("userid", userId(context))
                .with(context)
                .build()
                .execute(callback);
    }

    /** The medals to show in a window on the user center. */
    public void getMedalWindow(JsonResponseCallback<UserCenterMedalData> callback) {
        new HttpClient()
                .get()
                .url(url("user/medal/window/v1"))
                .build()
                .execute(callback);
    }

    /** The count of the user's medals. */
    public void medalCount(JsonResponseCallback<UserCenterMedalData> callback) {
        new HttpClient()
                .get()
                .url(url("user/medal/count/v1"))
                .build()
                .execute(callback);
    }

    /** Whether the user has a password yet. */
    public void checkPasswordIsNull(Context context, CodeValidatingCallback<String> callback) {
        new HttpClient()
                .get()
                .url(url("user/checkPwdIsNull/v1"))
                .addParam("userid", userId(context))
                .with(context)
                .build()
                .execute(callback);
    }

    /** Changes a WeChat sign-in code for an access token (WeChat's own endpoint). */
    public void getWeChatAccessToken(Context context, String appId, String secret, String code,
                                     CodeValidatingCallback<String> callback) {
        new HttpClient()
                .get()
                .url("https://api.weixin.qq.com/sns/oauth2/access_token")
                .addParam("appid", appId)
                .addParam("secret", secret)
                .addParam("code", code)
                .addParam("grant_type", "authorization_code")
                .with(context)
                .build()
                .execute(callback);
    }

    /** The member code shown at the counter. */
    public void getTokenCode(Context context, ResultValidatingCallback<UserTokenCode> callback) {
        new HttpClient()
                .get()
                .url(url("user/tokenCode/v1"))
                .addParam("userid", userId(context))
                .with(context)
                .build()
                .execute(callback);
    }

    /** Posts a suggestion: its text, phone and attached files. */
    public void submitOpinion(Context context, SuggestSubmitInfoBean submitInfo, ResultValidatingCallback<String> callback) {
        new HttpClient()
                .postJson()
                .url(url("user/suggest/v1"))
                .json(JSON.toJSONString(submitInfo))
                .with(context)
                .build()
                .execute(callback);
    }
}
