package com.ch999.home.holder

import android.view.View
import com.ch999.home.holder.base.ProductRowHolder
import com.ch999.home.model.bean.CommonProductBean
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.RecycleFloorBean
import com.ch999.jiujibase.data.BaseInfo

/**
 * The recycle floors: trade-in prices of the user's models (style 27, RankVOBean) and the recycle
 * shops (style 28, RecycleVOBean); the floor's own pictures when the answer holds no list yet.
 * When the user's city has changed since the floor was last drawn, the floor asks for its data
 * again for the new city.
 */
class HomeRecycleTradeInHolder(view: View, private val callback: TradeInCallback?) : ProductRowHolder(view) {

    interface TradeInCallback {
        fun onCityChanged(newCityId: String, newCityName: String)
    }

    private var cityId: Int? = null

    override fun bindData(item: HomeStyleBean?) {
        item ?: return
        val cells = when (val data = item.`object`) {
            is RecycleFloorBean.RankVOBean ->
                data.list?.takeIf { it.isNotEmpty() }?.map { Cell(it.imagePath, it.name, it.price, it.link) }
                    ?: products(data.myBgList)
            is RecycleFloorBean.RecycleVOBean -> products(data.list?.takeIf { it.isNotEmpty() } ?: data.myBgList)
            else -> emptyList()
        }
        showRow(item, item.title, cells)
        val info = BaseInfo.getInstance(itemView.context).info
        val lastCity = cityId
        cityId = info.cityId
        if (lastCity != null && lastCity != info.cityId) {
            callback?.onCityChanged(info.cityId.toString(), info.cityName.orEmpty())
        }
    }

    private fun products(list: List<CommonProductBean>?): List<Cell> =
        list.orEmpty().map { Cell(it.imagePath, it.title, it.price, it.link) }
}
