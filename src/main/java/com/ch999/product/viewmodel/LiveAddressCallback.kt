/*
 * Sends the product's live address, or the error's message, to the view model's live address
 * LiveData wrapped in BaseObserverData.
 */
package com.ch999.product.viewmodel

import android.content.Context
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.product.data.ProductLiveAddress
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

class LiveAddressCallback(context: Context,
                          private val model: ProductDetailFragmentViewModel,
                          callback: HttpCallback?
) : ResultValidatingCallback<ProductLiveAddress>(context, callback) {
    override fun onSucc(
        response: Any,
        msg: String?,
        err: String?,
        id: Int
    ) {
        // The cast assumes the parent delivered a ProductLiveAddress. With no cache override here,
        // only network results and errors reach observers.
        model.liveAddressLiveData().value = BaseObserverData.obtainSuccData(response as ProductLiveAddress)
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        model.liveAddressLiveData().value = BaseObserverData.obtainFailData(e.message)
    }
}
