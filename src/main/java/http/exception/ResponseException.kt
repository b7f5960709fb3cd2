package http.exception

import java.io.IOException

/**
 * 返回数据无法解析为期望的结构
 */
open class ResponseException(message: String?) : IOException(message)
