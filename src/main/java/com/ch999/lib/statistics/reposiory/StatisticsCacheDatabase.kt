/*
 * Provides one process-wide Room database for StatisticsCacheData rows, created lazily on the
 * first call and reused afterwards, with schema export turned off.
 */
package com.ch999.lib.statistics.reposiory

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ch999.lib.statistics.model.data.StatisticsCacheData

@Database(entities = [StatisticsCacheData::class], version = 1, exportSchema = false)
abstract class StatisticsCacheDatabase: RoomDatabase() {
    abstract fun getStatisticsDao(): StatisticsCacheDao

    companion object {
        @Volatile
        private var instance: StatisticsCacheDatabase? = null

        /**
         * The unlocked check skips synchronization once the database exists, and the locked
         * recheck stops racing threads from each building one.
         */
        fun getDatabase(context: Context): StatisticsCacheDatabase {
            if (instance == null){
                synchronized(StatisticsCacheDatabase::class.java) {
                    if (instance == null){
                        // Uses the application context so that the singleton keeps no Activity
                        // alive.
                        instance = Room.databaseBuilder(context.applicationContext,
                            StatisticsCacheDatabase::class.java, "pririlix_statistics")
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
