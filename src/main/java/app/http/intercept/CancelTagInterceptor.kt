/*
 * Strips the cancel_tag header from outgoing requests and moves its value into the OkHttp request
 * tag. If the registry does not mark that tag active, the call is cancelled first. Requests
 * without the header pass through unchanged.
 */
package app.http.intercept

import com.ch999.lib.jiujihttp.PririlixHttp as JiujiHttp

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求发送前拦截器：
 * 读取请求头 "cancel_tag"，检查全局活跃 tag 集合；
 * tag 不活跃时 cancel call；随后移除该头、以 tag 设置请求标签并继续。
 */
class CancelTagInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        val tag = req.header("cancel_tag")
        if (!tag.isNullOrEmpty()) {
            // A tag absent from the registry yields null, which is not true, so it is treated as
            // inactive.
            val isActive = CancelTagRegistry.tags()[tag] == true
            if (!isActive) {
                JiujiHttp.log("设置的 tag = $tag 不活跃，取消请求")
                chain.call().cancel()
            } else {
                JiujiHttp.log("设置的 tag = $tag 活跃，继续请求")
            }
            // The header is removed even on the cancelled path, so it is never sent with the
            // request.
            val newReq = req.newBuilder()
                .removeHeader("cancel_tag")
                .tag(tag)
                .build()
            return chain.proceed(newReq)
        }
        return chain.proceed(req)
    }
}
