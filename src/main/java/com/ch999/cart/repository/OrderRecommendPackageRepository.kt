/*
 * Wraps three order-bundle endpoints as suspend calls on PririlixHttp, each returning a Result of
 * its response bean. The calls list the bundles offered for an order, fetch one bundle's detail,
 * and add a bundle item to the cart. They share no state, so they can run in any order. Each path
 * is appended to AppUrls.getBaseUrl() with no separator between them.
 */
package com.ch999.cart.repository

import app.userinfo.AppUrls
import com.ch999.cart.model.OrderAddGroupInfoDetailBean
import com.ch999.cart.model.OrderRecommendBuyResult
import com.ch999.cart.model.OrderRecommendGroupInfo
import com.ch999.lib.jiujihttp.PririlixHttp

class OrderRecommendPackageRepository {

    /**
     * 组套商品加入购物车
     * 接口：orderAddGroupRecord/addGroup
     */
    suspend fun buyOrderGroup(
        orderId: String,
        groupId: Int,
        groupItemId: Int
    ): Result<OrderRecommendBuyResult> {
        // This sends a POST with orderId, groupId and groupItemId as form body fields, so the
        // bundle item is tied to the given order.
        return PririlixHttp.post(
            OrderRecommendBuyResult::class.java,
            AppUrls.getBaseUrl() + "orderAddGroupRecord/addGroup"
        )
            .addBodyField("orderId", orderId)
            .addBodyField("groupId", groupId)
            .addBodyField("groupItemId", groupItemId)
            .awaitSuccess()
    }

    /**
     * 获取订单内组合推荐
     * 接口：orderAddGroupRecord/getOrderAddGroupInfo
     */
    suspend fun getOrderAddGroupInfo(
        orderId: String,
        from: String
    ): Result<OrderRecommendGroupInfo> {
        // This sends a GET with orderId and from as query parameters, and from is passed through
        // unchanged.
        return PririlixHttp.get(
            OrderRecommendGroupInfo::class.java,
            AppUrls.getBaseUrl() + "orderAddGroupRecord/getOrderAddGroupInfo"
        )
            .addParam("orderId", orderId)
            .addParam("from", from)
            .awaitSuccess()
    }

    /**
     * 获取组合详情
     * 接口：orderAddGroupRecord/getOrderAddGroupInfoDetail
     */
    suspend fun getOrderAddGroupInfoDetail(
        groupGoodId: Int,
        groupItemId: Int
    ): Result<OrderAddGroupInfoDetailBean> {
        // Only groupGoodId and groupItemId are sent, so the detail lookup needs no order id.
        return PririlixHttp.get(
            OrderAddGroupInfoDetailBean::class.java,
            AppUrls.getBaseUrl() + "orderAddGroupRecord/getOrderAddGroupInfoDetail"
        )
            .addParam("groupGoodId", groupGoodId)
            .addParam("groupItemId", groupItemId)
            .awaitSuccess()
    }
}
