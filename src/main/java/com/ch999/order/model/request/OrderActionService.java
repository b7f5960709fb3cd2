/*
 * Sends one order action per call to the server, such as deleting, cancelling, rebuying, applying
 * a coupon, checking warranty or confirming. Each method builds a fresh HttpClient request on
 * AppUrls.getBaseUrl() plus a fixed path, attaches its arguments as parameters, tags the request
 * with the given context and passes the outcome to the caller's callback. Nothing is kept between
 * calls. Most methods use post(), while checkGuarantee uses get() and checkCancelOrder uses
 * postJson() with a map as the body.
 */
package com.ch999.order.model.request;

import android.content.Context;

import com.ch999.jiujibase.data.OrderRebuyData;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.order.model.bean.ButtonsBean;
import com.ch999.order.model.bean.CancelOrderCheckBean;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.Tools.StringUtils2;

import java.util.HashMap;
import java.util.Map;

import app.userinfo.AppUrls;

public class OrderActionService {
    //删除订单
    public void deleteOrder(Context context, String id, String type, String repairType,
                            ResultValidatingCallback<String> callback) {
        // repairType is sent only when StringUtils2.isEmpty reports it non-empty, so a null or
        // empty value leaves the key out. The map goes in through params before orderId and
        // business are added.
        Map<String, String> p = new HashMap<>();
        if (!StringUtils2.isEmpty(repairType)) {
            p.put("repairType", repairType);
        }
        new HttpClient().post()
                .url(AppUrls.getBaseUrl() + "order/delete/v1")
                .params(p)
                .addParam("orderId", id)
                .addParam("business", type)
                .tag(context)
                .build()
                .execute(callback);
    }

    //取消订单
    public void cancelOrder(Context context, String orderId, String reasonId, String type,
                            String otherReason, boolean isMoveBasket,
                            ResultValidatingCallback<String> callback) {

        // All four string arguments are added as given, with no emptiness check, unlike repairType
        // in deleteOrder. isMoveBasket is added through addBooleanParam.
        new HttpClient().post()
                .url(AppUrls.getBaseUrl() + "order/cancer/v1")
                .addParam("orderId", orderId)
                .addParam("reasonId", reasonId)
                .addParam("type", type)
                .addParam("otherReason", otherReason)
                .addBooleanParam("isMoveBasket", isMoveBasket)
                .tag(context)
                .build()
                .execute(callback);
    }

    //取消无限量预约
    public void cancelUnlimitedArrive(Context context, String id, String basketId, ResultValidatingCallback<String> callback) {
        new HttpClient().post()
                .url(AppUrls.getBaseUrl() + "order/notLimitationArrive/cancer/v1")
                .addParam("id", id)
                .addParam("basketId", basketId)
                .tag(context)
                .build()
                .execute(callback);
    }

    //重新购买
    public void reBuyOrder(Context context, String orderId, ResultValidatingCallback<OrderRebuyData> callback) {
        new HttpClient().post()
                .url(AppUrls.getBaseUrl() + "order/reBuy/v1")
                .addParam("orderId", orderId)
                .tag(context)
                .build()
                .execute(callback);
    }

    //使用优惠券
    public void useOrderCoupon(Context context, String orderId, String couponCode, ResultValidatingCallback<String> callback) {
        new HttpClient().post()
                .url(AppUrls.getBaseUrl() + "youhuima/useOrderCoupon/v1")
                .addParam("orderId", orderId)
                .addParam("code", couponCode)
                .tag(context)
                .build()
                .execute(callback);
    }

    //保修检测
    public void checkGuarantee(Context context, String orderId, String imei,
                               ResultValidatingCallback<ButtonsBean.ActionParamsBean> callback) {
        // Unlike the other methods here, this one is a GET, and its callback is typed to
        // ButtonsBean.ActionParamsBean rather than a String.
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "afterService/guarantee/check/v1")
                .addParam("orderId", orderId)
                .addParam("imei", imei)
                .tag(context)
                .build()
                .execute(callback);
    }

    //取消订单校验
    public void checkCancelOrder(Context context, String id, String business, ResultValidatingCallback<CancelOrderCheckBean> callback) {
        // The body keys differ from the argument names: id is sent as subId and business as type.
        Map<String, String> jsonObject = new HashMap<>(1);
        jsonObject.put("subId", id);
        jsonObject.put("type", business);
        new HttpClient().postJson()
                .url(AppUrls.getBaseUrl() + "order/cancerCheck/v1")
                .jsonParams(jsonObject)
                .tag(context)
                .build()
                .execute(callback);
    }

    //确认订单
    public static void confirmOrder(Context context, String type, String orderId, ResultValidatingCallback<String> callback) {
        // This method is static, unlike the others, so it is called on the class without an
        // instance; it uses no instance state either way.
        new HttpClient().post()
                .url(AppUrls.getBaseUrl() + "order/confirmOrder/v1")
                .addParam("type", type)
                .addParam("orderId", orderId)
                .tag(context)
                .build()
                .execute(callback);
    }
}
