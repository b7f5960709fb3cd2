/*
 * Runs the cached-event queries directly on the writable database of the given Room database and
 * reads cursor columns by name into StatisticsCacheData.
 */
package com.ch999.lib.statistics.reposiory

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.ch999.lib.statistics.model.data.StatisticsCacheData

/**
 * What Room's compiler would generate for StatisticsCacheDao: each query of the interface run on
 * the pririlix_statistics table, its values passed as arguments.
 */
@Suppress("ClassName")
class StatisticsCacheDao_Impl(private val database: RoomDatabase) : StatisticsCacheDao {
    private val table = StatisticsCacheDatabase_Impl.TABLE

    /**
     * Fetched again on each use, so every query asks the open helper for the writable database.
     */
    private val db get() = database.openHelper.writableDatabase

    /**
     * Returns the oldest rows first by id, and a limit of 0 yields an empty array; the cursor is
     * closed by use.
     */
    override fun queryBatch(limit: Int): Array<StatisticsCacheData> =
        db.query("SELECT * FROM $table ORDER BY id ASC LIMIT ?", arrayOf<Any>(limit)).use { c ->
            val list = ArrayList<StatisticsCacheData>()
            while (c.moveToNext()) {
                list.add(
                    StatisticsCacheData(
                        c.getString(c.getColumnIndexOrThrow("value")),
                        c.getLong(c.getColumnIndexOrThrow("id"))
                    )
                )
            }
            list.toTypedArray()
        }

    override fun delete(datas: Array<StatisticsCacheData>) {
        // Runs one delete per row, matched by id; an empty array deletes nothing.
        datas.forEach { db.delete(table, "id = ?", arrayOf<Any>(it.id)) }
    }

    /**
     * Returns 0 when the cursor has no row.
     */
    override fun count(): Int = db.query("SELECT COUNT(*) FROM $table").use { if (it.moveToFirst()) it.getInt(0) else 0 }

    override fun insert(data: StatisticsCacheData) {
        val values = ContentValues().apply {
            // An id of 0 is left out so SQLite assigns the next one; a set id is kept, and
            // CONFLICT_REPLACE then overwrites any row with that id.
            if (data.id != 0L) put("id", data.id)
            put("value", data.value)
        }
        // The new row id is written back into data; for example, the first insert into an empty
        // table sets id to 1.
        data.id = db.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)
    }
}
