/*
 * Single-method contract for flushing logs; implementations decide what a flush does.
 */
package com.ch999.jiujibase.helper.log

interface LogFlusher {
    fun flush()
}
