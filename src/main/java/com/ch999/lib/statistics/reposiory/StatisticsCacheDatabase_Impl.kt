/*
 * Opens the cached-event database and hands out its DAO. On first open the helper creates the
 * single table, holding a value text and an autoincrement id. The invalidation tracker and
 * clearAllTables cover that table, and getStatisticsDao builds one DAO lazily under a lock.
 */
package com.ch999.lib.statistics.reposiory

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's compiler would generate for StatisticsCacheDatabase (found by Room.databaseBuilder
 * under this name): the pririlix_statistics table of StatisticsCacheData and its DAO.
 */
@Suppress("ClassName")
class StatisticsCacheDatabase_Impl : StatisticsCacheDatabase() {
    /**
     * Volatile, so the lock-free first check sees a DAO that another thread assigned.
     */
    @Volatile
    private var dao: StatisticsCacheDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 1.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // value is NOT NULL, matching the non-null String field.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `$TABLE` (`value` TEXT NOT NULL, " +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            }
        }
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, TABLE)

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`")
    }

    /**
     * Checked again under the lock, so racing threads share one DAO.
     */
    override fun getStatisticsDao(): StatisticsCacheDao =
        dao ?: synchronized(this) { dao ?: StatisticsCacheDao_Impl(this).also { dao = it } }

    companion object {
        /**
         * Must match the tableName on StatisticsCacheData, and StatisticsCacheDao_Impl reads it
         * too.
         */
        const val TABLE = "pririlix_statistics"
    }
}
