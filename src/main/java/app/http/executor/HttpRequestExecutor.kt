/*
 * Contract for running requests through typed callbacks, listener callbacks or suspension, plus
 * cancellation by tag.
 */
package app.http.executor

import com.ch999.lib.jiujihttp.callback.RequestListener
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.lib.jiujihttp.request.BaseRequest

/**
 * 请求执行器抽象接口。
 */
interface HttpRequestExecutor {

    /**
     * Executes the request asynchronously and delivers the result to a callback typed by T.
     */
    fun <T> enqueueTyped(request: BaseRequest, callback: ResponseCallback<T>)

    /**
     * 以 [RequestListener] 回调异步执行请求。
     */
    fun enqueue(request: BaseRequest, callback: RequestListener)

    /**
     * 挂起执行请求并返回结果。
     */
    suspend fun <T> await(request: BaseRequest): T

    /**
     * 取消指定标签的请求。
     */
    fun cancel(tag: String)
}
