/*
 * Builds the database's open helper, whose schema is the single pririlix_cache table, and hands
 * out one shared DAO over it.
 */
package com.ch999.lib.jiujicache.`object`.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's compiler would generate for CacheDatabase (found by Room.databaseBuilder under this
 * name): the pririlix_cache table of CacheEntity and its DAO.
 */
@Suppress("ClassName")
class CacheDatabase_Impl : CacheDatabase() {
    @Volatile
    private var dao: CacheDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 1; onCreate makes the table with cache_key as primary key and a nullable
        // cache_value.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `$TABLE` (`cache_key` TEXT NOT NULL, " +
                        "`cache_value` TEXT, PRIMARY KEY(`cache_key`))"
                )
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            }
        }
        // The open helper comes from the configuration's factory and uses the configured database
        // name.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build()
        )
    }

    /**
     * Room's invalidation tracking covers only this table.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, TABLE)

    override fun clearAllTables() {
        // Deletes the rows but keeps the table.
        openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`")
    }

    /**
     * Double-checked under the database's lock with a volatile field, so every caller gets the
     * same DAO.
     */
    override fun cacheDao(): CacheDao = dao ?: synchronized(this) { dao ?: CacheDao_Impl(this).also { dao = it } }

    companion object {
        const val TABLE = "pririlix_cache"
    }
}
