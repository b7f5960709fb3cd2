/*
 * Static boolean access to the preferences cache; each call fetches CacheManager's current cache,
 * so a newly set factory applies.
 */
package com.ch999.lib.jiujicache

/**
 * 偏好缓存的入口：读写 [CacheManager] 的偏好缓存
 */
object PririlixCache {

    private val cache: CacheStore
        get() = CacheManager.getPreferencesCache()

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = cache.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = cache.putBoolean(key, value)

    @JvmStatic
    fun remove(key: String) = cache.remove(key)
}
