/*
 * Sends each request through a Retrofit service, converts the body with the request's own
 * converter and reports to callbacks on the main thread. Every call runs on the configured
 * dispatcher under a supervisor job, and jobs are grouped by request tag so that cancel can stop
 * them. One shared service serves requests without timeout overrides, and each other request gets
 * a fresh service and client. Failures other than cancellation pass through config.handleError
 * before they reach a callback.
 */
package com.ch999.lib.jiujihttp.executor.retrofit

import android.os.Handler
import android.os.Looper
import app.http.executor.HttpRequestExecutor
import com.ch999.lib.jiujihttp.callback.RequestListener
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.lib.jiujihttp.config.HttpConfig
import com.ch999.lib.jiujihttp.config.buildClientWithTimeouts
import com.ch999.lib.jiujihttp.config.coroutineDispatcherOrIo
import com.ch999.lib.jiujihttp.config.handleError
import com.ch999.lib.jiujihttp.method.HttpMethod
import com.ch999.lib.jiujihttp.request.BaseRequest
import com.ch999.lib.jiujihttp.response.GenericResponse
import http.converter.GenericResponseConverter
import http.exception.HttpErrorResult
import http.type.WrappedParameterizedType
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 用 Retrofit（[RetrofitHttpService]）发送请求的执行器；回调在主线程。
 */
class RetrofitExecutor(private val config: HttpConfig) : HttpRequestExecutor {

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * SupervisorJob keeps one failed request from cancelling the scope and its other requests.
     */
    private val scope = CoroutineScope(SupervisorJob() + config.coroutineDispatcherOrIo)
    /**
     * Maps each tag to the jobs still running under it; a job leaves its set when it completes.
     */
    private val jobs = ConcurrentHashMap<String, MutableSet<Job>>()
    private val defaultService by lazy { createService(null) }

    private fun createService(request: BaseRequest?): RetrofitHttpService = Retrofit.Builder()
        // Every call passes its full address through @Url; this base is never called.
        .baseUrl("http://localhost/")
        .client(
            config.buildClientWithTimeouts(
                request?.connectTimeoutMillis, request?.readTimeoutMillis, request?.writeTimeoutMillis
            )
        )
        // The request's body is already a RequestBody (JSON or multipart); the service's @Body is
        // declared Any, so without this it would go through Gson and be sent as "{}".
        .addConverterFactory(object : Converter.Factory() {
            // Retrofit asks converter factories in order, so this one, added before Gson, claims
            // bodies declared as Any and returns null for every other type, which leaves those to
            // Gson.
            override fun requestBodyConverter(
                type: Type, parameterAnnotations: Array<out Annotation>,
                methodAnnotations: Array<out Annotation>, retrofit: Retrofit
            ): Converter<*, RequestBody>? =
                if (type == Any::class.java) Converter<RequestBody, RequestBody> { it } else null
        })
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RetrofitHttpService::class.java)

    private suspend fun execute(request: BaseRequest): ResponseBody {
        // Any non-null timeout builds a new service and client for this request alone.
        val service = if (request.connectTimeoutMillis == null && request.readTimeoutMillis == null &&
            request.writeTimeoutMillis == null
        ) defaultService else createService(request)
        // Null values are dropped: {a=1, b=null} is sent as a=1 only.
        val query = request.queryParams.nonNullValues()
        val headers = request.requestHeaders.nonNullValues()
        val body = request.requestBody
        // The method is compared ignoring case: a "get" without a body uses getSuspend, any
        // request with a body uses postBodySuspend, and a non-GET without a body uses
        // postFormSuspend.
        return when {
            // A body (its fields) is posted even on a request made without a method, as its callers imply.
            request.requestMethod.equals(HttpMethod.GET, true) && body == null ->
                service.getSuspend(request.requestUrl, query, headers)
            body != null -> service.postBodySuspend(request.requestUrl, body, query, headers)
            else -> service.postFormSuspend(request.requestUrl, query, headers)
        }
    }

    private fun Map<String, Any?>.nonNullValues(): Map<String, Any> =
        entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    override suspend fun <T> await(request: BaseRequest): T = withContext(config.coroutineDispatcherOrIo) {
        // use closes the response body after the converter has read it, even when conversion
        // throws.
        try {
            @Suppress("UNCHECKED_CAST")
            execute(request).use { request.responseConverter.convert<T>(it, request.responseType) } as T
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw config.handleError(request, e)
        }
    }

    /**
     * 取整个返回结构：GenericResponseConverter 按 返回结构<type> 解析，其它转换器的结果包进 [GenericResponse]。
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> awaitResponse(request: BaseRequest): GenericResponse<T> =
        withContext(config.coroutineDispatcherOrIo) {
            try {
                execute(request).use { body ->
                    val converter = request.responseConverter
                    if (converter is GenericResponseConverter<*>) {
                        // With a response type of User, the body is parsed as the converter's
                        // envelope class parameterized with User; a null result fails at the !!
                        // and goes through handleError.
                        val type = WrappedParameterizedType(converter.genericResponseClass, request.responseType)
                        converter.convert<GenericResponse<T>>(body, type)!!
                    } else {
                        // Other converters yield only data; the envelope's other fields keep their
                        // defaults.
                        GenericResponse<T>().apply { data = converter.convert<T>(body, request.responseType) }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                throw config.handleError(request, e)
            }
        }

    private fun launch(request: BaseRequest, block: suspend () -> Unit) {
        val tag = request.requestTag
        val job = scope.launch { block() }
        // Untagged jobs are not recorded, so cancel cannot reach them.
        if (tag != null) {
            // The set is concurrent because completion handlers remove jobs from other threads.
            jobs.getOrPut(tag) { ConcurrentHashMap.newKeySet() }.add(job)
            job.invokeOnCompletion { jobs[tag]?.remove(job) }
        }
    }

    override fun <T> enqueueTyped(request: BaseRequest, callback: ResponseCallback<T>) {
        launch(request) {
            try {
                val response = awaitResponse<T>(request)
                // A non-empty userMsg wins over msg: a userMsg of "" with a msg of "ok" gives
                // "ok".
                val message = response.userMsg?.takeIf { it.isNotEmpty() } ?: response.msg
                mainHandler.post { callback.onSuccess(response, response.data, message) }
            } catch (e: HttpErrorResult) {
                mainHandler.post { callback.onFailure(e, e.code, e.message) }
            }
        }
    }

    override fun enqueue(request: BaseRequest, callback: RequestListener) {
        // onStart is posted before the job starts, so it is queued ahead of onCompleted or
        // onError.
        mainHandler.post { callback.onStart() }
        launch(request) {
            try {
                // The converted value is discarded; only success or failure reaches the listener.
                await<Any?>(request)
                mainHandler.post { callback.onCompleted() }
            } catch (e: HttpErrorResult) {
                mainHandler.post { callback.onError(e) }
            }
        }
    }

    override fun cancel(tag: String) {
        // The set is removed first, so jobs launched later under the same tag start a new set and
        // are not cancelled by this call.
        jobs.remove(tag)?.forEach { it.cancel() }
    }
}
