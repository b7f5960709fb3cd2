/*
 * Forwards a boolean request result to the view model's indexed LiveData, pairing each success
 * with the index given at construction so observers can tell which request answered.
 */
package com.ch999.product.viewmodel

import android.content.Context
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

class BooleanResultCallback(context: Context, private val model: ProductDetailFragmentViewModel, private val index: Int, callback: HttpCallback?) :
    ResultValidatingCallback<Boolean>(context, callback) {
    override fun onError(call: Call, e: Exception, id: Int) {
        // Failures are posted without the index.
        model.indexedBooleanLiveData().value = Result.failure(e)
    }

    override fun onSucc(
        response: Any,
        msg: String?,
        err: String?,
        id: Int
    ) {
        // The cast assumes the parent delivered a Boolean; for example, index 2 with true posts
        // Result.success(Pair(2, true)).
        model.indexedBooleanLiveData().value = Result.success(Pair(index, response as Boolean))
    }

}
