package com.ch999.lib.jiujihttp.callback

/**
 * A [ResponseCallback] that discards the answer and the error, for requests whose answer no one
 * reads.
 */
class EmptyCallback<T> : SimpleResponseCallback<T>()
