package com.ch999.lib.statistics.reporter

/**
 * Posts the merged exposure records to the exposure address ([urlProvider]), or to [url] when
 * none is set.
 */
class ErrorReporter(url: String, urlProvider: () -> String?) : EventReporter(url, urlProvider)
