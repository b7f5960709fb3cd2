/*
 * A single-method error callback; as a fun interface, it accepts a lambda.
 */
package com.ch999.lib.jiujihttp.callback

fun interface ErrorCallback {
    fun onError(e: Throwable)
}
