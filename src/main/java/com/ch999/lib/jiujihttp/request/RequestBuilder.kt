/*
 * Declares a fluent builder for a single HTTP request whose decoded result has type T.
 * Configuration methods return the builder so calls can chain, while delivery methods (the enqueue
 * variants, the LiveData binders, setListener, execute and the suspend await and wait functions)
 * return Unit or a result and so end a chain. A few members have default bodies that only route to
 * other members: param goes to addParam, jsonBody sets the method to POST and then the body,
 * enqueue with a LiveData goes to bindResultLiveData, execute goes to setListener, and saveTo
 * installs a response converter. Every other member is abstract and left to the implementing
 * class.
 */
package com.ch999.lib.jiujihttp.request

import android.app.Dialog
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.http.executor.HttpRequestExecutor
import type.TypeProvider
import com.ch999.lib.jiujihttp.callback.ErrorCallback
import com.ch999.lib.jiujihttp.callback.RequestListener
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.lib.jiujihttp.callback.SuccessCallback
import com.ch999.lib.jiujihttp.method.HttpMethod
import com.ch999.lib.jiujihttp.response.GenericResponse
import http.converter.ResponseConverter
import java.io.File
import java.lang.reflect.Type
import okhttp3.ResponseBody

/**
 * T is the type passed to success callbacks, bound LiveData and the await results. The interface
 * extends BaseRequest. Note that enqueueAs declares its own type parameter T, which shadows this
 * one inside that method, so its callback type is chosen by the caller rather than by the builder.
 * enqueueResponse instead requires R to be a GenericResponse of this builder's T.
 */
interface RequestBuilder<T> : BaseRequest {

    /**
     * 设置请求地址
     */
    fun url(url: String): RequestBuilder<T>

    /**
     * 设置请求方法
     */
    fun method(method: String): RequestBuilder<T>
    
    /**
     * 添加请求参数
     */
    fun addParam(key: String, value: Any?): RequestBuilder<T>

    /** The same as [addParam]. */
    fun param(key: String, value: Any?): RequestBuilder<T> = addParam(key, value)

    /**
     * 批量添加请求参数
     */
    fun setParams(params: Map<String, Any?>?): RequestBuilder<T>

    /**
     * 以键值对批量添加请求参数
     */
    fun addParams(vararg params: Pair<String?, Any?>): RequestBuilder<T>

    /**
     * 添加请求体字段
     */
    fun addBodyField(key: String?, value: Any?): RequestBuilder<T>

    /**
     * 添加键值（值不可为空）
     */
    fun addExtra(key: String, value: Any): RequestBuilder<T>

    /**
     * 添加请求头
     */
    fun addHeader(key: String, value: Any?): RequestBuilder<T>

    /**
     * 批量添加请求头
     */
    fun setHeaders(headers: Map<String, Any?>?): RequestBuilder<T>

    /**
     * 设置加载对话框
     */
    fun setLoadingDialog(loadingDialog: Dialog?): RequestBuilder<T>

    /**
     * 设置加载LiveData
     */
    fun setLoadingLiveData(loadingLiveData: MutableLiveData<Boolean>?): RequestBuilder<T>

    /**
     * 添加文件
     */
    fun setUri(context: Context, uri: Uri): RequestBuilder<T>

    /**
     * 添加文件（Uri）
     */
    fun addUri(context: Context, uri: Uri): RequestBuilder<T>

    /**
     * 添加文件
     */
    fun setFile(file: File): RequestBuilder<T>

    /**
     * 设置错误回调
     */
    fun setErrorCallback(errorCallback: ErrorCallback): RequestBuilder<T>

    /**
     * 设置类型提供者
     */
    fun setTypeProvider(typeProvider: TypeProvider): RequestBuilder<T>

    /**
     * 设置请求执行器
     */
    fun setRequestExecutor(requestExecutor: HttpRequestExecutor): RequestBuilder<T>

    /**
     * 设置请求body
     */
    fun setBody(body: Any?): RequestBuilder<T>

    /** A JSON body, posted. */
    fun jsonBody(body: Any?): RequestBuilder<T> = method(HttpMethod.POST).setBody(body)

    /**
     * 启用缓存
     */
    fun enableCache(): RequestBuilder<T>

    /**
     * 禁用缓存
     */
    fun disableCache(): RequestBuilder<T>

    /**
     * 设置自定义缓存时间
     * 
     * @param maxCacheTimeSeconds 缓存时间（秒）
     */
    fun setMaxCacheTimeSeconds(maxCacheTimeSeconds: Long): RequestBuilder<T>

    /**
     * 设置请求标签
     */
    fun setTag(tag: String): RequestBuilder<T>

    /**
     * 设置请求超时时间（毫秒）
     */
    fun setTimeoutMillis(timeoutMillis: Long): RequestBuilder<T>

    /**
     * 设置连接超时时间（毫秒）
     */
    fun setConnectTimeoutMillis(connectTimeoutMillis: Long): RequestBuilder<T>

    /**
     * 设置读取超时时间（毫秒）
     */
    fun setReadTimeoutMillis(readTimeoutMillis: Long): RequestBuilder<T>

    /**
     * 设置写入超时时间（毫秒）
     */
    fun setWriteTimeoutMillis(writeTimeoutMillis: Long): RequestBuilder<T>

    /**
     * 是否写入缓存
     */
    fun setWriteCache(writeCache: Boolean): RequestBuilder<T>

    /**
     * 添加请求监听器
     */
    fun setListener(callback: RequestListener)

    /**
     * 绑定LiveData
     */
    fun bindLiveData(liveData: MutableLiveData<T>)

    /**
     * 绑定ResultLiveData
     *
     * @param liveData 用于绑定结果的ResultLiveData
     */
    fun bindResultLiveData(liveData: MutableLiveData<Result<T>>)

    /** The same as [bindResultLiveData]. */
    fun enqueue(liveData: MutableLiveData<Result<T>>) = bindResultLiveData(liveData)

    /**
     * 设置成功回调
     */
    fun setSuccessCallback(successCallback: SuccessCallback<T>): RequestBuilder<T>

    /**
     * 一次性设置成功和错误回调
     */
    fun enqueueWithCallbacks(
        successCallback: SuccessCallback<T>,
        errorCallback: ErrorCallback
    )

    /**
     * 执行请求
     */
    fun enqueue(callback: ResponseCallback<T>)

    /**
     * 执行请求，按指定类型回调
     */
    fun <T> enqueueAs(callback: ResponseCallback<T>)

    /**
     * 执行请求
     */
    fun <R : GenericResponse<T>> enqueueResponse(callback: ResponseCallback<R>)

    // 协程API方法
    
    /**
     * 等待请求完成并返回Result，适合在协程中使用
     * 
     * @param successCallback 成功回调
     * @param errorCallback 错误回调
     * @return Result包装的结果
     */
    suspend fun awaitResult(
        successCallback: SuccessCallback<T>? = null,
        errorCallback: ErrorCallback? = null
    ): Result<T>
    
    /**
     * 等待请求完成并直接返回结果，适合在协程中使用
     * 
     * @param successCallback 成功回调
     * @return 请求结果
     */
    suspend fun await(
        successCallback: SuccessCallback<T>? = null
    ): T
    
    /**
     * 等待请求成功并返回Result，适合在协程中使用
     * 
     * @param successCallback 成功回调
     * @return Result包装的结果
     */
    suspend fun awaitSuccess(
        successCallback: SuccessCallback<T>? = null
    ): Result<T>
    
    /**
     * 下载：把返回内容原样写入 [uri]
     */
    fun saveTo(context: Context, uri: Uri): RequestBuilder<T> = setResponseBodyConverter(object : ResponseConverter {
        // The converter ignores the requested type and never decodes anything. It streams the raw
        // body to the Uri captured from saveTo, so the download ends up in the file rather than in
        // the request result.
        override fun <R> convert(responseBody: ResponseBody, type: Type): R? {
            // If the content resolver returns null for the Uri, the non-null assertion throws
            // NullPointerException inside convert. The use block closes the output stream even
            // when copying fails. copyTo reads in chunks of the default 8192-byte buffer, so a
            // 20,000-byte body is written in three passes of 8192, 8192 and 3616 bytes.
            context.contentResolver.openOutputStream(uri)!!.use { responseBody.byteStream().copyTo(it) }
            // Returning null means whatever the implementation hands to success callbacks or
            // LiveData for a saveTo request comes from a null conversion, not from the body.
            return null
        }
    })

    /**
     * 执行请求，以 [RequestListener] 回调开始、完成和出错
     */
    fun execute(listener: RequestListener) = setListener(listener)

    /**
     * 设置响应体转换器
     */
    fun setResponseBodyConverter(responseBodyConverter: ResponseConverter): RequestBuilder<T>

    // 兼容性方法，保留旧API
    @Deprecated("use await instead", ReplaceWith("await"))
    suspend fun waitResponse(
        successCallback: SuccessCallback<T>? = null
    ): T
    
    /**
     * This is the older name for awaitSuccess, with the same parameter and return type. It has no
     * default body, so every implementation must still provide it.
     */
    @Deprecated("use awaitSuccess instead", ReplaceWith("awaitSuccess"))
    suspend fun waitSuccess(
        successCallback: SuccessCallback<T>? = null
    ): Result<T>
    
    /**
     * This is the older name for awaitResult, taking the same optional success and error callbacks
     * and returning the same Result of T.
     */
    @Deprecated("use awaitResult instead", ReplaceWith("awaitResult"))
    suspend fun waitResult(
        successCallback: SuccessCallback<T>? = null,
        errorCallback: ErrorCallback? = null
    ): Result<T>
    
}
