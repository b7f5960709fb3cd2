/*
 * Reads, clears and locates the stored log; readContent can throw IOException.
 */
package com.ch999.lib.log.logger

import java.io.File
import java.io.IOException

interface LogStorage {
    @Throws(IOException::class)
    fun readContent(): String

    fun clear()

    fun getLogFile(): File
}
