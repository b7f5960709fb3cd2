/*
 * Fetches an upload token for the view model. Only a reply whose token is non-empty is passed on;
 * an empty token or a request error makes no call to the view model at all.
 */
package com.ch999.order.viewmodel

import android.content.Context
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.upload.library.UploadTokenBean
import okhttp3.Call

internal class UploadTokenCallback(
    context: Context,
    private val viewModel: MyOrderEvaluateViewModel,
) : JsonResponseCallback<UploadTokenBean>(context) {

    override fun onSucc(response: UploadTokenBean, extra: String?, extraMsg: String?, id: Int) {
        response.takeIf { it.token.isNotEmpty() }?.also { bean ->
            viewModel.updateUploadToken(bean)
        }
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        //do nothing
    }
}
