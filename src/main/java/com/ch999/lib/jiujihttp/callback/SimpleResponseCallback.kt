package com.ch999.lib.jiujihttp.callback

/**
 * 只需重写关心的方法的 [ResponseCallback]
 */
open class SimpleResponseCallback<T> : ResponseCallback<T>()
