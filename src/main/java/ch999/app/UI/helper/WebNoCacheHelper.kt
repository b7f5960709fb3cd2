/*
 * Adds query parameters to web URLs according to two flags, each read from WebCacheUtil once per
 * instance. The plain no-cache flag adds mdev=1. The front-end flag adds mdev=1 plus t set to the
 * current time in milliseconds, so each call yields a different URL. needsParamInjection tells
 * whether a URL still lacks those parameters, and addNoCacheParams applies them.
 */
package ch999.app.UI.helper

import com.ch999.jiujibase.util.WebCacheUtil

class WebNoCacheHelper {

    private val webNoCache: Boolean by lazy {
        WebCacheUtil.isWebNoCache()
    }
    private val webFrontEndProcessorNoCache: Boolean by lazy {
        WebCacheUtil.isFrontEndNoCache()
    }

    private fun isWebFrontEndProcessorNoCache(): Boolean {
        return webFrontEndProcessorNoCache
    }

    private fun isWebNoCache(): Boolean {
        return webNoCache
    }

    /**
     * Replaces an existing value in place, or else appends with & or ?. For example, a?x=1&t=5
     * with t=9 gives a?x=1&t=9, and a with mdev=1 gives a?mdev=1.
     */
    private fun appendQueryParam(url: String, paramName: String, paramValue: String): String {
        val paramPattern = "([?&])($paramName)=([^&]*)"
        val regex = Regex(paramPattern)
        return when {
            url.contains("?$paramName=") || url.contains("&$paramName=") -> {
                url.replace(regex) { matchResult ->
                    val separator = matchResult.groupValues[1]
                    "$separator$paramName=$paramValue"
                }
            }
            url.contains("?") -> "$url&$paramName=$paramValue"
            else -> "$url?$paramName=$paramValue"
        }
    }

    fun needsParamInjection(url: String?): Boolean {
        return when {
            // The front-end flag is checked first, so when both flags are set the t check applies
            // as well.
            isWebFrontEndProcessorNoCache() ->
                url != null && (!url.contains("mdev=") || !url.contains("&t="))
            isWebNoCache() ->
                url != null && !url.contains("mdev=")
            else -> false
        }
    }

    fun addNoCacheParams(url: String?): String {
        if (url == null) return ""
        if (!isWebNoCache() && !isWebFrontEndProcessorNoCache()) {
            return url
        }

        var modifiedUrl = appendQueryParam(url, "mdev", "1")
        if (isWebFrontEndProcessorNoCache()) {
            modifiedUrl = appendQueryParam(modifiedUrl, "t", System.currentTimeMillis().toString())
        }
        return modifiedUrl
    }

    fun isNoCacheEnabled(): Boolean = isWebNoCache()

}
