package com.ch999.jiujibase.view.selectcity

import com.ch999.commonModel.ProvinceData
import com.ch999.jiujibase.adapter.ProvinceItemAdapter

/** The city picker's live state, as a [CityLevelSelector] reads and changes it. */
interface CityLevelCallback {
    /** 0 province, 1 city, 2 area. */
    fun getLevel(): Int
    fun getProvinceId(): Int
    fun setProvinceId(id: Int)
    fun getCityId(): Int
    fun setCityId(id: Int)
    fun getAreaId(): Int
    fun setAreaId(id: Int)
    /** The chosen item's index at each level. */
    fun getSelectedIndexes(): IntArray
    fun getAdapter(): ProvinceItemAdapter
    fun getProvinces(): List<ProvinceData>?
    /** A place was chosen: names and ids, each "a:b[:c]". */
    fun onSelected(names: String, codes: String)
}
