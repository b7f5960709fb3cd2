/*
 * Second callback of the WeChat sign-in chain: it stores the fetched profile on the presenter and
 * starts SaveHeadImageTask, which reads that profile. Errors go to the presenter's avatar view.
 */
package com.ch999.user.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.CodeValidatingCallback;
import com.ch999.util.WXData;
import com.gardevex.baselib.http.callback.HttpCallback;

import okhttp3.Call;

class WxUserInfoCallback extends CodeValidatingCallback<WXData> {
    final WxLoginCallback wxLoginCallback;

    WxUserInfoCallback(WxLoginCallback wxLoginCallback, Context context, HttpCallback httpCallback) {
        super(context, httpCallback);
        this.wxLoginCallback = wxLoginCallback;
    }

    @Override
    public void onSucc(Object data, String method, String msg, int page) {

        // Must be set before execute, because the task reads wxUserData's head image URL on its
        // worker thread.
        wxLoginCallback.presenter.wxUserData = (WXData) data;
        new SaveHeadImageTask(this).execute();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Reports with the same message prefix as the token step.
        wxLoginCallback.presenter.avatarView.onError("微信授权失败 \n" + e.getMessage());
    }
}
