package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.PoiSearchQuery

/**
 * POI 搜索接口（high-level）
 */
interface IPoiSearch {

    /**
     * Description: 发起 POI 搜索。
     * Params:
     *   params - 搜索参数
     *   listener - 搜索结果回调
     */
    fun doSearch(params: PoiSearchQuery, listener: PoiSearchListener)
}
