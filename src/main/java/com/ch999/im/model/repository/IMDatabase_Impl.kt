/*
 * Builds the Room database that holds the chat's conversations. createOpenHelper hands the
 * platform helper factory a version-1 callback. Its onCreate makes the conversation table with an
 * index on cid, and its onOpen, which runs on every open, stores the database and starts the
 * invalidation tracker. The tracker watches that single table, clearAllTables empties it, and
 * conversationDao builds one DAO lazily and shares it with every caller.
 */
package com.ch999.im.model.repository

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.ch999.im.model.data.IMConversationData

/**
 * What Room's compiler would generate for IMDatabase (found by Room.databaseBuilder under this
 * name): the open helper that creates the im_conversation table of IMConversationData, and the
 * ConversationDao over it.
 */
@Suppress("ClassName")
class IMDatabase_Impl : IMDatabase() {
    /**
     * Volatile so that the unlocked first read in conversationDao sees a DAO that another thread
     * has just stored.
     */
    @Volatile
    private var conversationDaoImpl: ConversationDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The number passed here is the schema version the helper compares with the file's version
        // to choose between onCreate and onUpgrade.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `${IMConversationData.TABLE_NAME}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`cid` INTEGER NOT NULL, `type` INTEGER NOT NULL, `targetId` TEXT, `name` TEXT, `avatar` TEXT, `remark` TEXT, " +
                        "`unread` INTEGER NOT NULL, `lastMsgTime` INTEGER NOT NULL, `lastMsgContent` TEXT, `lastMsgContentPrefix` TEXT, " +
                        "`lastMsgUuid` TEXT, `lastViewedMsgTime` INTEGER NOT NULL, `delete` INTEGER NOT NULL, `top` INTEGER NOT NULL, " +
                        "`mute` INTEGER NOT NULL, `sendFail` INTEGER NOT NULL, `draft` TEXT)"
                )
                // The index on cid lets lookups by cid avoid a full scan of the table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_${IMConversationData.TABLE_NAME}_cid` ON `${IMConversationData.TABLE_NAME}` (`cid`)")
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase must be set before the tracker is initialised, since both go through
                // this open database.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
        }
        // The helper keeps the configured database name; the file is opened lazily, on the first
        // readable or writable access.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, IMConversationData.TABLE_NAME)

    override fun clearAllTables() {
        // This removes all rows but keeps the table. With AUTOINCREMENT, SQLite keeps the last id,
        // so new rows do not restart at 1.
        openHelper.writableDatabase.execSQL("DELETE FROM `${IMConversationData.TABLE_NAME}`")
    }

    /**
     * Double-checked locking: a set field returns at once; otherwise the lock is taken and the
     * field checked again, so two racing threads still end up with one ConversationDao_Impl.
     */
    override fun conversationDao(): ConversationDao =
        conversationDaoImpl ?: synchronized(this) {
            conversationDaoImpl ?: ConversationDao_Impl(this).also { conversationDaoImpl = it }
        }
}
