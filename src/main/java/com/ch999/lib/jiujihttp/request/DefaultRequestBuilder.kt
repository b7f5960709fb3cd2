/*
 * Builds one HTTP request through chained setters that fill query parameters, headers, body
 * fields, files, cache headers and timeouts, then sends it through HttpRequestExecutor, either
 * with callbacks or by suspending. Each send path first calls config.notifyRequestListeners with
 * this builder, which the executor then reads as a BaseRequest. Callback sends go through enqueue.
 * It runs the stored success and error callbacks ahead of the caller's callback, on top of
 * enqueueAs, which shows the loading dialog or LiveData before the call and hides it on either
 * outcome. awaitResult does the same for coroutines and returns a Result. Finish all setters
 * before sending, since requestBody is rebuilt from the current fields on each read.
 */
package com.ch999.lib.jiujihttp.request

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.http.executor.HttpRequestExecutor
import com.ch999.lib.jiujihttp.callback.ErrorCallback
import com.ch999.lib.jiujihttp.callback.RequestListener
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.lib.jiujihttp.callback.SuccessCallback
import com.ch999.lib.jiujihttp.config.HttpConfig
import com.ch999.lib.jiujihttp.config.notifyRequestListeners
import com.ch999.lib.jiujihttp.method.HttpMethod
import com.ch999.lib.jiujihttp.response.GenericResponse
import com.google.gson.Gson
import http.exception.HttpErrorResult
import http.converter.ResponseConverter
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import type.TypeProvider

/**
 * [RequestBuilder] 的实现：收集请求内容，交给 [HttpRequestExecutor] 发送。
 */
class DefaultRequestBuilder<T>(
    override var responseType: Type,
    override var requestUrl: String,
    override var requestMethod: String,
    private val config: HttpConfig,
    private var requestExecutor: HttpRequestExecutor,
    override var responseConverter: ResponseConverter
) : RequestBuilder<T> {

    /**
     * Keeps insertion order, and a repeated key replaces its earlier value. addExtra writes here
     * too.
     */
    override val queryParams = LinkedHashMap<String, Any?>()
    /**
     * Also holds Cache-Control, which the cache setters overwrite or remove under this one key.
     */
    override val requestHeaders = LinkedHashMap<String, Any?>()
    override var requestTag: String? = null
    override var connectTimeoutMillis: Long? = null
    override var readTimeoutMillis: Long? = null
    override var writeTimeoutMillis: Long? = null

    /**
     * Fields for the JSON body, or text parts of a multipart body when files exist; in multipart,
     * null values are skipped.
     */
    private val bodyFields = LinkedHashMap<String, Any?>()
    /**
     * A RequestBody is sent as it is, and any other object is serialized with Gson; it outranks
     * bodyFields but not files.
     */
    private var body: Any? = null
    /**
     * Pairs of part file name and content; every part goes under the form name file.
     */
    private val files = ArrayList<Pair<String, RequestBody>>()
    private var loadingDialog: Dialog? = null
    private var loadingLiveData: MutableLiveData<Boolean>? = null
    private var successCallback: SuccessCallback<T>? = null
    private var errorCallback: ErrorCallback? = null
    /**
     * Loading updates are posted here, so showing and hiding run on the main thread whatever
     * thread calls back.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 有文件时为 multipart，有 body 或 body 字段时为 JSON，否则为空（参数以表单或查询提交）。
     */
    override val requestBody: RequestBody?
        get() = when {
            // Example: one file plus bodyFields a=1 and b=null gives the parts a=1 and file; b is
            // dropped and any body is ignored.
            files.isNotEmpty() -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                bodyFields.forEach { (key, value) -> if (value != null) addFormDataPart(key, value.toString()) }
                files.forEach { (name, part) -> addFormDataPart("file", name, part) }
            }.build()
            body is RequestBody -> body as RequestBody
            // Serialized on every read, so changes to the object after setBody still reach the
            // request.
            body != null -> Gson().toJson(body).toRequestBody(JSON)
            // Reached only when there are no files and no body.
            bodyFields.isNotEmpty() -> Gson().toJson(bodyFields).toRequestBody(JSON)
            else -> null
        }

    override fun url(url: String) = apply { requestUrl = url }

    override fun method(method: String) = apply { requestMethod = method }

    override fun addParam(key: String, value: Any?) = apply { queryParams[key] = value }

    /**
     * A null map is ignored, and keys already present are overwritten.
     */
    override fun setParams(params: Map<String, Any?>?) = apply { params?.let { queryParams.putAll(it) } }

    override fun addParams(vararg params: Pair<String?, Any?>) = apply {
        // Pairs with a null key are skipped.
        params.forEach { (key, value) -> if (key != null) queryParams[key] = value }
    }

    /**
     * A null key is ignored.
     */
    override fun addBodyField(key: String?, value: Any?) = apply { if (key != null) bodyFields[key] = value }

    /**
     * Lands in the same query map as addParam.
     */
    override fun addExtra(key: String, value: Any) = apply { queryParams[key] = value }

    override fun addHeader(key: String, value: Any?) = apply { requestHeaders[key] = value }

    override fun setHeaders(headers: Map<String, Any?>?) = apply { headers?.let { requestHeaders.putAll(it) } }

    override fun setLoadingDialog(loadingDialog: Dialog?) = apply { this.loadingDialog = loadingDialog }

    override fun setLoadingLiveData(loadingLiveData: MutableLiveData<Boolean>?) =
        apply { this.loadingLiveData = loadingLiveData }

    /**
     * Replaces all earlier files, including one from setFile.
     */
    override fun setUri(context: Context, uri: Uri) = apply {
        files.clear()
        addUri(context, uri)
    }

    override fun addUri(context: Context, uri: Uri) = apply {
        // Reads the whole content into memory now; if the resolver returns no stream, the part is
        // empty.
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
        // The name is the URI's last path segment, or file when it has none.
        files.add((uri.lastPathSegment ?: "file") to bytes.toRequestBody(OCTET_STREAM))
    }

    /**
     * Clears earlier files, so it cannot be combined with addUri.
     */
    override fun setFile(file: File) = apply {
        files.clear()
        // Unlike addUri, the file is read only when the body is written.
        files.add(file.name to file.asRequestBody(OCTET_STREAM))
    }

    override fun setErrorCallback(errorCallback: ErrorCallback) = apply { this.errorCallback = errorCallback }

    /**
     * Only the resolved Type is kept, not the provider.
     */
    override fun setTypeProvider(typeProvider: TypeProvider) = apply { responseType = typeProvider.getType() }

    override fun setRequestExecutor(requestExecutor: HttpRequestExecutor) =
        apply { this.requestExecutor = requestExecutor }

    override fun setBody(body: Any?) = apply { this.body = body }

    /**
     * Drops any Cache-Control set by disableCache or setMaxCacheTimeSeconds.
     */
    override fun enableCache() = apply { requestHeaders.remove(CACHE_CONTROL) }

    override fun disableCache() = apply { requestHeaders[CACHE_CONTROL] = "no-store" }

    /**
     * For example, 300 gives Cache-Control: public, max-age=300. The last cache setter called
     * wins.
     */
    override fun setMaxCacheTimeSeconds(maxCacheTimeSeconds: Long) =
        apply { requestHeaders[CACHE_CONTROL] = "public, max-age=$maxCacheTimeSeconds" }

    override fun setTag(tag: String) = apply { requestTag = tag }

    /**
     * Sets all three at once; a later single-kind setter then overrides only its own.
     */
    override fun setTimeoutMillis(timeoutMillis: Long) = apply {
        connectTimeoutMillis = timeoutMillis
        readTimeoutMillis = timeoutMillis
        writeTimeoutMillis = timeoutMillis
    }

    override fun setConnectTimeoutMillis(connectTimeoutMillis: Long) =
        apply { this.connectTimeoutMillis = connectTimeoutMillis }

    override fun setReadTimeoutMillis(readTimeoutMillis: Long) = apply { this.readTimeoutMillis = readTimeoutMillis }

    override fun setWriteTimeoutMillis(writeTimeoutMillis: Long) =
        apply { this.writeTimeoutMillis = writeTimeoutMillis }

    /**
     * true removes Cache-Control, false sets no-store.
     */
    override fun setWriteCache(writeCache: Boolean) = if (writeCache) enableCache() else disableCache()

    /**
     * Unlike the other sends, this one shows no loading indicator and skips the stored callbacks.
     */
    override fun setListener(callback: RequestListener) {
        config.notifyRequestListeners(this)
        requestExecutor.enqueue(this, callback)
    }

    /**
     * Only success writes to this LiveData; nothing here writes it on failure.
     */
    override fun bindLiveData(liveData: MutableLiveData<T>) {
        enqueue(object : ResponseCallback<T>() {
            override fun onSuccess(result: T) {
                liveData.value = result
            }
        })
    }

    /**
     * A failure arrives as Result.failure carrying the thrown error.
     */
    override fun bindResultLiveData(liveData: MutableLiveData<Result<T>>) {
        enqueue(object : ResponseCallback<T>() {
            override fun onSuccess(result: T) {
                liveData.value = Result.success(result)
            }

            override fun onError(e: Throwable) {
                liveData.value = Result.failure(e)
            }
        })
    }

    override fun setSuccessCallback(successCallback: SuccessCallback<T>) =
        apply { this.successCallback = successCallback }

    /**
     * The stored callbacks do all the work, and the empty ResponseCallback only satisfies enqueue.
     * Both callbacks stay set for later sends from this builder.
     */
    override fun enqueueWithCallbacks(successCallback: SuccessCallback<T>, errorCallback: ErrorCallback) {
        this.successCallback = successCallback
        this.errorCallback = errorCallback
        enqueue(object : ResponseCallback<T>() {})
    }

    /**
     * On each outcome the stored callback runs before the caller's. data is cast to T even when
     * null, so a null payload reaches successCallback as null.
     */
    override fun enqueue(callback: ResponseCallback<T>) {
        enqueueAs(object : ResponseCallback<T>() {
            override fun onSuccess(result: GenericResponse<T>, data: T?, message: String?) {
                @Suppress("UNCHECKED_CAST")
                successCallback?.onSuccess(data as T)
                callback.onSuccess(result, data, message)
            }

            override fun onFailure(error: HttpErrorResult, code: Int?, message: String?) {
                errorCallback?.onError(error)
                callback.onFailure(error, code, message)
            }
        })
    }

    /**
     * This method's T is its own type parameter, separate from the class's. The hide is requested
     * before the caller's callback, on success and on failure alike.
     */
    override fun <T> enqueueAs(callback: ResponseCallback<T>) {
        showLoading(true)
        config.notifyRequestListeners(this)
        requestExecutor.enqueueTyped(this, object : ResponseCallback<T>() {
            override fun onSuccess(result: GenericResponse<T>, data: T?, message: String?) {
                showLoading(false)
                callback.onSuccess(result, data, message)
            }

            override fun onFailure(error: HttpErrorResult, code: Int?, message: String?) {
                showLoading(false)
                callback.onFailure(error, code, message)
            }
        })
    }

    /**
     * 回调的 data 是整个返回结构
     */
    @Suppress("UNCHECKED_CAST")
    override fun <R : GenericResponse<T>> enqueueResponse(callback: ResponseCallback<R>) {
        // The caller gets the whole GenericResponse cast to R as data. The same object is also
        // wrapped as data of a new response that copies code, msg and userMsg.
        enqueue(object : ResponseCallback<T>() {
            override fun onSuccess(result: GenericResponse<T>, data: T?, message: String?) {
                val response = GenericResponse<R>().also {
                    it.code = result.code
                    it.msg = result.msg
                    it.userMsg = result.userMsg
                    it.data = result as R
                }
                callback.onSuccess(response, result as R, message)
            }

            override fun onFailure(error: HttpErrorResult, code: Int?, message: String?) {
                callback.onFailure(error, code, message)
            }
        })
    }

    /**
     * Listeners are notified before the await. Loading is hidden in finally, so it is hidden even
     * on cancellation.
     */
    override suspend fun awaitResult(successCallback: SuccessCallback<T>?, errorCallback: ErrorCallback?): Result<T> {
        showLoading(true)
        config.notifyRequestListeners(this)
        val result = try {
            Result.success(requestExecutor.await<T>(this))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        } finally {
            showLoading(false)
        }
        // A callback passed in takes precedence over the stored one; the Result is returned after
        // it runs.
        result.onSuccess { (successCallback ?: this.successCallback)?.onSuccess(it) }
            .onFailure { (errorCallback ?: this.errorCallback)?.onError(it) }
        return result
    }

    /**
     * Throws the failure through getOrThrow; only the stored errorCallback sees it first.
     */
    override suspend fun await(successCallback: SuccessCallback<T>?): T =
        awaitResult(successCallback, null).getOrThrow()

    /**
     * Returns a failure instead of throwing, though the stored errorCallback still runs.
     */
    override suspend fun awaitSuccess(successCallback: SuccessCallback<T>?): Result<T> =
        awaitResult(successCallback, null)

    override fun setResponseBodyConverter(responseBodyConverter: ResponseConverter) =
        apply { responseConverter = responseBodyConverter }

    @Deprecated("use await instead", ReplaceWith("await"))
    override suspend fun waitResponse(successCallback: SuccessCallback<T>?): T = await(successCallback)

    @Deprecated("use awaitSuccess instead", ReplaceWith("awaitSuccess"))
    override suspend fun waitSuccess(successCallback: SuccessCallback<T>?): Result<T> = awaitSuccess(successCallback)

    @Deprecated("use awaitResult instead", ReplaceWith("awaitResult"))
    override suspend fun waitResult(successCallback: SuccessCallback<T>?, errorCallback: ErrorCallback?): Result<T> =
        awaitResult(successCallback, errorCallback)

    private fun showLoading(show: Boolean) {
        val dialog = loadingDialog
        val liveData = loadingLiveData
        // With no dialog and no LiveData, nothing is posted.
        if (dialog == null && liveData == null) return
        // Both targets are captured before posting, so a setter called afterwards cannot change
        // what this post updates.
        mainHandler.post {
            if (show) dialog?.show() else dialog?.dismiss()
            liveData?.value = show
        }
    }

    private companion object {
        const val CACHE_CONTROL = "Cache-Control"
        /**
         * Media type of both JSON bodies.
         */
        val JSON = "application/json; charset=utf-8".toMediaType()
        val OCTET_STREAM = "application/octet-stream".toMediaType()
    }
}
