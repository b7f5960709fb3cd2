/*
 * Reports the outcome of a tip request. Any successful reply, whatever its body, posts a fixed
 * thank-you message, and an error posts a failure carrying the exception.
 */
package com.ch999.order.viewmodel

import android.content.Context
import com.ch999.jiujibase.util.JsonResponseCallback
import okhttp3.Call

internal class TipSuccessCallback(
    context: Context,
    private val viewModel: MyOrderEvaluateViewModel,
) : JsonResponseCallback<String>(context) {

    override fun onSucc(response: String, extra: String?, extraMsg: String?, id: Int) {
        viewModel.tipResultLiveData.value =
            Result.success<String>("感谢您，打赏成功！")
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        viewModel.tipResultLiveData.value = Result.failure<String>(e)
    }
}
