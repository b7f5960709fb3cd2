package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.PoiResult

/**
 * 监听 Poi 搜索结果的回调  onPoiResult(PoiResult result)
 */
interface PoiSearchListener {
    /**
     * Receives a non-null PoiResult once the search completes.
     */
    fun onPoiResult(result: PoiResult)
}
