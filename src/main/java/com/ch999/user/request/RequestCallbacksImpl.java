/*
 * Implements the coupon contract's RequestCallbacks by sending pay-password requests to the server
 * URL. One call asks the server to send a verification code; the other submits the new and old pay
 * passwords together with that code.
 */
package com.ch999.user.request;

import android.content.Context;

import app.coupon.CouponContract.RequestCallbacks;
import com.ch999.jiujibase.util.CodeValidatingCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.gardevex.baselib.http.HttpClient;
import app.userinfo.AppUrls;

public class RequestCallbacksImpl implements RequestCallbacks {

    @Override
    public void requestWithCallback(Context context,String code,String oldPayPassword,String payPassword, ResultValidatingCallback<String> callback){
        new HttpClient()
                .post()
                .url(AppUrls.getServerUrl()+"user/updatePayPassword/v2")
                .addParam("payPassword",payPassword)
                .addParam("oldPayPassword", oldPayPassword)
                .addParam("code", code)
                .with(context)
                .build()
                .execute(callback);
    }

    /**
     * Issues a parameterless GET to the pay-password verification-send endpoint; its response goes
     * to a CodeValidatingCallback.
     */
    @Override
    public void requestCouponList(Context context,CodeValidatingCallback<String> callback){
        new HttpClient()
                .get()
                .url(AppUrls.getServerUrl()+"user/sendPayPwdVerify/v2")
                .with(context)
                .build()
                .execute(callback);
    }




}
