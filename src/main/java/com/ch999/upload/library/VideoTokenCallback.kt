package com.ch999.upload.library

import android.content.Context
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

/**
 * Uploads the video once the token request answers; a failed token request reaches the callback.
 */
internal class VideoTokenCallback(
    private val callback: UploadCallbacks.VideoUploadCallback,
    private val uploadUtils: UploadUtils,
    private val videoPath: String,
    context: Context?,
    serializer: HttpCallback
) : ResultValidatingCallback<UploadTokenBean>(context, serializer) {

    override fun onSucc(response: Any, extraData: String?, extraMsg: String?, id: Int) {
        uploadUtils.uploadVideoWithToken(response as UploadTokenBean, videoPath, callback)
    }

    override fun onError(call: Call?, e: Exception, id: Int) {
        callback.onError(e.message ?: TOKEN_FAILED)
    }
}
