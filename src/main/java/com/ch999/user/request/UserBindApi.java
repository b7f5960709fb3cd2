/*
 * Queries and changes the third-party bindings of the signed-in user through the web API's user
 * path. The Context passed to the constructor is used for every request and for reading the
 * current user id from BaseInfo.
 */
package com.ch999.user.request;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.user.model.BindUserInfo;
import com.ch999.user.model.UserBindManageData;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.Tools.StringUtils2;
import app.userinfo.AppUrls;

public class UserBindApi {
    /**
     * This is static, so it is computed once when the class loads; later host changes in AppUrls
     * do not reach it.
     */
    private static String apiUrl = AppUrls.getHostUrl() + "/web/api/user/";
    public Context context;

    public UserBindApi(Context context) {
        this.context = context;
    }

    public void getBindUserInfo(ResultValidatingCallback<BindUserInfo> callback) {
        String userId = BaseInfo.getInstance(context).getInfo().getUserId();
        // Without a stored user id the method returns silently and the callback is never invoked,
        // so callers must not wait on it.
        if (TextUtils.isEmpty(userId)) return;
        // The time parameter carries the current millisecond clock, so each call sends a different
        // value.
        new HttpClient()
                .get()
                .url(apiUrl + "checkUserBindInfo/v1")
                .addParam("userid", userId)
                .addParam("time", String.valueOf(System.currentTimeMillis()))
                .with(context)
                .build()
                .execute(callback);
    }

    public void bindUserManage(
            String openid, int kinds, String operate, String unionid,
            String nickname, String password, boolean rebindFlag,
            String weixinInfo, String verifyCode,
            ResultValidatingCallback<UserBindManageData> callback
    ) {
        // A non-empty weixinInfo is parsed and re-serialized by fastjson, which throws on text
        // that is not a JSON object. An empty value is passed through unchanged.
        String wxInfo = weixinInfo;
        if (!StringUtils2.isEmpty(weixinInfo)) {
            wxInfo = JSON.parseObject(weixinInfo).toJSONString();
        }
        // type is fixed to 1 for every call, while kinds, operate and the rebind flag come from
        // the caller.
        new HttpClient()
                .get()
                .url(apiUrl + "userBindManage/v2")
                .addParam("password", password)
                .addParam("operate", operate)
                .addParam("openid", openid)
                .addIntParam("kinds", kinds)
                .addParam("unionid", unionid)
                .addIntParam("type", 1)
                .addBooleanParam("rebindFlag", rebindFlag)
                .addParam("weixinInfo", wxInfo)
                .addParam("nickname", nickname)
                .addParam("verifyCode", verifyCode)
                .with(context)
                .build()
                .execute(callback);
    }


}
