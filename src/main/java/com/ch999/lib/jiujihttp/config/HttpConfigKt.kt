/*
 * Extension functions on HttpConfig that build OkHttp clients, choose a coroutine dispatcher and
 * pass errors and prepared requests to the configured listeners. buildClient applies only the
 * customizer. buildClientWithTimeouts adds timeouts, cache, logging, both customizers and
 * interceptors in a fixed order.
 */
package com.ch999.lib.jiujihttp.config

import com.ch999.lib.jiujihttp.client.HttpClientCustomizer
import com.ch999.lib.jiujihttp.request.BaseRequest
import com.ch999.lib.jiujihttp.request.RequestBuilder
import http.exception.HttpErrorResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Other builder settings keep OkHttp defaults, because only the customizer is applied here, and
 * only when customizerEnabled is true.
 */
fun HttpConfig.buildClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()
    if (this.customizerEnabled) {
        this.customizer?.customize(builder)
    }
    return builder.build()
}

fun HttpConfig.buildClientWithTimeouts(
    connectTimeoutMillis: Long? = null,
    readTimeoutMillis: Long? = null,
    writeTimeoutMillis: Long? = null
): OkHttpClient {
    val builder = OkHttpClient.Builder()
    // Values that are missing or not positive fall back to the configured timeouts
    val connect = connectTimeoutMillis?.takeIf { it > 0 } ?: this.connectTimeoutMillis
    val read = readTimeoutMillis?.takeIf { it > 0 } ?: this.readTimeoutMillis
    val write = writeTimeoutMillis?.takeIf { it > 0 } ?: this.writeTimeoutMillis
    builder.connectTimeout(connect, TimeUnit.MILLISECONDS)
        .readTimeout(read, TimeUnit.MILLISECONDS)
        .writeTimeout(write, TimeUnit.MILLISECONDS)
    cache?.let { builder.cache(it) }
    if (this.loggingEnabled) {
        loggingInterceptor?.let { builder.addInterceptor(it) }
    }
    // The customizer runs after the timeouts are set, so it can override them. networkCustomizer
    // below runs even when customizerEnabled is false.
    if (this.customizerEnabled) {
        this.customizer?.customize(builder)
    }
    networkCustomizer?.customize(builder)
    // OkHttp runs application interceptors in the order they were added: logging, then any added
    // by customizers, then debug (only when isDebug), then app.
    if (interceptorsEnabled) {
        if (isDebug) {
            debugInterceptor?.let { builder.addInterceptor(it) }
        }
        appInterceptor?.let { builder.addInterceptor(it) }
    }
    return builder.build()
}

val HttpConfig.coroutineDispatcherOrIo: CoroutineDispatcher
    get() = dispatcher ?: Dispatchers.IO

/**
 * The throwable is mapped once, and each listener gets the same result that is returned. A
 * listener that throws stops the remaining listeners and the return.
 */
fun HttpConfig.handleError(request: BaseRequest, e: Throwable): HttpErrorResult {
    val normalized = errorMapper.map(e)
    errorListeners?.forEach { it.onError(request, normalized) }
    return normalized
}

fun HttpConfig.notifyRequestListeners(request: RequestBuilder<*>) {
    requestListeners?.forEach { it.onRequestPrepared(request) }
}
