/*
 * Sends login, registration, password and third-party account requests. Calls to the app's own
 * server use paths under AppUrls.getServerUrl(), while the WeChat and QQ token and profile calls
 * go directly to those providers' public APIs. Two private builders assemble the parameter maps
 * for login and for the dynamic-password SMS, so their optional fields are sent only when present.
 * No state is kept between calls; each method builds and executes exactly one request.
 */
package com.ch999.user.request;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.util.CodeValidatingCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.user.model.CMCCLoginData;
import com.ch999.user.model.CheckBindPhoneResult;
import com.ch999.user.model.QQInfo;
import com.ch999.user.model.ReLoginInfo;
import com.ch999.util.NewUserData;
import com.ch999.util.WXData;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.Tools.StringUtils2;
import app.userinfo.AppUrls;
import app.userinfo.QqConfig;

import java.util.HashMap;
import java.util.Map;

public class UserAuthApi {

    // 登录统一方法
    private static Map<String, String> buildLoginParams(String username, String password, int type, String verify, String openId, String unionId) {
        // username, password and type are always put, with type turned into its decimal string (2
        // becomes "2"). verify, openId and unionId are added only when StringUtils2.isEmpty
        // returns false for them, so an omitted value leaves its key absent rather than sent
        // empty.
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("type", type + "");
        if (!StringUtils2.isEmpty(verify)) params.put("verify", verify);
        if (!StringUtils2.isEmpty(openId)) params.put("openId", openId);
        if (!StringUtils2.isEmpty(unionId)) params.put("unionId", unionId);
        return params;
    }

    // 动态密码功能
    private static Map<String, String> buildDynamicPwdParams(String phone, String verify, boolean needCheck) {
        // phone is always present, and verify is optional as in the login builder. needCheck is
        // sent as "1" only when true and never as "0", so for false the server sees no key at all.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        if (!StringUtils2.isEmpty(verify)) params.put("verify", verify);
        if (needCheck) params.put("needCheck", "1");
        return params;
    }

    /**
     * 获取微信用户信息
     */
    public void fetchWeixinUserInfo(Context context,String accessToken, String openId, CodeValidatingCallback<WXData> callback) {
        // Queries WeChat's user-info endpoint directly with the token and openid. The provider's
        // response is handled by a CodeValidatingCallback typed to WXData.
        new HttpClient()
                .get()
                .url("https://api.weixin.qq.com/sns/userinfo")
                .addParam("access_token", accessToken)
                .addParam("openid", openId)
                .with(context)
                .build()
                .execute(callback);
    }

    /**
     * 绑定QQ/微信与用户账号
     */
    public void bindQqOrWeixin(Context context,String bindType, String unionId, String type,
                               String username, String password,
                               String openId, String nickname, String weixinInfo,
                               ResultValidatingCallback<NewUserData.DataBean> callback) {
        // weixinInfo is included for every bindType other than "1", including null, because equals
        // is called on the literal. The map is applied first through params, and the fixed fields
        // are then added one by one.
        Map<String, String> map = new HashMap<>();
        if(!"1".equals(bindType)){
            map.put("weixinInfo", weixinInfo);
        }
        new HttpClient()
                .post()
                .url(AppUrls.getServerUrl() + "user/qqOrWeixinBind/v1")
                .params(map)
                .addParam("type", type)
                .addParam("username", username)
                .addParam("password", password)
                .addParam("openId", openId)
                .addParam("bindType", bindType)
                .addParam("unionId", unionId)
                .addParam("nickname", nickname)
                .with(context)
                .build()
                .execute(callback);
    }


    //验证是否绑定
    public void checkBindByPhone(Context context, String phone, String type, ResultValidatingCallback<CheckBindPhoneResult> callback){
        new HttpClient()
                .get()
                .url(AppUrls.getServerUrl() + "user/checkBindByPhone")
                .addParam("phone", phone)
                .addParam("type", type)
                .with(context)
                .build()
                .execute(callback);
    }
    /**
     * Checks an SMS code for a mobile number. The key is SMSCode with that exact casing, the same
     * key register uses.
     */
    public void registerVerification(Context context, String mobile, String smsCode, ResultValidatingCallback<String> callback) {
        new HttpClient()
                .get()
                .url(AppUrls.getServerUrl() + "user/registerVerification/v1")
                .addParam("mobile", mobile)
                .addParam("SMSCode", smsCode)
                .with(context)
                .build()
                .execute(callback);
    }
    /**
     * Parameters come from buildDynamicPwdParams, so verify and needCheck may be missing from the
     * request.
     */
    public void sendDynamicPwdSms(Context context, String phone, String verify, boolean needCheck, CodeValidatingCallback<String> callback) {
        new HttpClient()
                .post()
                .url(AppUrls.getServerUrl() + "dynamicPwdSms/v2")
                .params(buildDynamicPwdParams(phone, verify, needCheck))
                .with(context)
                .build()
                .execute(callback);
    }

    /**
     * 登录接口
     */
    public void login(Context context, String username, String password, int type, String verify,
                      String openId, String unionId, CodeValidatingCallback<String> callback)   {
        // Posts the map from buildLoginParams to one endpoint for every value of type. The
        // response stays a raw String for the CodeValidatingCallback to interpret.
        new HttpClient()
                .post()
                .url(AppUrls.getServerUrl() + "user/login/v2")
                .params(buildLoginParams(username, password, type, verify, openId, unionId))
                .with(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取重新登录信息
     */
    public void fetchReLoginInfo(Context context, ResultValidatingCallback<ReLoginInfo> callback) {
        // Parameterless GET; the ResultValidatingCallback parses the response into ReLoginInfo.
        new HttpClient()
                .get()
                .url(AppUrls.getServerUrl() + "user/reLoginInfo/v1")
                .with(context)
                .build()
                .execute(callback);
    }


    /**
     * 获取QQ用户信息
     */
    public void fetchQqUserInfo(Context context, JSONObject tokenInfo, CodeValidatingCallback<QQInfo> callback) {
        // access_token and openid are read from the token JSON, so tokenInfo must be non-null. A
        // missing key makes getString return null rather than throw. The consumer key comes from
        // QqConfig.appId.
        new HttpClient()
                .get()
                .url("https://graph.qq.com/user/get_simple_userinfo")
                .addParam("access_token", tokenInfo.getString("access_token"))
                .addParam("oauth_consumer_key", QqConfig.appId)
                .addParam("openid", tokenInfo.getString("openid"))
                .addParam("format", "josn")
                .with(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取微信access_token
     */
    public void fetchWeixinAccessToken(Context context,String appid, String secret, String code, CodeValidatingCallback<String> callback) {
        // Exchanges an OAuth authorization code for a WeChat access token, with grant_type fixed
        // to authorization_code. The caller supplies appid and secret, and the raw String response
        // goes to the CodeValidatingCallback.
        new HttpClient()
                .get()
                .url("https://api.weixin.qq.com/sns/oauth2/access_token")
                .addParam("appid", appid)
                .addParam("secret", secret)
                .addParam("code", code)
                .addParam("grant_type", "authorization_code")
                .with(context)
                .build()
                .execute(callback);
    }

    /**
     * 校验cmccToken
     */
    public void validToken(Context context, String cmccToken, ResultValidatingCallback<CMCCLoginData> callback) {
        // The CMCC token is sent under the plain key token; a valid one yields CMCCLoginData.
        new HttpClient()
                .post()
                .url(AppUrls.getServerUrl() + "user/validToken/v2")
                .addParam("token", cmccToken)
                .with(context)
                .build()
                .execute(callback);
    }

    /**
     * QQ/微信登录
     */
    public void loginQqOrWeixin(Context context, String type, String openId, String unionId,
                                CodeValidatingCallback<String> callback) {
        // Unlike bindQqOrWeixin, this sends no username or password: only openId, type and unionId
        // go with the request.
        new HttpClient()
                .post()
                .url(AppUrls.getServerUrl() + "user/qqOrWeixinLogin/v1")
                .addParam("openId", openId)
                .addParam("type", type)
                .addParam("unionId", unionId)
                .with(context)
                .build()
                .execute(callback);
    }

    /**
     * 注册账号接口
     */
    public void register(Context context, String mobile, String SMSCode, String password, String openId,
                         ResultValidatingCallback<NewUserData.DataBean> callback) {
        // openId is posted alongside the mobile number, SMS code and password. The callback
        // receives the user's DataBean.
        new HttpClient()
                .post()
                .url(AppUrls.getServerUrl() + "user/register/v1")
                .addParam("mobile", mobile)
                .addParam("SMSCode", SMSCode)
                .addParam("password", password)
                .addParam("openId", openId)
                .with(context)
                .build()
                .execute(callback);
    }

    /**
     * 发送注册验证码
     */
    public void sendRegisterVerify(Context context, String mobile, String imgCode,
                                   ResultValidatingCallback<String> callback) {
        // The image code must accompany the mobile number for the verification SMS to be
        // requested.
        new HttpClient()
                .get()
                .url(AppUrls.getServerUrl() + "user/registerSendVerify/v2")
                .addParam("mobile", mobile)
                .addParam("imgCode", imgCode)
                .with(context)
                .build()
                .execute(callback);
    }

    /**
     * 重置密码 / 找回密码接口
     */
    public void updatePassword(Context context, String mobile, String validCode, String password,
                               ResultValidatingCallback<String> callback) {
        // Posts the mobile number, the new password and the code; the callback gets the result as
        // a plain String.
        new HttpClient()
                .post()
                .url(AppUrls.getServerUrl() + "user/updatePwd/v2")
                .addParam("validCode", validCode) // 注意是 validCode 不是 verifyCode
                .addParam("mobile", mobile)
                .addParam("password", password)
                .with(context)
                .build()
                .execute(callback);
    }
}
