/*
 * Calls the autonomicCart endpoints of a scan cart, building URLs from getBaseUrl() inherited from
 * RequestBase. Listing uses HttpClient with a callback, while the count update and submit check
 * are suspend calls returning a Result.
 */
package com.ch999.cart.repository

import com.ch999.jiujibase.data.BasketCountResult
import com.ch999.jiujibase.data.ScanCartListBean
import com.ch999.jiujibase.data.ScanCartSubmitCheckResult
import com.ch999.jiujibase.request.RequestBase
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.lib.jiujihttp.PririlixHttp
import com.gardevex.baselib.http.HttpClient

class ScanCartRepository: RequestBase() {

    /**
     * 获取购物车列表
     */
    fun getCartList(
        cartKey: String,
        staffId: String,
        storeId: String,
        callback: JsonResponseCallback<ScanCartListBean>
    ){
        // The list request delivers its outcome only through callback, because the method itself
        // returns nothing.
        HttpClient().post()
            .url("${getBaseUrl()}/web/api/autonomicCart/list/v1")
            .param("cartKey", cartKey)
            .param("staffId", staffId)
            .param("storeId", storeId)
            .build()
            .execute(callback)
    }


    suspend fun updateCount(
        basketId: Int,
        count: Int
    ): Result<BasketCountResult> {
        // Here basketId and the new count are posted as body fields.
        return PririlixHttp
            .post(BasketCountResult::class.java, "${getBaseUrl()}/web/api/autonomicCart/update/v1")
            .addBodyField("basketId", basketId)
            .addBodyField("count", count)
            .awaitSuccess()
    }

    suspend fun checkSubmit(baskets: String): Result<ScanCartSubmitCheckResult> {
        // The baskets value is one string sent as basketIds, so the caller must join several ids
        // into it beforehand.
        return PririlixHttp
            .post(ScanCartSubmitCheckResult::class.java, "${getBaseUrl()}/web/api/autonomicCart/check/v1")
            .addBodyField("basketIds", baskets)
            .awaitSuccess()
    }

}
