package com.ch999.upload.library

import android.content.Context
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

/**
 * Answer of a token request for [UploadUtils.requestUploadToken]: the token, or null with the
 * error message.
 */
internal class TokenCallback(
    private val callback: (tokenBean: UploadTokenBean?, errorMsg: String) -> Unit,
    context: Context?,
    serializer: HttpCallback
) : ResultValidatingCallback<UploadTokenBean>(context, serializer) {

    override fun onSucc(response: Any, extraData: String?, extraMsg: String?, id: Int) {
        callback.invoke(response as UploadTokenBean, "")
    }

    override fun onError(call: Call?, e: Exception, id: Int) {
        callback.invoke(null, e.message ?: "")
    }
}
