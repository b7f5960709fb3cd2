/*
 * Retrofit service in which every method takes its full target through @Url and yields a raw
 * ResponseBody for the caller to parse. Non-suspend methods return a reactive stream, and suspend
 * methods return the body directly. @JvmSuppressWildcards keeps the map value types free of Java
 * wildcards, which Retrofit rejects as parameter types.
 */
package com.ch999.lib.jiujihttp.executor.retrofit

import io.reactivex.Observable as b0
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RetrofitHttpService {

    @GET
    fun getObservable(
        @Url url: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headerMap: Map<String, @JvmSuppressWildcards Any>
    ): b0<ResponseBody>

    @Streaming
    @GET
    fun downloadStream(@Url fileUrl: String): b0<ResponseBody>

    /**
     * The body is serialized by whichever converter the Retrofit instance was built with, and
     * queryMap entries are appended to the URL.
     */
    @POST
    fun postBodyObservable(
        @Url url: String,
        @Body body: Any,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headerMap: Map<String, @JvmSuppressWildcards Any>
    ): b0<ResponseBody>

    @FormUrlEncoded
    @POST
    fun postFormObservable(
        @Url url: String,
        @FieldMap fieldMap: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headerMap: Map<String, @JvmSuppressWildcards Any>
    ): b0<ResponseBody>

    /**
     * Because the return type is ResponseBody rather than Response, a non-2xx status throws
     * HttpException instead of returning.
     */
    @GET
    suspend fun getSuspend(
        @Url url: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headerMap: Map<String, @JvmSuppressWildcards Any>
    ): ResponseBody

    @FormUrlEncoded
    @POST
    suspend fun postFormSuspend(
        @Url url: String,
        @FieldMap fieldMap: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headerMap: Map<String, @JvmSuppressWildcards Any>
    ): ResponseBody

    @POST
    suspend fun postBodySuspend(
        @Url url: String,
        @Body body: Any,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headerMap: Map<String, @JvmSuppressWildcards Any>
    ): ResponseBody
}
