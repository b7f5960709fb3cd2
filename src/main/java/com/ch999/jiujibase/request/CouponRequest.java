/*
 * Builds the coupon HTTP calls with HttpClient on top of AppUrls.getBaseUrl(). Each call is tagged
 * with the caller's Context and hands its parsed result to the given ResultValidatingCallback.
 * selectTmpCoupon and giveNumberCard are POSTs. queryYouHuiList is a GET that carries the order's
 * delivery, address and discount choices.
 */
package com.ch999.jiujibase.request;

import android.content.Context;

import app.userinfo.AppUrls;

import com.ch999.jiujibase.data.ShareInfo;
import com.ch999.jiujibase.model.CouponBean;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.gardevex.baselib.http.HttpClient;

public class CouponRequest {


    /**
     * The newly chosen code is posted as code and the earlier selection as selectCode, and isFirst
     * becomes addFlag. canPointExchangeCoupon is always sent as 1.
     */
    public void selectTmpCoupon(Context context, String orderId, String selectCode, String oldSelectCode, boolean isFirst, ResultValidatingCallback<CouponBean> callBack) {
        new HttpClient().post()
                .url(AppUrls.getBaseUrl() + "youhuima/addOrSelectTmpCoupon/v1")
                .addParam("orderId", orderId)
                .addParam("code", selectCode)
                .addParam("selectCode", oldSelectCode)
                .addBooleanParam("addFlag", isFirst)
                .addIntParam("canPointExchangeCoupon", 1)
                .tag(context)
                .build()
                .execute(callBack);
    }

    /**
     * 点击赠送给好友获取分享连接
     */
    public void giveNumberCard(Context context, String couponId, ResultValidatingCallback<ShareInfo> callBack) {
        // The coupon id goes to the server under the name cardId.
        new HttpClient().post()
                .url(AppUrls.getBaseUrl() +"numberCard/give/v2")
                .addParam("cardId", couponId)
                .tag(context)
                .build()
                .execute(callBack);
    }

    /**
     * 查询订单优惠码列表
     *
     * @param selectedCode           默认已选中的优惠码
     * @param selectTradeInTheOld 是否优先选择以旧换新券
     */
    public void queryYouHuiList(Context context, String type, String id, String selectedCode, String newCode,
                                String delivery, String area, String addressId, boolean useMemberInterest, int selectTradeInTheOld, int selectMaxPriceCoupon,
                                String basketIds, boolean selectQuickPickUp,String notUseHalfPriceIds,int useStateSubsidy,
                                ResultValidatingCallback<CouponBean> callback) {
        // Booleans are encoded two ways here: useMemberInterest goes through addBooleanParam,
        // while selectQuickPickUp is turned into 1 or 0 by hand. basketIds is sent as
        // yearPackageInfo, and notUseHalfPriceIds is sent as halfPriceRepurchaseNotUsedIds.
        // canPointExchangeCoupon is fixed at 1, and the other int flags are passed through
        // unchanged.
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() +"order/queryYouHuiMaList/v2")
                .addParam("type", type)
                .addParam("id", id)
                .addParam("selectedCode",  selectedCode)
                .addParam("newCode", newCode)
                .addParam("delivery", delivery)
                .addParam("area", area)
                .addParam("addressId", addressId)
                .addBooleanParam("useMemberInterest", useMemberInterest)
                .addIntParam("selectTradeInTheOld", selectTradeInTheOld)
                .addIntParam("canPointExchangeCoupon", 1)
                .addIntParam("selectMaxPriceCoupon", selectMaxPriceCoupon)
                .addParam("yearPackageInfo", basketIds)
                //是否选中快速提货
                .addIntParam("selectQuickPickUp", selectQuickPickUp ? 1 :0)
                .addParam("halfPriceRepurchaseNotUsedIds",notUseHalfPriceIds)
                .addIntParam("useStateSubsidy",useStateSubsidy)
                .tag(context)
                .build()
                .execute(callback);
    }

}
