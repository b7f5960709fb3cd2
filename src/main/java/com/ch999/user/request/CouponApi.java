/*
 * Wraps the coupon and exchange-code endpoints of the app's web API. Each method builds one
 * HttpClient request against baseUrl, binds it to the caller's Context, and hands the parsed
 * result to a ResultValidatingCallback typed to the expected model. The methods share no state
 * beyond baseUrl, so they can be called in any order.
 */
package com.ch999.user.request;

import android.content.Context;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.user.model.AddCouponResultBean;
import com.ch999.user.model.CouponTabBean;
import com.ch999.user.model.ExchangeCouponListBean;
import com.ch999.user.model.MemberExchangeCouponBean;
import com.ch999.user.model.MyCouponListBean;
import com.ch999.user.model.RecommendCouponBean;
import com.ch999.user.model.ServiceCouponBean;
import com.ch999.user.model.UnionCouponListBean;
import com.ch999.user.model.UnionPermissionData;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import app.userinfo.AppUrls;

import java.util.HashMap;
import java.util.Map;

public class CouponApi {
    /**
     * This is resolved once per instance from AppUrls.getHostUrl() and ends in a slash, so each
     * path below is appended without a leading one. For example, host H gives H +
     * "/web/api/exchangeCode/addPrizeCode/v2".
     */
    private final String baseUrl  = AppUrls.getHostUrl() + "/web/api/";

    /**
     * 添加兑换
     */
    public  void addPrizeCode(Context context, String code, ResultValidatingCallback<AddCouponResultBean> callback){
        // Sends the code as a form parameter by POST; the callback receives an
        // AddCouponResultBean.
        new HttpClient()
                .post()
                .url(baseUrl+"exchangeCode/addPrizeCode/v2")
                .addParam("code",code)
                .with(context)
                .build()
                .execute(callback);
    }

    /**
     * 取消兑换
     */
    public  void cancelExchangeCoupon(Context ctx, MyCouponListBean.ListBean.IntegralCoupon bean,ResultValidatingCallback<String> callback){
        // The coupon is identified by both its integer id and its rule code, taken from the bean.
        // A null bean throws before any request is built.
        new HttpClient()
                .post()
                .url(baseUrl + "pointsMall/cancelExchangeCoupon/v1")
                .addIntParam("id", bean.getId())
                .addParam("ruleCode", bean.getRuleCode())
                .with(ctx)
                .build()
                .execute(callback);
    }

    /**
     * 取消兑换-会员积分兑换
     */
    public  void cancelMemberExchangeCoupon(Context ctx, MyCouponListBean.ListBean.IntegralCoupon bean,ResultValidatingCallback<String> callback){
        // Unlike the other cancel call, this one sends a JSON body instead of form parameters. The
        // body is a single-entry map holding the bean's getCouponMa() value.
        Map<String,String> map = new HashMap<>();
        map.put("couponMa",bean.getCouponMa());
        new HttpClient()
                .postJson()
                .url(baseUrl + "memberPointExchangeCoupon/cancel/v1")
                .body(map)
                .with(ctx)
                .build()
                .execute(callback);
        // Bus event 10020 is posted right after execute returns, not from the callback, so
        // subscribers hear of it regardless of the server's answer.
        BusProvider.getInstance().post(new BusEvent(10020));
    }



    /**
     * 获取用户优惠码数量
     */
    public void getUserMaCount(Context context, ResultValidatingCallback<CouponTabBean> callback){
        // Plain GET with no parameters; the counts arrive as a CouponTabBean.
        new HttpClient()
                .get()
                .url(baseUrl+"exchangeCode/getUserMaCount/v1")
                .with(context)
                .build()
                .execute(callback);
    }
    /**
     * Like the list fetches that follow, this is a parameterless GET. Only the endpoint path and
     * the model type the callback parses into vary.
     */
    public void getPrizeExchangeCodeList(Context context, ResultValidatingCallback<ExchangeCouponListBean> callback){
        new HttpClient()
                .get()
                .url(baseUrl+"exchangeCode/prizeExchangeCodeList/v2")
                .with(context)
                .build()
                .execute(callback);
    }
    public void listMemberExchangeCoupon(Context context, ResultValidatingCallback<MemberExchangeCouponBean> callback){
        new HttpClient()
                .get()
                .url(baseUrl+"youhuima/listMemberExchangeCoupon/v1")
                .with(context)
                .build()
                .execute(callback);
    }
    public void getRecommendCouponList(Context context, ResultValidatingCallback<RecommendCouponBean> callback){
        new HttpClient()
                .get()
                .url(baseUrl+"youhuima/getRecommendYouHuiMaList")
                .with(context)
                .build()
                .execute(callback);
    }
    public void getServiceCodeList(Context context, ResultValidatingCallback<ServiceCouponBean> callback){
        new HttpClient()
                .get()
                .url(baseUrl+"exchangeCode/serviceCodeList/v2")
                .with(context)
                .build()
                .execute(callback);
    }
    public void getUnionCouponList(Context context, ResultValidatingCallback<UnionCouponListBean> callback){
        new HttpClient()
                .get()
                .url(baseUrl+"exchangeCode/unionCouponList/v1")
                .with(context)
                .build()
                .execute(callback);
    }
    public void checkUnionCoupon(Context context, ResultValidatingCallback<UnionPermissionData> callback){
        new HttpClient()
                .get()
                .url(baseUrl+"exchangeCode/checkUnionCoupon/v2")
                .with(context)
                .build()
                .execute(callback);
    }
    /**
     * Fetches the user's coupon list as a MyCouponListBean, whose IntegralCoupon entries are the
     * beans that both cancel methods above take.
     */
    public void getYouHuiMaList(Context context, ResultValidatingCallback<MyCouponListBean> callback){
        new HttpClient()
                .get()
                .url(baseUrl+"youhuima/getYouHuiMaList/v3")
                .with(context)
                .build()
                .execute(callback);
    }
}
