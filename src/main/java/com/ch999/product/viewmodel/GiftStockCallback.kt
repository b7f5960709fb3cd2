/*
 * Publishes the gift stock list, or the request's exception, to the view model's gift stock
 * LiveData as a Kotlin Result.
 */
package com.ch999.product.viewmodel

import android.content.Context
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.product.data.ProDetailGiftStock
import okhttp3.Call

class GiftStockCallback(
    context: Context,
    private val model: ProductDetailFragmentViewModel
) :
    JsonResponseCallback<MutableList<ProDetailGiftStock>>(context) {
    /**
     * The list arrives already typed from JsonResponseCallback, so no cast is needed, unlike the
     * Any-based callbacks.
     */
    override fun onSucc(
        response: MutableList<ProDetailGiftStock>,
        msg: String?,
        err: String?,
        id: Int
    ) {
        model.giftStockLiveData().value = Result.success(response)
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        model.giftStockLiveData().value = Result.failure(e)
    }
}
