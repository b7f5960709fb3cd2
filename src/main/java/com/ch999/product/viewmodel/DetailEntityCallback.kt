/*
 * Delivers product detail entities to the view model's detail LiveData from both network responses
 * and cached copies. Errors post nothing, so observers keep the last value they had.
 */
package com.ch999.product.viewmodel

import android.content.Context
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.product.data.ProductDetailDetailEntity
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

class DetailEntityCallback(context: Context,
                           private val model: ProductDetailFragmentViewModel,
                           callback: HttpCallback?
) : ResultValidatingCallback<ProductDetailDetailEntity>(context, callback) {
    override fun onSucc(
        response: Any,
        msg: String?,
        err: String?,
        id: Int
    ) {
        model.detailLiveData().value = response as ProductDetailDetailEntity
    }

    override fun onError(call: Call, e: Exception, id: Int) {}
    public override fun onCache(response: ProductDetailDetailEntity?,
        msg: String?, id: Int) {
        // Once the view model is inactive, cached data is ignored. Otherwise the parent's cache
        // handling runs first, and a null cache entry stops before LiveData is touched.
        if (!model.isActive) return
        super.onCache(response, msg, id)
        response ?: return
        model.detailLiveData().value = response as ProductDetailDetailEntity
    }
}
