/*
 * Declares the suspend Room operations on the pririlix_cache table: insert, update, delete, look
 * up rows by cache_key, and wipe the whole table.
 */
package com.ch999.lib.jiujicache.`object`.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CacheDao {
    /**
     * REPLACE makes an insert whose primary key already exists overwrite that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCache(cache: CacheEntity)

    @Update
    suspend fun updateCache(cache: CacheEntity)

    @Delete
    suspend fun deleteCache(cache: CacheEntity)

    /**
     * Returns an empty array when no row has the key.
     */
    @Query("SELECT * FROM pririlix_cache WHERE cache_key = :key")
    suspend fun queryByKey(key: String): Array<CacheEntity>

    @Query("DELETE FROM pririlix_cache")
    suspend fun clearAll()
}
