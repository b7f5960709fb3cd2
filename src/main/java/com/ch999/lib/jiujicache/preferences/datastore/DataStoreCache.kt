/*
 * Wraps a Preferences DataStore behind blocking calls. Each read takes the first snapshot of the
 * data flow, and each write runs one edit transaction and waits for it inside runBlocking. The
 * store is fetched from the dataStore function on every call. The typed getters pass a Kotlin Ref
 * into a lookup action and return what it holds afterwards, while put and get dispatch on the
 * value's runtime class.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import com.ch999.lib.jiujicache.CacheStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

/**
 * 基于 DataStore 的键值缓存；读写都同步完成。
 * [put] / [get] 按值的类型存取布尔、数字和字符串。
 */
class DataStoreCache(
    context: Context,
    private val dataStore: () -> DataStore<Preferences> = DataStoreFactory(context)
) : CacheStore {

    private fun <R> read(action: suspend (Preferences) -> R): R = runBlocking {
        action(dataStore().data.first())
    }

    private fun write(action: suspend (MutablePreferences) -> Unit) {
        // edit applies all changes made by the action together and returns only once they have
        // been persisted.
        runBlocking { dataStore().edit { action(it) } }
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val value = Ref.BooleanRef()
        // The read's own result is discarded; the answer is whatever the action left in
        // value.element.
        read { GetBooleanAction(value, key, defaultValue)(it) }
        return value.element
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        val value = Ref.IntRef()
        read { GetIntAction(value, key, defaultValue)(it) }
        return value.element
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        val value = Ref.LongRef()
        // The lookup object is itself the suspend action, so it is passed without a wrapping
        // lambda.
        read(GetLongLookup(value, key, defaultValue))
        return value.element
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        val value = Ref.FloatRef()
        read { GetFloatAction(value, key, defaultValue)(it) }
        return value.element
    }

    override fun getDouble(key: String, defaultValue: Double): Double {
        val value = Ref.DoubleRef()
        read { GetDoubleAction(value, key, defaultValue)(it) }
        return value.element
    }

    override fun getString(key: String, defaultValue: String): String {
        val value = Ref.ObjectRef<String>()
        read(GetStringLookup(value, key, defaultValue))
        return value.element
    }

    override fun putBoolean(key: String, value: Boolean) = write(PutBooleanAction(key, value))

    override fun putInt(key: String, value: Int) = write(PutIntAction(key, value))

    override fun putLong(key: String, value: Long) = write(PutLongAction(key, value))

    override fun putFloat(key: String, value: Float) = write(PutFloatAction(key, value))

    override fun putDouble(key: String, value: Double) = write(PutDoubleAction(key, value))

    override fun putString(key: String, value: String) = write(PutStringAction(key, value))

    /** Removes the key under each kind of value. */
    override fun remove(key: String) = write {
        // All six removals happen in the same edit, so a key stored under any kind is gone after
        // one write.
        RemoveStringAction(key)(it)
        RemoveIntAsync(key)(it)
        RemoveLongAsync(key)(it)
        RemoveFloatAsync(key)(it)
        it.remove(booleanPreferencesKey(key))
        it.remove(doublePreferencesKey(key))
    }

    override fun clear() = write { ClearAsync()(it) }

    /** A null value removes the key. */
    override fun <T> put(key: String, value: T?) {
        // For example, put("n", 3L) reaches putLong, put("n", null) removes n under every kind,
        // and a List throws.
        when (value) {
            null -> remove(key)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is Double -> putDouble(key, value)
            is String -> putString(key, value)
            else -> throw IllegalArgumentException("DataStoreCache can't keep ${value!!::class.java.name}")
        }
    }

    /** The value stored under key as the given class, or null when there is none. */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, classOfT: Class<T>): T? = read { preferences ->
        preferences.asMap().entries.firstOrNull { it.key.name == key && classOfT.isBoxedInstance(it.value) }?.value as T?
    }

    /**
     * Class.isInstance is false for primitive classes such as Int::class.java, so each primitive
     * class is checked against its boxed type instead; get("n", Int::class.java) thus finds a
     * stored Int 3, while asking for Long finds no match and returns null.
     */
    private fun Class<*>.isBoxedInstance(value: Any): Boolean = when (this) {
        java.lang.Boolean.TYPE -> value is Boolean
        java.lang.Integer.TYPE -> value is Int
        java.lang.Long.TYPE -> value is Long
        java.lang.Float.TYPE -> value is Float
        java.lang.Double.TYPE -> value is Double
        else -> isInstance(value)
    }
}
