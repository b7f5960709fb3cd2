/*
 * Handles the reply to an evaluation submission. On success it records the current time under a
 * preference key, notifies the view model, and then posts a success result. On error it posts a
 * failure carrying the exception message.
 */
package com.ch999.order.viewmodel

import android.content.Context
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.order.model.bean.EvaluateResultBean
import okhttp3.Call

internal class EvaluateResultCallback(
    private val context: Context,
    private val viewModel: MyOrderEvaluateViewModel,
) : JsonResponseCallback<EvaluateResultBean>(context) {
    override fun onSucc(response: EvaluateResultBean, extra: String?, extraMsg: String?, id: Int) {
        config.AppConfig.putLong("TimeLastCommentProduct", System.currentTimeMillis())
        viewModel.onEvaluateSubmitted(context)
        // The server's extra message is shown when present, and a null one falls back to the fixed
        // default text.
        viewModel.evaluateResultLiveData.value = BaseObserverData.obtainSuccData(response).apply {
            setMsg(extraMsg ?: "提交成功")
        }
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        viewModel.evaluateResultLiveData.value = BaseObserverData.obtainFailData(e.message)
    }
}
