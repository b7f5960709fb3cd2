package http.exception

import com.ch999.lib.jiujihttp.response.GenericResponse
import java.io.IOException

/**
 * 请求失败的结果；业务失败时带上返回结构，code 取自它
 */
open class HttpErrorResult @JvmOverloads constructor(
    message: String?,
    cause: Throwable? = null,
    var response: GenericResponse<*>? = null
) : IOException(message, cause) {
    val code: Int?
        get() = response?.code
}
