/*
 * Stores every value as text, in one row per key, and parses it back on read; each database call
 * blocks the calling thread until it completes. A missing key or a value of the wrong kind yields
 * the caller's default.
 */
package com.ch999.lib.jiujicache.`object`.room

import android.content.Context
import kotlinx.coroutines.runBlocking
import storage.StringCache

/**
 * A key-value store in the app's Room database (the pririlix_cache table): each value is kept as
 * its text, and read back in the kind asked for; reads and writes finish before they return.
 */
class RoomCacheStore(context: Context) : StringCache {

    private val dao = CacheDatabase.getDatabase(context).cacheDao()

    /**
     * The key is the primary key, so the first row is the only one.
     */
    private fun read(key: String): String? = runBlocking { dao.queryByKey(key).firstOrNull()?.value }

    /**
     * The insert replaces an existing row, so a put overwrites any earlier value of any kind.
     */
    private fun write(key: String, value: String) = runBlocking { dao.insertCache(CacheEntity(key, value)) }

    /**
     * Only exactly "true" or "false" parses: after putInt("k", 5), the text "5" gives defaultValue
     * here, while getString returns "5".
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = read(key)?.toBooleanStrictOrNull() ?: defaultValue

    override fun getInt(key: String, defaultValue: Int): Int = read(key)?.toIntOrNull() ?: defaultValue

    override fun getLong(key: String, defaultValue: Long): Long = read(key)?.toLongOrNull() ?: defaultValue

    override fun getFloat(key: String, defaultValue: Float): Float = read(key)?.toFloatOrNull() ?: defaultValue

    override fun getDouble(key: String, defaultValue: Double): Double = read(key)?.toDoubleOrNull() ?: defaultValue

    override fun getString(key: String, defaultValue: String): String = read(key) ?: defaultValue

    override fun putBoolean(key: String, value: Boolean) = write(key, value.toString())

    override fun putInt(key: String, value: Int) = write(key, value.toString())

    override fun putLong(key: String, value: Long) = write(key, value.toString())

    override fun putFloat(key: String, value: Float) = write(key, value.toString())

    override fun putDouble(key: String, value: Double) = write(key, value.toString())

    override fun putString(key: String, value: String) = write(key, value)

    override fun remove(key: String) = runBlocking { dao.deleteCache(CacheEntity(key, null)) }

    override fun clear() = runBlocking { dao.clearAll() }
}
