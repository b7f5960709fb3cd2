/*
 * Callback that receives the RequestBuilder of a prepared request of any response type.
 */
package app.http.intercept

import com.ch999.lib.jiujihttp.request.RequestBuilder

/**
 * 接收请求对象的回调。
 */
interface RequestPreparedListener {

    fun onRequestPrepared(request: RequestBuilder<*>)
}
