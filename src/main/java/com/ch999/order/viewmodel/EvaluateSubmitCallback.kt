/*
 * Loads the evaluation data for the order page and drives its loading state. A parsed reply is
 * handed to the view model, and then the load state turns true. On failure a non-cancelable
 * message dialog is shown, and dismissing it closes the page; if no dialog comes back, the page
 * closes at once. In both failure cases the load state turns false.
 */
package com.ch999.order.viewmodel

import android.content.Context
import android.content.DialogInterface
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.order.model.bean.NewOrderEvaluateData
import com.google.gson.Gson
import okhttp3.Call

internal class EvaluateSubmitCallback(
    private val context: Context,
    private val viewModel: MyOrderEvaluateViewModel,
) : JsonResponseCallback<NewOrderEvaluateData>(context) {

    // fastjson builds a Kotlin class of several constructors only through kotlin-reflect, which
    // the app doesn't carry; Gson reads the evaluation instead.
    override fun parseResponse(data: String): NewOrderEvaluateData =
        Gson().fromJson(data, NewOrderEvaluateData::class.java)

    override fun onSucc(response: NewOrderEvaluateData, extra: String?, extraMsg: String?, id: Int) {
        response.copy(viewModel.processEvaluateData(context, response))
        // updateEvaluateData and onEvaluateDataLoaded both run before loadStateLiveData is set, so
        // its observers fire only after the data has been handed over.
        viewModel.updateEvaluateData(response)
        viewModel.onEvaluateDataLoaded()
        viewModel.loadStateLiveData.value = true
    }

    override fun onError(call: Call, e: java.lang.Exception, id: Int) {
        ToastUtils2.showMessageDialog(context, e.message)?.also { dialog ->
            dialog.getDialog().setCancelable(false)
            dialog.getDialog().setOnDismissListener { di ->
                viewModel.onDialogDismiss(di)
            }
        } ?: run {
            viewModel.closePageLiveData.value = true
        }
        viewModel.loadStateLiveData.value = false
    }

    private fun MyOrderEvaluateViewModel.onDialogDismiss(di: DialogInterface) {
        closePageLiveData.value = true
    }
}
