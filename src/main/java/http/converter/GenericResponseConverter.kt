/*
 * Parses a response body with Gson into a project-specific envelope class extending
 * GenericResponse, runs the optional validator on it, then returns either the whole envelope or
 * only its data. A requested type that is not already a parameterization of the envelope class is
 * wrapped in WrappedParameterizedType, so Gson reads the envelope around it. The Gson factory is
 * created on first use and kept in the mutable field.
 */
package http.converter

import com.ch999.lib.jiujihttp.response.GenericResponse
import com.ch999.lib.jiujihttp.response.ResponseValidator
import http.exception.HttpErrorResult
import http.exception.ResponseException
import http.type.WrappedParameterizedType
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 全局`code`和`message`字段处理
 *
 * @param genericResponseClass 全局结构的返回数据实体Class。`GenericResponse`就是一个全局结构Class，继承`GenericResponse`来根据不同项目的数据结构做定制化
 * @param gsonConverterFactory gson转换工厂
 * @param responseValidator 返回数据根基自定义业务逻辑验证
 */
class GenericResponseConverter<Response : GenericResponse<*>>(
    val genericResponseClass: Class<Response>,
    private var gsonConverterFactory: GsonConverterFactory? = null,
    private val responseValidator: ResponseValidator<in Response>? = null
) : ResponseConverter {

    /**
     * 单例方式提供Gson转换工厂
     */
    private val getGsonConverterFactory: GsonConverterFactory
        get() {
            // Copies the field into a local so the null check smart-casts; the created factory is
            // written back so later calls reuse it.
            var gsonConverterFactory = gsonConverterFactory
            if (gsonConverterFactory == null) {
                gsonConverterFactory = GsonConverterFactory.create()
                this.gsonConverterFactory = gsonConverterFactory
            }
            return gsonConverterFactory
        }

    @Throws(ResponseException::class, IOException::class)
    @Suppress("USELESS_ELVIS", "UNCHECKED_CAST")
    override fun <T> convert(responseBody: ResponseBody, type: Type): T? {
        // True only when type is, for example, Response<User> with a raw type exactly equal to
        // genericResponseClass; a plain User is false and gets wrapped as Response<User>.
        val isResponseType =
            type is ParameterizedType && type.rawType == genericResponseClass
        // 默认按照 type 的结构读取数据，需要根据 genericResponseClass 来做修改，必须包裹一个 Response 类来再次解析 type 字段
        val finalType = if (isResponseType) type as ParameterizedType else WrappedParameterizedType(
            genericResponseClass,
            type
        )

        // 使用GsonConverterFactory
        val gcf = getGsonConverterFactory
        val requestBody = gcf
            .responseBodyConverter(finalType, null, null)
            ?.convert(responseBody)
        // A null converter or a null parsed value ends in ResponseException here.
        val response = requestBody as? Response ?: throw ResponseException("response is null")

        // 使用外部传入的 validator 来验证
        try {
            responseValidator?.validate(response)
        } catch (e: Throwable) {
            // 这里不会改变原始的异常类型
            if (e is HttpErrorResult && e.response == null) {
                e.response = response
            }
            throw e
        }

        // 交给外部实体类做解析
        if (isResponseType) {
            return response as T
        }
        // When data is null, a String type yields an empty string, Any yields an empty map, and
        // any other type throws; for example, type Int with null data throws ResponseException.
        return (response.data
            ?: if (type == String::class.java) "" // 如果类型问 String 类型，但是 data 是 null，直接跳转给 ""
            else if (type == Any::class.java) emptyMap<Any, Any>()
            else throw ResponseException("data is null, excepted type: $type")) as T
    }
}
