/*
 * Gives lazy, process-wide access to one Room database named pririlix_cache, which holds
 * CacheEntity rows and exposes them through CacheDao.
 */
package com.ch999.lib.jiujicache.`object`.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = arrayOf(CacheEntity::class), exportSchema = false, version = 1)
abstract class CacheDatabase : RoomDatabase() {

    abstract fun cacheDao(): CacheDao

    companion object {
        @Volatile
        private var instance: CacheDatabase? = null

        fun getDatabase(context: Context): CacheDatabase {
            // Double-checked locking: once the instance is built, the volatile read skips the
            // lock, and the second null check inside synchronized stops two threads from each
            // building a database.
            return instance ?: synchronized(CacheDatabase::class.java) {
                // The application context keeps this long-lived singleton from holding an Activity
                // alive.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    CacheDatabase::class.java,
                    "pririlix_cache"
                ).build().also {
                    instance = it
                }
            }
        }
    }
}
