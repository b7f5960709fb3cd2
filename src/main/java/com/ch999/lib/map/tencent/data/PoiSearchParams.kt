package com.ch999.lib.map.tencent.data

import com.ch999.lib.map.core.data.PoiSearchBound

/**
 * The Tencent search param of a keyword in a city or around a bound ([PoiSearchParam.fromBound]).
 */
fun fromBound(keyword: String?, city: String?, bound: PoiSearchBound?): PoiSearchParam =
    PoiSearchParam.fromBound(keyword, city, bound)
