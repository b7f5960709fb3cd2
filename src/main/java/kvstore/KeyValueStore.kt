package kvstore

/**
 * 键值存储：按键存取布尔、数字和字符串；读取不到时返回传入的默认值
 */
interface KeyValueStore {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun getInt(key: String, defaultValue: Int): Int
    fun getLong(key: String, defaultValue: Long): Long
    fun getFloat(key: String, defaultValue: Float): Float
    fun getDouble(key: String, defaultValue: Double): Double
    fun getString(key: String, defaultValue: String): String

    fun putBoolean(key: String, value: Boolean)
    fun putInt(key: String, value: Int)
    fun putLong(key: String, value: Long)
    fun putFloat(key: String, value: Float)
    fun putDouble(key: String, value: Double)
    fun putString(key: String, value: String)

    /** Removes the value stored under key, whatever its kind. */
    fun remove(key: String)

    fun clear()

    // The other names under which callers remove a key.
    fun remove2(key: String) = remove(key)
    fun invalidate(key: String) = remove(key)
    fun evict(key: String) = remove(key)
    fun delete(key: String) = remove(key)
    fun flush(key: String) = remove(key)
    fun removeExpired(key: String) = remove(key)
}
