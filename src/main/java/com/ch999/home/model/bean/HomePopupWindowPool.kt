/*
 * Holds one home popup entry: an Int type matching a TYPE_ constant and its raw JSON, which
 * getData maps to the class the caller names.
 */
package com.ch999.home.model.bean

import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Function: 首页弹窗数据池，根据type类型转换成对应的jsonData
 */

data class HomePopupWindowPool(
    val type: Int = 0,
    val data: JsonObject? = null
) {

    companion object {
        const val TYPE_NOTICE = 1//首页公告弹窗
        const val TYPE_EVALUATE = 2//评论弹窗
        const val TYPE_NEW_COMER = 3//新手专享弹窗
        const val TYPE_STORE_COUPON = 4//用户门店优惠券弹窗
        const val TYPE_MEMBER_RELEGATION = 5//会员降级提醒
        const val TYPE_BIRTHDAY = 6//会员逢生日提醒
        const val TYPE_RECYCLE_INSURE = 7//以旧换新签约保险弹窗
        const val TYPE_FESTIVAL_GIFT = 8//大促礼品
    }

    /**
     * Reified T lets Gson see the class; a parse failure gives null, as does missing data.
     */
    inline fun <reified T> getData(): T? {
        return try {
            val gson = Gson()
            gson.fromJson(data, T::class.java)
        } catch (e: Exception) {
            null
        }
    }

}
