/*
 * Parses the whole response body with Gson directly as the requested type, with no envelope
 * unwrapping and no validation. The Gson factory is created on first use and cached in the field.
 */
package http.converter

import http.exception.ResponseException
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 默认返回数据转换器
 *
 * 直接将返回数据整体解析为 type 对应的类型
 */
class SimpleResponseConverter(private var gsonConverterFactory: GsonConverterFactory? = null) : ResponseConverter {

    /**
     * 单例方式提供Gson转换工厂
     */
    private val getGsonConverterFactory: GsonConverterFactory
        get() {
            var gsonConverterFactory = gsonConverterFactory
            if (gsonConverterFactory == null) {
                gsonConverterFactory = GsonConverterFactory.create()
                this.gsonConverterFactory = gsonConverterFactory
            }
            return gsonConverterFactory
        }

    @Suppress("UNCHECKED_CAST")
    @Throws(ResponseException::class, IOException::class)
    override fun <T> convert(responseBody: ResponseBody, type: Type): T? {
        // 使用GsonConverterFactory
        val gcf = getGsonConverterFactory
        // Annotations and Retrofit are passed as null; a null converter or a null parsed value
        // throws ResponseException, so this method does not return null.
        val requestBody = gcf.responseBodyConverter(type, null, null)?.convert(responseBody)
        return (requestBody
                ?: throw ResponseException("response is nul")) as T
    }
}
