package com.ch999.upload.library

import android.content.Context
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call
import java.io.File

/**
 * Uploads the files one after another once the token request answers; a failed token request
 * reaches the callback.
 */
internal class BatchUploadTokenCallback(
    private val uploadCallback: UploadUtils.BatchUploadCallback,
    private val uploadUtils: UploadUtils,
    private val collection: String,
    private val ttl: Int,
    private val files: List<File>,
    context: Context?,
    serializer: HttpCallback
) : ResultValidatingCallback<UploadTokenBean>(context, serializer) {

    override fun onSucc(response: Any, extraData: String?, extraMsg: String?, id: Int) {
        val token = response as UploadTokenBean
        uploadEach(files, uploadCallback) { file, callback ->
            uploadUtils.uploadFileWithTokenAndTtl(token, collection, ttl, file, callback)
        }
    }

    override fun onError(call: Call?, e: Exception, id: Int) {
        uploadCallback.onError(e.message ?: TOKEN_FAILED)
    }
}
