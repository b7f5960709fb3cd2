package com.ch999.jiujibase.data

import java.io.Serializable

/**
 * The answer of cityService/cityAndNearStore/v1: the city asked for and its stores, nearest first.
 */
class StoryInfoEntity : Serializable {
    var cityId: Int = 0
    var cityName: String? = null
    var store: List<StoreBean>? = null
}
