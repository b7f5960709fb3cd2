/*
 * Wraps the HTTP requests for picking and saving a product spec on an order. The suspend methods
 * fetch SKU or spec data from AppUrls.baseUrl() endpoints and return a Result, while commitSpec
 * posts the chosen spec and reports back through a Callback. The class holds no state between
 * calls.
 */
package com.ch999.jiujibase.model.request

import app.userinfo.AppUrls
import com.ch999.jiujibase.data.BlindOrderSpecsBean
import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.lib.jiujihttp.callback.Callback
import com.google.gson.reflect.TypeToken
import com.ch999.lib.jiujihttp.PririlixHttp as JiujiHttp

class OrderSpecChosenRepository {
    suspend fun getProductSkus(ppid: Int): Result<List<ProductSkusBean>> {
        // The TypeToken subclass keeps the List element type, which a plain class literal would
        // lose to erasure.
        return JiujiHttp.get<List<ProductSkusBean>>(
            AppUrls.baseUrl() + "products/getSkus/v1",
            object : TypeToken<List<ProductSkusBean>>() {}.type
        )
            .addParam("ppid", ppid)
            .awaitSuccess()
    }

    suspend fun changeSpec(ppid: Int): Result<BlindOrderSpecsBean> {
        return JiujiHttp.get(
            BlindOrderSpecsBean::class.java,
            AppUrls.baseUrl() + "order/blindOrder/spec/v2"
        )
            .addParam("ppid", ppid)
            .awaitSuccess()
    }

    fun commitSpec(
        orderId: String,
        basketId: String?,
        ppid: Int,
        callback: Callback<Any?>
    ) {
        // ppid is sent under the name ppriceid, and a null basketId is sent as an empty string.
        JiujiHttp.post<Any?>(AppUrls.baseUrl() + "order/blindOrder/changeSpec/v1", Any::class.java)
            .addParam("orderId", orderId)
            .addParam("ppriceid", ppid)
            .addParam("basketId", basketId ?: "")
            .enqueueResponse(callback)
    }

    suspend fun getShunshoumaiSpec(
        ppid: Int,
        mainPpid: String?,
        sourceType: Int
    ): Result<BlindOrderSpecsBean> {
        // ppid is sent as recommendPpid, and a null mainPpid becomes an empty string.
        return JiujiHttp.get(
            BlindOrderSpecsBean::class.java,
            AppUrls.baseUrl() + "shunshoumai/product/changeSpec"
        )
            .addParam("recommendPpid", ppid)
            .addParam("mainPpid", mainPpid ?: "")
            .addParam("sourceType", sourceType)
            .awaitSuccess()
    }
}
