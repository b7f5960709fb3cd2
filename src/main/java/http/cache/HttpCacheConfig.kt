/*
 * Creates OkHttp disk caches and adds Cache-Control headers to requests. One header keeps a
 * response out of the cache; the other serves a request from the cache only.
 */
package http.cache

import android.content.Context

import com.ch999.lib.jiujihttp.request.RequestBuilder

import java.io.File

import okhttp3.Cache

object HttpCacheConfig {
    const val DEFAULT_CACHE_DIRECTORY_NAME = "jiujihttp_cache"
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    const val DEFAULT_CACHE_MAX_SIZE = 10L * 1024 * 1024
    /**
     * 30 days in seconds: 30 * 86,400 = 2,592,000.
     */
    const val DEFAULT_CACHE_CONTROL_MAX_STALE = 30L * 24 * 60 * 60
    const val HEADER_CACHE_CONTROL = "Cache-Control"
    const val CACHE_CONTROL_NO_STORE = "no-store"

    fun createCache(context: Context, maxSize: Long = DEFAULT_CACHE_MAX_SIZE): Cache {
        // Uses external cache storage when the platform provides it and falls back to the internal
        // cache directory when it returns null.
        val cacheDirectory = File(
            context.externalCacheDir ?: context.cacheDir,
            DEFAULT_CACHE_DIRECTORY_NAME
        )
        return Cache(cacheDirectory, maxSize)
    }

    fun createCacheInDirectory(directory: File, maxSize: Long = DEFAULT_CACHE_MAX_SIZE): Cache {
        return Cache(directory, maxSize)
    }

    fun disableCaching(request: RequestBuilder<*>) {
        request.addHeader(HEADER_CACHE_CONTROL, CACHE_CONTROL_NO_STORE)
    }

    fun setMaxStale(request: RequestBuilder<*>, maxStaleSeconds: Long?) {
        // With only-if-cached, OkHttp answers without the network. A null maxStaleSeconds accepts
        // entries up to 30 days stale.
        request.addHeader(
            HEADER_CACHE_CONTROL,
            "public, only-if-cached, max-stale=${maxStaleSeconds ?: DEFAULT_CACHE_CONTROL_MAX_STALE}"
        )
    }
}
