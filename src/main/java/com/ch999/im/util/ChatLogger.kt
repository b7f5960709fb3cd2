package com.ch999.im.util

/**
 * 日志记录器，用于记录聊天相关的日志信息
 * 可以通过 logger 属性自定义日志实现
 */
object ChatLogger {
    /**
     * Null by default, so log calls are dropped until one is assigned.
     */
    var logger: ((msg: Any?) -> Unit)? = null

    /**
     * 记录日志信息
     * @param any 要记录的日志内容
     */
    @JvmStatic
    fun log(any: Any?) {
        logger?.invoke(any)
    }
}
