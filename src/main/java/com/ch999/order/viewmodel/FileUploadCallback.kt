/*
 * Finishes one picture upload for an evaluation. A reply with a non-empty file path writes that
 * path and its file id into the picture bean, which is then reported as a successful upload. An
 * empty path, or a request error, reports failure for the same bean, and the error case also
 * passes the exception message.
 */
package com.ch999.order.viewmodel

import android.content.Context
import com.ch999.jiujibase.data.FileResultBean
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.order.model.bean.PicSelectEvaluateBean
import com.gardevex.baselib.http.callback.HttpCallback
import com.gardevex.mylib.Tools.StringUtils2
import okhttp3.Call

internal class FileUploadCallback(
    context: Context,
    private val viewModel: MyOrderEvaluateViewModel,
    private val picBean: PicSelectEvaluateBean,
    callback: HttpCallback,
) : ResultValidatingCallback<FileResultBean>(context, callback) {
    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
        val data = response as FileResultBean
        if (!StringUtils2.isEmpty(data.filePath)) {
            picBean.image = data.filePath
            picBean.fid = data.fid
            viewModel.updateUploadState(true, picBean)
        } else {
            viewModel.updateUploadState(false, picBean)
        }
    }

    override fun onError(call: Call, e: java.lang.Exception, id: Int) {
        viewModel.updateUploadState(false, picBean, e.message)
    }
}
