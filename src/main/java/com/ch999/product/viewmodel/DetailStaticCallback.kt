/*
 * Wraps static detail data in BaseObserverData for the view model's static LiveData. The second
 * argument of obtainSuccData is false for network results and true for cache hits. Errors post
 * fail data carrying the exception message.
 */
package com.ch999.product.viewmodel

import android.content.Context
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.product.data.DetailStaticEntity
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

class DetailStaticCallback(context: Context,
                           private val model: ProductDetailFragmentViewModel,
                           callback: HttpCallback?
) : ResultValidatingCallback<DetailStaticEntity>(context, callback) {
    override fun onSucc(
        response: Any,
        msg: String?,
        err: String?,
        id: Int
    ) {
        model.staticLiveData().value = BaseObserverData.obtainSuccData(response as DetailStaticEntity, false)
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        model.staticLiveData().value = BaseObserverData.obtainFailData(e.message)
    }

    public override fun onCache(response: DetailStaticEntity?,
        msg: String?, id: Int) {
        // Once the model is inactive, cached data is dropped without calling the parent. A null
        // cache entry returns after the parent runs.
        if (!model.isActive) return
        super.onCache(response, msg, id)
        response ?: return
        model.staticLiveData().value = BaseObserverData.obtainSuccData(response as DetailStaticEntity, true)
    }
}
