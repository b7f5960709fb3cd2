package http.converter

import okhttp3.ResponseBody
import http.exception.ResponseException
import java.io.IOException
import java.lang.reflect.Type

/**
 * 返回数据转换器接口
 */
interface ResponseConverter {

    /**
     * 将ResponseBody转换成最终的业务Bean对象
     *
     * 如果返回数据的结构是 `{code:'',message:'',data:{}}`，返回值类型则是data对象的类型
     *
     * @param responseBody 通过网络得到的返回数据
     * @param type Retrofit接口方法最终返回值的原始类型
     *
     * @return 返回解析完成后的Bean对象
     */
    @Throws(ResponseException::class, IOException::class)
    fun <T> convert(responseBody: ResponseBody, type: Type): T?
}
