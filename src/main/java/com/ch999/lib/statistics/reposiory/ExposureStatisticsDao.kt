/*
 * Room queries over the cached exposure rows, keyed by two integer hashes, for counting, single
 * lookups, reading the oldest entries in batches, and writing or removing rows.
 */
package com.ch999.lib.statistics.reposiory

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ch999.lib.statistics.model.data.ExposureStatisticsCacheData

@Dao
interface ExposureStatisticsDao {
    @Query("SELECT COUNT(*) FROM pririlix_exposure_statistics")
    fun count(): Int

    @Query("SELECT COUNT(*) FROM pririlix_exposure_statistics WHERE uniqueMergeIdHash = :uniqueMergeIdHash")
    fun countByMergeIdHash(uniqueMergeIdHash: Int): Int

    /**
     * Returns at most limit rows, ordered by ascending id.
     */
    @Query("SELECT * FROM pririlix_exposure_statistics ORDER BY id ASC LIMIT :limit")
    fun queryOldest(limit: Int): List<ExposureStatisticsCacheData>

    /**
     * Returns null when no row matches both hashes; if several rows match, Room returns the first
     * one.
     */
    @Query("SELECT * FROM pririlix_exposure_statistics WHERE uniqueMergeIdHash = :uniqueMergeIdHash AND uniqueExposureIdHash = :uniqueExposureIdHash")
    fun findByIdHashes(uniqueMergeIdHash: Int, uniqueExposureIdHash: Int): ExposureStatisticsCacheData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: ExposureStatisticsCacheData)

    @Update
    fun update(vararg data: ExposureStatisticsCacheData)

    /**
     * Room matches rows by primary key, and rows that are absent from the table are skipped.
     */
    @Delete
    fun delete(vararg data: ExposureStatisticsCacheData)
}
