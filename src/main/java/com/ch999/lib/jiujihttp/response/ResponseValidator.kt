/*
 * Single-method interface, so a lambda can check a whole reply.
 */
package com.ch999.lib.jiujihttp.response

/**
 * 校验整个返回结构，业务失败时抛出异常
 */
fun interface ResponseValidator<R> {
    @Throws(Exception::class)
    fun validate(response: R)
}
