package com.ch999.upload.library

import android.content.Context
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call
import java.io.File

/**
 * Uploads one file once the token request answers; a failed token request reaches the callback.
 */
internal class FileTokenCallback(
    private val uploadCallback: UploadUtils.FileUploadCallback,
    private val uploadUtils: UploadUtils,
    private val collection: String,
    private val ttl: Int,
    private val file: File,
    context: Context?,
    serializer: HttpCallback
) : ResultValidatingCallback<UploadTokenBean>(context, serializer) {

    override fun onSucc(response: Any, extraData: String?, extraMsg: String?, id: Int) {
        uploadUtils.uploadFileWithTokenAndTtl(response as UploadTokenBean, collection, ttl, file, uploadCallback)
    }

    override fun onError(call: Call?, e: Exception, id: Int) {
        uploadCallback.onError(e.message ?: TOKEN_FAILED)
    }
}

internal const val TOKEN_FAILED = "上传token获取失败"

/**
 * Uploads the items one after another and reports all results, or the first error.
 */
internal fun <T> uploadEach(
    items: List<T>,
    callback: UploadUtils.BatchUploadCallback,
    uploadOne: (T, UploadUtils.FileUploadCallback) -> Unit
) {
    val results = ArrayList<FileUploadResult>()
    fun next(index: Int) {
        if (index == items.size) {
            callback.onSuccess(results)
            return
        }
        uploadOne(items[index], object : UploadUtils.FileUploadCallback {
            override fun onError(errorMsg: String) = callback.onError(errorMsg)

            override fun onSuccess(uploadResult: FileUploadResult) {
                results.add(uploadResult)
                next(index + 1)
            }
        })
    }
    next(0)
}
