/*
 * Passes a Throwable plus an optional message to two pluggable callbacks, logger and reporter,
 * which stay null until the app assigns them. Each call builds an ErrorInfo whose message is the
 * explicit one, else the throwable's own, else an empty string. logAndReport runs the logger
 * first, then the reporter.
 */
package com.ch999.lib.common.extension

/**
 * App异常错误处理类
 */
object ExceptionReporter {

    /**
     * Logger处理器，默认不指定实现
     */
    var logger: ((info: ErrorInfo) -> Unit)? = null

    /**
     * 异常上报处理器，默认不指定实现
     */
    var reporter: ((info: ErrorInfo) -> Unit)? = null

    private fun buildErrorInfo(e: Throwable?, message: String? = null): ErrorInfo {
        val msg: String = message ?: e?.message ?: ""
        return ErrorInfo(msg, e)
    }

    /**
     * 记录异常 (仅使用Logger)
     */
    @JvmOverloads
    fun logToLogger(e: Throwable?, message: String? = null) {
        // Catching Throwable here means a failing logger neither reaches the caller nor stops
        // logAndReport from going on to sendToReporter.
        try {
            logger?.invoke(buildErrorInfo(e, message))
        } catch (ignore: Throwable) {
        }
    }

    /** Logs and reports an exception caught where it must not end the caller's work. */
    fun report(e: Throwable?) = logAndReport(e)

    /**
     * 记录并报告异常
     */
    @JvmOverloads
    fun logAndReport(e: Throwable?, message: String? = null) {
        logToLogger(e, message)
        sendToReporter(e, message)
    }

    /**
     * 上报异常 (仅使用Reporter)
     */
    @JvmOverloads
    fun sendToReporter(e: Throwable?, message: String? = null) {
        // Same guard for the reporter callback: its errors are dropped silently.
        try {
            reporter?.invoke(buildErrorInfo(e, message))
        } catch (ignore: Throwable) {
        }
    }
}
