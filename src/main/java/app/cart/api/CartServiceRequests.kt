/*
 * Sends order-confirmation service requests for cart items to the base URL from AppUrls. getSpec
 * fetches a ProductServiceEntity for a basket item, and changeSpec sends the chosen service and
 * returns a String through its callback. Each call builds a fresh HttpClient request and tags it
 * with the current top Activity.
 */
package app.cart.api

import android.app.Activity
import app.userinfo.AppUrls
import com.blankj.utilcode.util.ActivityUtils
import com.ch999.cart.model.ProductServiceEntity
import com.ch999.jiujibase.util.JsonResponseCallback
import com.gardevex.baselib.http.HttpClient

class CartServiceRequests {

    fun changeSpec(basketId: String, pririlixService: String, orderType: String, callBack:JsonResponseCallback<String>){
        // The cast needs a top Activity to exist; if getTopActivity returns null, the cast throws
        // before the request is sent.
        HttpClient().requestBuilder()
            .url("${AppUrls.baseUrl()}order/confirm/changeSpec/v1")
            .param("basketId", basketId)
            .param("pririlixService", pririlixService)
            .param("orderType", orderType)
            .tag(ActivityUtils.getTopActivity() as Activity)
            .build().execute(callBack)
    }

    fun getSpec(basketId: String, productType: String, orderType: String, callBack:JsonResponseCallback<ProductServiceEntity>){
        HttpClient().requestBuilder()
            .url("${AppUrls.baseUrl()}order/confirm/getSpec/v1")
            .param("basketId", basketId)
            .param("productType", productType)
            .param("orderType", orderType)
            .tag(ActivityUtils.getTopActivity() as Activity)
            .build().execute(callBack)
    }
}
