/*
 * Issues the VIP-club and points-mall GET requests, creating a new HttpClient for each call and
 * building every URL on AppUrls.getBaseUrl(). Results go to the caller's callback instead of being
 * returned. Methods that take a context tag the request with it, and the others tag it with the
 * current top activity from ActivityUtils.
 */
package com.ch999.user.request

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.user.model.ExchangeGoodsListEntity
import com.ch999.user.model.IphoneVipStatusBean
import com.ch999.user.model.MemberShipClassEntity
import com.ch999.user.model.MemberShipProductListEntity
import com.ch999.user.model.UserGlorySystemBean
import com.ch999.user.model.VipAdInfoEntity
import com.ch999.user.model.VipClubBean
import app.userinfo.AppUrls
import com.gardevex.baselib.http.HttpClient

class VipRequest {
    fun getIphoneVipStatus(
        context: Context?,
        callback: ResultValidatingCallback<IphoneVipStatusBean>
    ) {
        // A null context fails at context!! with a NullPointerException, so the request is never
        // built and the callback is never called.
        HttpClient().get()
            .url(AppUrls.getBaseUrl() + "iphoneVip/buyVipStatus/v2")
            .tag(context!!).build()
            .execute(callback)
    }

    fun getMemberShipProducts(
        context: Context,
        partitionId: Int,
        type: Int,
        page: Int,
        resultFloddTypeCallback: JsonResponseCallback<MemberShipProductListEntity>
    ) {
        HttpClient().get()
            .url(AppUrls.getBaseUrl() + "pointsMall/userWelfare/product/v1")
            .param("partitionId", partitionId)
            .param("type", if (type == -2) "" else type.toString())
            .param("page", page)
            .param("pageSize", 20)
            .tag(context).build()
            .execute(resultFloddTypeCallback)
    }

    fun getUserGlorySystem(
        callback: JsonResponseCallback<UserGlorySystemBean>
    ) {
        // There is no context parameter here, so the tag is whichever activity is on top at the
        // moment of the call.
        HttpClient().get()
            .url(AppUrls.getBaseUrl() + "userUpgrade/getUserGlorySystem/v2")
            .tag(ActivityUtils.getTopActivity())
            .build()
            .execute(callback)
    }

    fun getVipClubIndex(
        context: Context?,
        callback: ResultValidatingCallback<VipClubBean>
    ) {
        // Like getIphoneVipStatus, this needs a non-null context, or it throws at context!! before
        // any request is sent.
        HttpClient().get()
            .url(AppUrls.getBaseUrl() + "vipClub/index/v5")
            .tag(context!!).build()
            .execute(callback)
    }

    fun getMemberShipClasses(resultCallback: JsonResponseCallback<MemberShipClassEntity>) {
        HttpClient().get()
            .url(AppUrls.getBaseUrl() + "pointsMall/userWelfare/partition/v1")
            .tag(ActivityUtils.getTopActivity()).build()
            .execute(resultCallback)
    }

    fun getExchangeGoods(callback: JsonResponseCallback<ExchangeGoodsListEntity>) {
        HttpClient().get()
            .url(AppUrls.getBaseUrl() + "vipClub/getExchangeGoods/v1")
            .tag(ActivityUtils.getTopActivity()).build()
            .execute(callback)
    }

    fun getVipAdInfoList(callback: JsonResponseCallback<VipAdInfoEntity>) {
        HttpClient().get()
            .url(AppUrls.getBaseUrl() + "vipClub/getAdInfoList/v3")
            .tag(ActivityUtils.getTopActivity()).build()
            .execute(callback)
    }
}
