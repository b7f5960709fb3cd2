/*
 * Posts an image URL to the product image-search endpoint under the "image" parameter. The parsed
 * product result is delivered to the caller's validating callback, and the request is tagged with
 * the given context.
 */
package com.ch999.product.model

import android.content.Context
import app.userinfo.AppUrls
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.product.data.ProducListSearchEntity
import com.gardevex.baselib.http.HttpClient

class ImageSearchModel {
    fun searchByImage(context: Context, imgUrl: String, callback: ResultValidatingCallback<ProducListSearchEntity.ProductBean?>) {
        HttpClient().post()
            .url(AppUrls.getHostUrl() + "/web/api/products/imageSearch/v1")
            .addParam("image", imgUrl)
            .tag(context)
            .build()
            .execute(callback)
    }
}
