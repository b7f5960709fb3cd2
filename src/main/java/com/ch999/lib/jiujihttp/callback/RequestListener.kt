/*
 * RetrofitExecutor.enqueue posts onStart, then onCompleted or onError, to the main thread.
 */
package com.ch999.lib.jiujihttp.callback

/**
 * 请求过程监听：开始、进度、完成、出错
 */
interface RequestListener {
    fun onStart()
    fun onProgress(progress: Float)
    fun onCompleted()
    fun onError(e: Throwable)
}
