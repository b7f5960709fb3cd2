/*
 * Delivers one staff member's details to the view model. A successful reply is paired with the
 * index given at construction, so the observer can tell which entry it belongs to. A failure
 * carries only the exception, without the index.
 */
package com.ch999.order.viewmodel

import android.content.Context
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.order.model.bean.StaffDetailBean
import okhttp3.Call

internal class StaffDetailCallback(
    context: Context,
    private val viewModel: MyOrderEvaluateViewModel,
    private val index: Int,
) : JsonResponseCallback<StaffDetailBean>(context) {

    override fun onSucc(response: StaffDetailBean, extra: String?, extraMsg: String?, id: Int) {
        viewModel.staffDetailLiveData.value = Result.success(index to response)
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        viewModel.staffDetailLiveData.value = Result.failure<Pair<Int, StaffDetailBean>>(e)
    }
}
