package com.ch999.home.holder

import android.view.View
import com.ch999.home.holder.base.ProductRowHolder
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.MyBargainModelBean

/**
 * The bargain floors: the products to bargain for (style 23) and the user's own bargains
 * (style 24, with its "more" link in the title's place when the floor has no title).
 */
class HomeBargainListHolder(view: View, private val callback: BargainCallback?) : ProductRowHolder(view) {

    interface BargainCallback {
        /** A product of the floor was opened. */
        fun onCommodityClick(commonProductBean: HomeStyleBean)
    }

    private var bean: HomeStyleBean? = null

    override fun bindData(item: HomeStyleBean?) {
        bean = item ?: return
        val mine = item.`object` as? MyBargainModelBean
        val count = if (mine != null) mine.myBargainList?.size ?: 0 else (item.`object` as? List<*>)?.size ?: 0
        val title = item.title?.takeIf { it.isNotEmpty() } ?: mine?.moreTitle
        if (count == 0) {
            showRow(item, null, emptyList())
            return
        }
        showRow(item, title, emptyList())
        binding.layoutHeader.setOnClickListener {
            com.ch999.jiujibase.util.UrlNavigator.routeTo(it.context, mine?.moreLink)
            callback?.onCommodityClick(item)
        }
    }
}
