/*
 * Reports the result of uploading one picture to MyOrderEvaluateViewModel through finishUpload.
 * The bean's image path and fid are filled in only when the server returns a non-empty filePath.
 * On a network error, the exception message is passed along.
 */
package com.ch999.order.viewmodel

import android.content.Context
import com.ch999.jiujibase.data.FileResultBean
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.order.model.bean.PicSelectEvaluateBean
import com.gardevex.baselib.http.callback.HttpCallback
import com.gardevex.mylib.Tools.StringUtils2
import okhttp3.Call

class FileUploadCallback2(context: Context, private val model: MyOrderEvaluateViewModel, private val bean: PicSelectEvaluateBean, f:HttpCallback)
    :ResultValidatingCallback<FileResultBean>(context, f){

    override fun onError(call: Call, e: Exception, id: Int) {
        model.finishUpload(false, bean, e.message)
    }

    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
        val result = response as FileResultBean
        if (!StringUtils2.isEmpty(result.filePath)) {
            bean.image = result.filePath
            bean.fid = result.fid
            model.finishUpload(true, bean)
        } else {

            // An empty filePath counts as a failure even though the request itself succeeded, and
            // no message is passed.
            model.finishUpload(false, bean)
        }
    }

}
