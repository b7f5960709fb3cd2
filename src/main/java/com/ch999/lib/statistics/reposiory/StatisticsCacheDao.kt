/*
 * Room access to the pririlix_statistics table, which the cache repository uses to insert records,
 * count them, read them in batches and delete them once uploaded.
 */
package com.ch999.lib.statistics.reposiory

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ch999.lib.statistics.model.data.StatisticsCacheData

@Dao
interface StatisticsCacheDao {

    /**
     * Lowest ids come first, and limit caps the batch size.
     */
    @Query(
        "SELECT * FROM pririlix_statistics ORDER BY id ASC LIMIT :limit"
    )
    /**
     * 按id升序取出[limit]条数据
     */
    fun queryBatch(limit: Int): Array<StatisticsCacheData>

    @Delete
    /**
     * 删除上报成功的数据
     */
    fun delete(datas: Array<StatisticsCacheData>)

    @Query("SELECT COUNT(*) FROM pririlix_statistics")
    fun count(): Int

    /**
     * A row with the same primary key as an existing one replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: StatisticsCacheData)

}
