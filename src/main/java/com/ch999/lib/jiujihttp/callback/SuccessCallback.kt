/*
 * A single-method success callback; as a fun interface, it accepts a lambda.
 */
package com.ch999.lib.jiujihttp.callback

fun interface SuccessCallback<T> {
    fun onSuccess(data: T)
}
