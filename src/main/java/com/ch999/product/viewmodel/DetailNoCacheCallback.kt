/*
 * Routes the detail response for one product ID through the view model's shared
 * updateNoCacheDetail helper. It passes false for network data and true for cached data, so the
 * helper can tell them apart. Failures go straight to the no-cache LiveData as fail data.
 */
package com.ch999.product.viewmodel

import android.content.Context
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.product.data.DetailNoCacheEntity
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

class DetailNoCacheCallback(context: Context,
                            private val model: ProductDetailFragmentViewModel,
                            private val productId: String, callback: HttpCallback?
) : ResultValidatingCallback<DetailNoCacheEntity>(context, callback) {
    override fun onSucc(
        response: Any,
        msg: String?,
        err: String?,
        id: Int
    ) {
        ProductDetailFragmentViewModel.updateNoCacheDetail(
            model,
            productId, response as DetailNoCacheEntity, false
        )
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        // A nonzero requestCode reports the exception message, while a requestCode of 0 posts an
        // empty message instead.
        model.noCacheLiveData()
            .setValue(BaseObserverData.obtainFailData(if (requestCode != 0) e.message else ""))
    }

    public override fun onCache(response: DetailNoCacheEntity?,
        msg: String?, id: Int) {
        // An inactive model skips the whole cache path, including the parent's onCache. A null
        // cached entity returns after the parent call.
        if (!model.isActive) return
        super.onCache(response, msg, id)
        response ?: return
        ProductDetailFragmentViewModel.updateNoCacheDetail(
            model,
            productId, response as DetailNoCacheEntity, true
        )
    }
}
