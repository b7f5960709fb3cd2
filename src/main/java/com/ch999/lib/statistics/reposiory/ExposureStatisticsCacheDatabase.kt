/*
 * Provides one process-wide Room database for ExposureStatisticsCacheData rows. It is built lazily
 * on the first getDatabase call and reused afterwards, and callers reach the rows through its DAO.
 */
package com.ch999.lib.statistics.reposiory

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ch999.lib.statistics.model.data.ExposureStatisticsCacheData

@Database(entities = [ExposureStatisticsCacheData::class], version = 1)
abstract class ExposureStatisticsCacheDatabase : RoomDatabase() {
    abstract fun getExposureStatisticsDao(): ExposureStatisticsDao

    companion object {
        /**
         * Volatile so that other threads see the fully built instance written under the lock.
         */
        @Volatile
        private var instance: ExposureStatisticsCacheDatabase? = null

        fun getDatabase(context: Context): ExposureStatisticsCacheDatabase {
            if (instance == null){
                synchronized(ExposureStatisticsCacheDatabase::class.java) {
                    // Rechecked inside the lock so that two threads racing past the first check
                    // create only one database.
                    if (instance == null){
                        instance = Room.databaseBuilder(context.applicationContext,
                            ExposureStatisticsCacheDatabase::class.java, "pririlix_exposure_statistics")
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
