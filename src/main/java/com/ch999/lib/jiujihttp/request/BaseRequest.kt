/*
 * Read-only view of one request that an executor reads; requestBody decides whether parameters go
 * as JSON, multipart or a form.
 */
package com.ch999.lib.jiujihttp.request

import http.converter.ResponseConverter
import java.lang.reflect.Type
import okhttp3.RequestBody

/**
 * 执行器读取的请求内容
 */
interface BaseRequest {
    val requestUrl: String
    val requestMethod: String
    val queryParams: Map<String, Any?>
    val requestHeaders: Map<String, Any?>

    /**
     * POST 的请求体；为空时参数以表单提交
     */
    val requestBody: RequestBody?
    val responseType: Type
    val responseConverter: ResponseConverter
    val requestTag: String?
    val connectTimeoutMillis: Long?
    val readTimeoutMillis: Long?
    val writeTimeoutMillis: Long?
}
