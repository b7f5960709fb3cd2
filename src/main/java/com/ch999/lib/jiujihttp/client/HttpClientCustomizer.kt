/*
 * A hook that changes an OkHttpClient builder in place; it accepts a lambda.
 */
package com.ch999.lib.jiujihttp.client

import okhttp3.OkHttpClient

/**
 * 定制 OkHttpClient.Builder
 */
fun interface HttpClientCustomizer {
    fun customize(builder: OkHttpClient.Builder)
}
