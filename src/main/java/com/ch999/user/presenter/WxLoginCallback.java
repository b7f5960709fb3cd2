/*
 * First callback of the WeChat sign-in chain. When the token response holds an access_token, it
 * asks for the user's WeChat profile with that token and the openid, and hands off to
 * WxUserInfoCallback. It keeps the presenter and sign-in context for the later steps to use.
 */
package com.ch999.user.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.util.CodeValidatingCallback;
import com.gardevex.baselib.http.callback.HttpCallback;

import okhttp3.Call;

class WxLoginCallback extends CodeValidatingCallback<String> {
    final UserCenterPresenter presenter;
    final Context loginContext;

    WxLoginCallback(UserCenterPresenter presenter, Context context, HttpCallback httpCallback, Context loginContext) {
        super(context, httpCallback);
        this.presenter = presenter;
        this.loginContext = loginContext;
    }

    @Override
    public void onSucc(Object data, String method, String msg, int page) {
        JSONObject respJson = JSON.parseObject(data.toString());
        // A response without access_token ends the chain here, and no error reaches avatarView.
        if (respJson.containsKey("access_token")) {
            //获取微信中用户的信息
            presenter.userApi.getWeChatUserInfo(loginContext, respJson.getString("access_token"), respJson.getString("openid"), new WxUserInfoCallback(this, loginContext, new HttpCallback()));
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Token request failures go to the presenter's avatar view, with the exception message on
        // a second line.
        presenter.avatarView.onError("微信授权失败 \n" + e.getMessage());
    }
}
