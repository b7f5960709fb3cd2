package com.torvinor.bauhinia.tools

/** Message times are kept in seconds since the epoch. */
object IMTimeFormat {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis() / 1000
}
