/*
 * Recognizes a cancelled HTTP request: an HttpErrorResult whose cause is a CancellationException;
 * null gives false.
 */
package com.ch999.jiujibase.request

import http.exception.HttpErrorResult
import java.util.concurrent.CancellationException

object CancellationChecker {

    fun isCancellation(e: Throwable?) : Boolean {
        return  (e is HttpErrorResult) && (e.cause is CancellationException)
    }
}
