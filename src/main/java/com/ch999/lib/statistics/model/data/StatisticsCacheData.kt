package com.ch999.lib.statistics.model.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached event waiting for upload: the report object as a JSON string.
 */
@Entity(tableName = "pririlix_statistics")
data class StatisticsCacheData(
    val value: String,
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
)
