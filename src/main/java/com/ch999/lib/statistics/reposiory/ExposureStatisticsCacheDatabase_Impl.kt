/*
 * Opens the exposure cache database and hands out its DAO. On first open the helper creates the
 * single table, with one column for each field of ExposureStatisticsCacheData and id as an
 * autoincrement primary key. The invalidation tracker and clearAllTables both work on that same
 * table. The DAO is built at most once per database object.
 */
package com.ch999.lib.statistics.reposiory

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's compiler would generate for ExposureStatisticsCacheDatabase (found by
 * Room.databaseBuilder under this name): the pririlix_exposure_statistics table of
 * ExposureStatisticsCacheData, and ExposureStatisticsCacheDao_Impl over it.
 */
@Suppress("ClassName")
class ExposureStatisticsCacheDatabase_Impl : ExposureStatisticsCacheDatabase() {
    /**
     * Volatile, so a DAO assigned under the lock is seen by threads that read it without the lock.
     */
    @Volatile
    private var dao: ExposureStatisticsDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 1.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // The nullable Kotlin fields map to TEXT columns without NOT NULL; the Int and
                // Long fields map to INTEGER NOT NULL.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `$TABLE` (`uniqueMergeIdHash` INTEGER NOT NULL, " +
                        "`uniqueExposureIdHash` INTEGER NOT NULL, `userId` TEXT, `date` INTEGER NOT NULL, " +
                        "`pageFrom` TEXT, `exposureId` TEXT, `contentId` TEXT, `extraId` TEXT, " +
                        "`exposureTime` INTEGER NOT NULL, `exposureTimes` INTEGER NOT NULL, `other` TEXT, " +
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
        // Removes every row but keeps the table.
        openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`")
    }

    /**
     * Checked again inside the lock, so two threads racing here get the same DAO.
     */
    override fun getExposureStatisticsDao(): ExposureStatisticsDao =
        dao ?: synchronized(this) { dao ?: ExposureStatisticsCacheDao_Impl(this).also { dao = it } }

    companion object {
        /**
         * Must match the tableName on ExposureStatisticsCacheData.
         */
        const val TABLE = "pririlix_exposure_statistics"
    }
}
