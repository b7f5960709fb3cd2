package com.ch999.lib.statistics.model.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached exposure waiting for upload: the same item on the same page is kept once and counted
 * in [exposureTimes].
 */
@Entity(tableName = "pririlix_exposure_statistics")
data class ExposureStatisticsCacheData(
    val uniqueMergeIdHash: Int,
    val uniqueExposureIdHash: Int,
    val userId: String?,
    val date: Long,
    val pageFrom: String?,
    val exposureId: String?,
    val contentId: String?,
    val extraId: String?,
    var exposureTime: Long,
    var exposureTimes: Int,
    val other: String?,
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
