package com.ch999.lib.common.extension

/** What ExceptionReporter hands its logger and reporter: the message and the exception. */
data class ErrorInfo(val message: String, val throwable: Throwable?)
