package com.ch999.jiujibase.request

import app.userinfo.AppUrls

open class RequestBase {

    /**
     * Read through AppUrls on every access instead of being cached, so a host change takes effect
     * on the next request.
     */
    val host
        get() = AppUrls.getHost()

    /** The same as [host], for the calls that append the path to it. */
    fun getBaseUrl(): String = host
}
