/*
 * Wraps another CacheStore so that failures inside it don't reach callers. Every method forwards
 * to the same-named method of the wrapped store inside a try/catch over Throwable, which catches
 * Errors as well as exceptions, and passes anything caught to handleError. The typed getters keep
 * the caller's default unless the delegate returns normally, the generic get falls back to null,
 * and the write, remove and clear methods simply return. The wrapper holds no state beyond its two
 * constructor values, so it adds no call-order rules of its own.
 */
package com.ch999.lib.jiujicache

/**
 * 将所有调用转发给 [cache]，调用中抛出的异常交给 [exceptionHandler] 处理而不向外抛出；
 * 读取失败时返回传入的默认值（[get] 返回 null）。
 */
class ExceptionSafeCache(
    private val cache: CacheStore,
    private val exceptionHandler: ((Throwable) -> Unit)?
) : CacheStore {
    /**
     * With a null handler the caught throwable is dropped without trace; anything the handler
     * itself throws is not caught here and reaches the caller of the cache method.
     */
    private fun handleError(e: Throwable) {
        exceptionHandler?.invoke(e)
    }

    /**
     * Like the other methods that return nothing, a failure shows up only through the handler,
     * since the caller gets a normal return either way.
     */
    override fun remove2(key: String) {
        try {
            cache.remove2(key)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override fun invalidate(key: String) {
        try {
            cache.invalidate(key)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override fun evict(key: String) {
        try {
            cache.evict(key)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override fun clear() {
        try {
            cache.clear()
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override fun delete(key: String) {
        try {
            cache.delete(key)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override fun <T : Any?> put(key: String, value: T?) {
        try {
            cache.put(key, value)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override fun flush(key: String) {
        try {
            cache.flush(key)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override fun putDouble(key: String, value: Double) {
        try {
            cache.putDouble(key, value)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // Seeding with the default makes it the fallback: getBoolean("k", true) returns true if
        // the delegate throws, and otherwise whatever the delegate returned.
        var result = defaultValue
        try {
            result =  cache.getBoolean(key, defaultValue)
        } catch (e: Throwable) {
            handleError(e)
        }
        return result
    }

    override fun getDouble(key: String, defaultValue: Double): Double {
        var result = defaultValue
        try {
            result =  cache.getDouble(key, defaultValue)
        } catch (e: Throwable) {
            handleError(e)
        }
        return result
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        var result = defaultValue
        try {
            result =  cache.getFloat(key, defaultValue)
        } catch (e: Throwable) {
            handleError(e)
        }
        return result
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        // Same fallback rule: getInt("k", 5) gives 5 when the delegate throws.
        var result = defaultValue
        try {
            result =  cache.getInt(key, defaultValue)
        } catch (e: Throwable) {
            handleError(e)
        }
        return result
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        var result = defaultValue
        try {
            result =  cache.getLong(key, defaultValue)
        } catch (e: Throwable) {
            handleError(e)
        }
        return result
    }

    override fun getString(key: String, defaultValue: String): String {
        var result = defaultValue
        try {
            result =  cache.getString(key, defaultValue)
        } catch (e: Throwable) {
            handleError(e)
        }
        return result
    }

    override fun removeExpired(key: String) {
        try {
            cache.removeExpired(key)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override fun remove(key: String) {
        try {
            cache.remove(key)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override fun <T : Any?> get(key: String, classOfT: Class<T>): T? {
        // The result is null both after a failed read and whenever the delegate itself returns
        // null, so only the handler can tell an error from an absent value.
        var result: T? = null
        try {
            result =  cache.get(key, classOfT)
        } catch (e: Throwable) {
            handleError(e)
        }
        return result
    }

    override fun putBoolean(key: String, value: Boolean) {
        try {
            cache.putBoolean(key, value)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override fun putFloat(key: String, value: Float) {
        try {
            cache.putFloat(key, value)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override fun putInt(key: String, value: Int) {
        try {
            cache.putInt(key, value)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override fun putLong(key: String, value: Long) {
        try {
            cache.putLong(key, value)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * A failed write still returns normally, so a later read of this key cannot be assumed to see
     * the value.
     */
    override fun putString(key: String, value: String) {
        try {
            cache.putString(key, value)
        } catch (e: Throwable) {
            handleError(e)
        }
    }


}
