/*
 * The global entry for building HTTP requests: every builder gets the current config, the shared
 * executor and the current response converter. executorFactory makes the executor from config on
 * first use, and the executor is then kept, so replacing either of them afterwards does not change
 * it. The typed get and post shortcuts differ only in the method they pass.
 */
package com.ch999.lib.jiujihttp

import android.util.Log
import app.http.executor.DefaultExecutorFactory
import app.http.executor.HttpExecutorFactory
import app.http.executor.HttpRequestExecutor
import com.ch999.lib.jiujihttp.config.HttpConfig
import com.ch999.lib.jiujihttp.method.HttpMethod
import com.ch999.lib.jiujihttp.request.DefaultRequestBuilder
import com.ch999.lib.jiujihttp.request.RequestBuilder
import com.ch999.lib.jiujihttp.response.GenericResponse
import http.converter.GenericResponseConverter
import http.converter.ResponseConverter
import java.lang.reflect.Type

/**
 * 网络库入口：按配置创建请求。
 */
object PririlixHttp {

    /**
     * Replacing this object affects later requests and logging, but not an executor that already
     * exists.
     */
    @JvmStatic
    var config = HttpConfig()

    @JvmStatic
    var executorFactory: HttpExecutorFactory = DefaultExecutorFactory()

    /**
     * 默认按全局结构 `{"code","msg","userMsg","data"}` 解析并返回 data
     */
    @JvmStatic
    var responseConverter: ResponseConverter = GenericResponseConverter(GenericResponse::class.java)

    /**
     * lazy is synchronized, so concurrent first uses still create one executor; cancel also
     * triggers its creation.
     */
    private val executor: HttpRequestExecutor by lazy { executorFactory.create(config) }

    @JvmStatic
    @JvmOverloads
    fun <T> createRequest(type: Type, url: String, method: String = HttpMethod.GET): RequestBuilder<T> =
        DefaultRequestBuilder(type, url, method, config, executor, responseConverter)

    /**
     * The cast selects the Type overload, with its default method GET.
     */
    @JvmStatic
    fun <T> createRequest(clazz: Class<T>, url: String): RequestBuilder<T> = createRequest(clazz as Type, url)

    @JvmStatic
    fun <T> request(clazz: Class<T>, url: String): RequestBuilder<T> = createRequest(clazz, url)

    @JvmStatic
    fun <T> get(clazz: Class<T>, url: String): RequestBuilder<T> = createRequest(clazz, url, HttpMethod.GET)

    @JvmStatic
    fun <T> post(clazz: Class<T>, url: String): RequestBuilder<T> = createRequest(clazz, url, HttpMethod.POST)

    /**
     * 不解析返回结构的 GET，如下载：get(url).saveTo(context, uri).execute(listener)
     */
    @JvmStatic
    fun get(url: String): RequestBuilder<Any> = createRequest(Any::class.java as Type, url, HttpMethod.GET)

    @JvmStatic
    fun <T> get(url: String, type: Type): RequestBuilder<T> = createRequest(type, url, HttpMethod.GET)

    @JvmStatic
    fun <T> post(url: String, type: Type): RequestBuilder<T> = createRequest(type, url, HttpMethod.POST)

    /**
     * 开启日志（config.loggingEnabled）时输出到 logcat
     */
    @JvmStatic
    fun log(msg: String) {
        // The flag is read on every call, so changing config.loggingEnabled applies at once.
        if (config.loggingEnabled) {
            Log.d("PririlixHttp", msg)
        }
    }

    /**
     * 取消指定标签的请求
     */
    @JvmStatic
    fun cancel(tag: String) = executor.cancel(tag)
}
