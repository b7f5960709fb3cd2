/*
 * Requests add-on product recommendations for a main product and posts chosen products to a
 * temporary basket. Each is a PririlixHttp call on AppUrls.baseUrl() that suspends until
 * waitResult() returns a typed Result.
 */
package com.ch999.jiujibase.request

import app.userinfo.AppUrls
import com.ch999.jiujibase.data.OrderShunshoumaiBasketBean
import com.ch999.jiujibase.data.ShunshoumaiEntity
import com.ch999.lib.jiujihttp.PririlixHttp

class ShunshoumaiRepository {

    /**
     * This is a GET request. A null selectedPpids is still sent, as an empty string, so the
     * parameter is always present.
     */
    suspend fun getShunshoumaiRecommend(
        mainPpid: String,
        sourceType: Int,
        selectedPpids: String? = null
    ): Result<ShunshoumaiEntity> =
        PririlixHttp.get(
            ShunshoumaiEntity::class.java,
            AppUrls.baseUrl() + "shunshoumai/product/recommend"
        )
            .addParam("mainPpid", mainPpid)
            .addParam("sourceType", sourceType)
            .addParam("selectedPpids", selectedPpids ?: "")
            .waitResult()

    /**
     * This is a POST request. A null basketId is sent as an empty string.
     */
    suspend fun addShunshoumaiBasket(ppids: String, basketId: String?): Result<OrderShunshoumaiBasketBean> =
        PririlixHttp.post(
            OrderShunshoumaiBasketBean::class.java,
            AppUrls.baseUrl() + "tmpBasket/shunshoumai/add/v1"
        )
            .addParam("ppids", ppids)
            .addParam("basketId", basketId ?: "")
            .waitResult()
}
