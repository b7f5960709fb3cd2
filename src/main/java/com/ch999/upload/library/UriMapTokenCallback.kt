package com.ch999.upload.library

import android.net.Uri
import android.content.Context
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

/**
 * Uploads the named file uris once the token request answers; a failed token request reaches the
 * callback.
 */
internal class UriMapTokenCallback(
    private val uploadCallback: UploadUtils.BatchUploadCallback,
    private val uploadUtils: UploadUtils,
    private val collection: String,
    private val ttl: Int,
    private val fileUriMaps: LinkedHashMap<String, Uri>,
    context: Context?,
    serializer: HttpCallback
) : ResultValidatingCallback<UploadTokenBean>(context, serializer) {

    override fun onSucc(response: Any, extraData: String?, extraMsg: String?, id: Int) {
        uploadUtils.uploadUriMapWithToken(response as UploadTokenBean, collection, ttl, fileUriMaps, uploadCallback)
    }

    override fun onError(call: Call?, e: Exception, id: Int) {
        uploadCallback.onError(e.message ?: TOKEN_FAILED)
    }
}
