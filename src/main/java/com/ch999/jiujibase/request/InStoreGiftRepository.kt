/*
 * Issues the two in-store gift requests against the inherited host. Each request is tagged with
 * the caller's Context and hands its parsed body to the given JSON callback, so results arrive
 * only through that callback.
 */
package com.ch999.jiujibase.request

import android.content.Context
import com.ch999.jiujibase.data.GetInStoreCouponResult
import com.ch999.jiujibase.data.GiftsInStoreVO
import com.ch999.jiujibase.util.JsonResponseCallback
import com.gardevex.baselib.http.HttpClient

class InStoreGiftRepository : RequestBase() {

    fun loadGiftsInStore(context: Context, pageType: Int, callback: JsonResponseCallback<GiftsInStoreVO>) {
        HttpClient()
            .post()
            .url(host + "/web/api/giftsInStore/getGiftsInStore/v1")
            .addIntParam("pageType", pageType)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * The parameters travel in the URL query string here, while loadGiftsInStore sends pageType as
     * a POST parameter.
     */
    fun loadInStoreCoupon(context: Context, inStoreId: String, pageType: Int, callback: JsonResponseCallback<GetInStoreCouponResult>) {
        HttpClient()
            .get()
            .url(host + "/web/api/giftsInStore/getInStoreCoupon/v1?inStoreId=${inStoreId}&pageType=${pageType}")
            .tag(context)
            .build()
            .execute(callback)
    }
}
