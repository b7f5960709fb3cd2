/*
 * Defines the Room database holding IMConversationData rows and builds it once, on first use,
 * against the application context. Callers reach it through getDatabase, which caches the instance
 * for the life of the process. The companion also turns booleans into integer columns and back.
 */
package com.ch999.im.model.repository

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.im.IMFacade
import com.ch999.im.model.data.IMConversationData
import com.ch999.lib.common.provider.PririlixContextProvider

@Database(
    entities = [IMConversationData::class],
    version = 1,
    exportSchema = false
)
abstract class IMDatabase : RoomDatabase() {
    abstract fun conversationDao(): ConversationDao

    companion object {
        private const val DATABASE_NAME = "im_database"
        private const val VALUE_TRUE = 1
        private const val VALUE_FALSE = 0
        /**
         * Volatile lets a thread that skips the lock still see an instance that another thread has
         * already published.
         */
        @Volatile
        private var INSTANCE: IMDatabase? = null

        fun boolToInt(value: Boolean) = if (value) VALUE_TRUE else VALUE_FALSE
        /**
         * Only 1 reads as true, so a stored 2 or -1 comes back as false.
         */
        fun intToBool(value: Int) = value == VALUE_TRUE
        fun getDatabase(): IMDatabase {
            // The unlocked read is the fast path, and the second check inside synchronized stops
            // two racing threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val builder = Room.databaseBuilder(
                        PririlixContextProvider.application,
                        IMDatabase::class.java,
                        DATABASE_NAME
                    )
                    // Release builds allow main-thread queries; debug builds reject them so such calls surface
                    if (!IMFacade.isDebug) {
                        builder.allowMainThreadQueries()
                    }
                    val instance = builder.build()
                    INSTANCE = instance
                    instance
                }
            }
        }
    }
}
