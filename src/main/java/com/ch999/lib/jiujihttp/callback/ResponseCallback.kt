/*
 * Each richer callback falls back to a simpler one, so overriding only onSuccess(result) or
 * onError is enough.
 */
package com.ch999.lib.jiujihttp.callback

import com.ch999.lib.jiujihttp.response.GenericResponse
import http.exception.HttpErrorResult

/**
 * 请求结果回调，在主线程调用
 */
abstract class ResponseCallback<T> {

    /**
     * 成功：整个返回结构、data 和提示信息
     */
    @Suppress("UNCHECKED_CAST")
    open fun onSuccess(result: GenericResponse<T>, data: T?, message: String?) {
        // Unchecked cast: null data reaches onSuccess(result) as null.
        onSuccess(data as T)
    }

    open fun onSuccess(result: T) {}

    /**
     * 业务或网络失败
     */
    open fun onFailure(error: HttpErrorResult, code: Int?, message: String?) {
        onError(error)
    }

    open fun onError(e: Throwable) {}
}
