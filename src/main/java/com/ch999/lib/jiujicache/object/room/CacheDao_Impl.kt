/*
 * Runs each cache query directly on the writable database of the given Room database, mapping a
 * CacheEntity to the cache_key and cache_value columns and back.
 */
package com.ch999.lib.jiujicache.`object`.room

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase

/**
 * What Room's compiler would generate for CacheDao: each query of the interface run on the
 * pririlix_cache table, its values passed as arguments.
 */
@Suppress("ClassName")
class CacheDao_Impl(private val database: RoomDatabase) : CacheDao {
    private val table = CacheDatabase_Impl.TABLE

    private val db get() = database.openHelper.writableDatabase

    private fun CacheEntity.toValues() = ContentValues().apply {
        put("cache_key", key)
        put("cache_value", value)
    }

    override suspend fun insertCache(cache: CacheEntity) {
        // REPLACE makes an insert under an existing key overwrite that row, since cache_key is the
        // primary key.
        db.insert(table, SQLiteDatabase.CONFLICT_REPLACE, cache.toValues())
    }

    override suspend fun updateCache(cache: CacheEntity) {
        // Only the row with the same key changes; when no such row exists, nothing is written.
        db.update(table, SQLiteDatabase.CONFLICT_ABORT, cache.toValues(), "cache_key = ?", arrayOf<Any>(cache.key))
    }

    override suspend fun deleteCache(cache: CacheEntity) {
        // Only the key is used; the entity's value is ignored.
        db.delete(table, "cache_key = ?", arrayOf<Any>(cache.key))
    }

    /**
     * The key is the primary key, so at most one row comes back; use closes the cursor, and a NULL
     * cache_value reads as null.
     */
    override suspend fun queryByKey(key: String): Array<CacheEntity> =
        db.query("SELECT * FROM $table WHERE cache_key = ?", arrayOf<Any>(key)).use { c ->
            val list = ArrayList<CacheEntity>()
            while (c.moveToNext()) {
                val valueIndex = c.getColumnIndexOrThrow("cache_value")
                list.add(
                    CacheEntity(
                        c.getString(c.getColumnIndexOrThrow("cache_key")),
                        if (c.isNull(valueIndex)) null else c.getString(valueIndex)
                    )
                )
            }
            list.toTypedArray()
        }

    override suspend fun clearAll() {
        db.execSQL("DELETE FROM $table")
    }
}
