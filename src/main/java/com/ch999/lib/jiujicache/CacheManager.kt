package com.ch999.lib.jiujicache

import android.app.Application
import android.content.Context
import com.ch999.lib.common.extension.ExceptionReporter
import pririlix.cache.Cache2

/**
 * 缓存管理：保存应用和缓存工厂，按需创建偏好缓存（只创建一次）。
 * 缓存的异常交给 [ExceptionReporter]，不向调用方抛出。
 */
object CacheManager {

    private var application: Application? = null
    private var preferencesCacheFactory: ((Context) -> CacheStore)? = null
    private var preferencesCache: CacheStore? = null
    private var objectCacheFactory: ((Context) -> Cache2)? = null
    private var objectCache: Cache2? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    /** A new factory takes effect at the next read of the preferences cache. */
    @JvmStatic
    @Synchronized
    fun setPreferencesCacheFactory(factory: (Context) -> CacheStore) {
        preferencesCacheFactory = factory
        preferencesCache = null
    }

    @JvmStatic
    @Synchronized
    fun getPreferencesCache(): CacheStore {
        preferencesCache?.let { return it }
        val app = application ?: throw IllegalStateException("CacheManager.init has not been called")
        val factory = preferencesCacheFactory
            ?: throw IllegalStateException("no preferences cache factory has been set")
        return ExceptionSafeCache(factory(app)) { ExceptionReporter.report(it) }.also { preferencesCache = it }
    }

    /** A new factory takes effect at the next read of the object cache. */
    @JvmStatic
    @Synchronized
    fun setObjectCacheFactory(factory: (Context) -> Cache2) {
        objectCacheFactory = factory
        objectCache = null
    }

    /** The cache of whole objects, made once by the factory that the init provider set. */
    @JvmStatic
    @Synchronized
    fun getObjectCache(): Cache2 {
        objectCache?.let { return it }
        val app = application ?: throw IllegalStateException("CacheManager.init has not been called")
        val factory = objectCacheFactory ?: throw IllegalStateException("no object cache factory has been set")
        return factory(app).also { objectCache = it }
    }
}
