/*
 * Mutable holder of one reply's code, messages and payload; all start null.
 */
package com.ch999.lib.jiujihttp.response

/**
 * 全局返回结构 `{"code":0,"msg":"","userMsg":"","data":...}`
 */
open class GenericResponse<T> {
    var code: Int? = null
    var msg: String? = null
    var userMsg: String? = null
    var data: T? = null
}
