package com.ch999.lib.common.extension

/**
 * 记录异常 (仅使用Logger)
 */
@JvmOverloads
fun Throwable?.log(message: String? = null) =
    ExceptionReporter.logToLogger(this, message)

/**
 * 报告异常 (与log相同，仅使用Logger)
 */
@JvmOverloads
fun Throwable?.report(message: String? = null) = log(message)

/**
 * 记录并报告异常
 */
@JvmOverloads
fun Throwable?.logAndReport(message: String? = null) =
    ExceptionReporter.logAndReport(this, message)

/**
 * 记录并报告异常 (与logAndReport相同)
 */
@JvmOverloads
fun Throwable?.logAndReportSilently(message: String? = null) = logAndReport(message)
