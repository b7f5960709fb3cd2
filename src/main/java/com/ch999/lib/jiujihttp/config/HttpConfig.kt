/*
 * Mutable settings read by the HTTP layer; RetrofitExecutor hands it to the extension functions
 * that build its clients, choose its dispatcher and map its errors.
 */
package com.ch999.lib.jiujihttp.config

import app.http.intercept.RequestPreparedListener
import com.ch999.lib.jiujihttp.client.HttpClientCustomizer
import com.ch999.lib.jiujihttp.request.BaseRequest
import http.exception.HttpErrorResult
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.Cache
import okhttp3.Interceptor

/**
 * 网络库配置：超时、缓存、拦截器、调度器与错误处理
 */
class HttpConfig {
    /**
     * Milliseconds, so each timeout defaults to 15 seconds.
     */
    var connectTimeoutMillis: Long = 15_000
    var readTimeoutMillis: Long = 15_000
    var writeTimeoutMillis: Long = 15_000
    var cache: Cache? = null
    /**
     * PririlixHttp.log reads this on every call; it is false by default, so nothing is logged.
     */
    var loggingEnabled = false
    var loggingInterceptor: Interceptor? = null
    /** Where the requests that the app builds itself (the AI answer's stream) log their curl line. */
    var logger: ((String) -> Unit)? = null
    var customizerEnabled = true
    var customizer: HttpClientCustomizer? = null
    var networkCustomizer: HttpClientCustomizer? = null
    var interceptorsEnabled = true
    var isDebug = false
    var debugInterceptor: Interceptor? = null
    var appInterceptor: Interceptor? = null
    var dispatcher: CoroutineDispatcher? = null
    /**
     * The default keeps an HttpErrorResult as it is and wraps any other throwable, with that
     * throwable's message, as the cause.
     */
    var errorMapper: ErrorMapper = ErrorMapper { e ->
        e as? HttpErrorResult ?: HttpErrorResult(e.message, e)
    }
    var errorListeners: List<ErrorListener>? = null
    var requestListeners: List<RequestPreparedListener>? = null

    /** 把任意异常转成 [HttpErrorResult] */
    fun interface ErrorMapper {
        fun map(e: Throwable): HttpErrorResult
    }

    fun interface ErrorListener {
        fun onError(request: BaseRequest, error: HttpErrorResult)
    }
}
