package com.ch999.jiujibase.exposure.model.bean

/**
 * An item that is in exposure now: its data and its position in the list.
 */
data class InExposureData<T>(val data: T, val position: Int)
