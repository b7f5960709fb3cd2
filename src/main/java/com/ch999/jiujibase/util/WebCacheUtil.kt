/*
 * Keeps two boolean no-cache flags, one for web pages and one for the front end, in PririlixCache
 * under keys that end in the current user's id; both read false until set.
 */
package com.ch999.jiujibase.util

import com.blankj.utilcode.util.ActivityUtils
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.lib.jiujicache.PririlixCache

object WebCacheUtil {

    @JvmStatic
    fun isWebNoCache(): Boolean {
        return PririlixCache.getBoolean(
            webNoCacheKey(), false
        )
    }

    @JvmStatic
    fun setFrontEndNoCache(noCache: Boolean) {
        PririlixCache.putBoolean(frontEndNoCacheKey(), noCache)
    }

    @JvmStatic
    fun isFrontEndNoCache(): Boolean {
        return PririlixCache.getBoolean(
            frontEndNoCacheKey(), false
        )
    }

    private fun frontEndNoCacheKey() = "web_front_end_processor_no_cache_key_${userId}"

    @JvmStatic
    fun setWebNoCache(noCache: Boolean) {
        PririlixCache.putBoolean(
            webNoCacheKey(), noCache
        )
    }

    private fun webNoCacheKey() = "web_no_cache_key_${userId}"


    /**
     * This is read each time a key is built, so a flag set for one user is not seen once another
     * user's info is current.
     */
    private val userId: String
        get() = BaseInfo.getInstance(ActivityUtils.getTopActivity()).info?.userId ?: ""

    @JvmStatic
    fun clearNoCacheFlags() {
        PririlixCache.remove(webNoCacheKey())
        PririlixCache.remove(frontEndNoCacheKey())
    }
}
