package com.ch999.upload.library

import android.net.Uri
import android.content.Context
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

/**
 * Uploads one file uri once the token request answers; a failed token request reaches the callback.
 */
internal class UriTokenCallback(
    private val uploadCallback: UploadUtils.FileUploadCallback,
    private val uploadUtils: UploadUtils,
    private val collection: String,
    private val ttl: Int,
    private val fileUri: Uri,
    context: Context?,
    serializer: HttpCallback
) : ResultValidatingCallback<UploadTokenBean>(context, serializer) {

    override fun onSucc(response: Any, extraData: String?, extraMsg: String?, id: Int) {
        uploadUtils.uploadUriWithTokenAndTtl(response as UploadTokenBean, collection, ttl, fileUri, uploadCallback)
    }

    override fun onError(call: Call?, e: Exception, id: Int) {
        uploadCallback.onError(e.message ?: TOKEN_FAILED)
    }
}
