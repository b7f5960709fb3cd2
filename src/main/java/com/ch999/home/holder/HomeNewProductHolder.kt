package com.ch999.home.holder

import android.view.View
import com.ch999.home.holder.base.ProductRowHolder
import com.ch999.home.model.bean.CommonProductBean
import com.ch999.home.model.bean.HomeStyleBean

/**
 * The new products floor (style 30): one cell per tab (its picture and description); a tap opens
 * the tab's link and selects it in the page's tab strip.
 */
class HomeNewProductHolder(view: View, private val callback: NewProTabCallback?) : ProductRowHolder(view) {

    interface NewProTabCallback {
        fun onNewProductTabSelected(index: Int)
    }

    override fun bindData(item: HomeStyleBean?) {
        item ?: return
        @Suppress("UNCHECKED_CAST")
        val tabs = (item.`object` as? List<CommonProductBean>).orEmpty()
        showRow(item, item.title, tabs.map { Cell(it.imagePath, it.description ?: it.title, it.price, it.link) })
    }

    override fun onCellClick(index: Int) {
        callback?.onNewProductTabSelected(index)
    }
}
