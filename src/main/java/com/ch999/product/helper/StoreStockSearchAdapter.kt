/*
 * Store-stock search adapter that keeps all of RecommendSearchAdapter's behaviour and only swaps
 * in a custom load-more module with its own divider spacing.
 */
package com.ch999.product.helper

import android.content.Context
import com.ch999.jiujibase.adapter.CustomLoadMoreModule
import com.ch999.product.adapter.SearchListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule

class StoreStockSearchAdapter(context: Context, searchType: String, callBack: SearchListAdapter.CallBack?) : RecommendSearchAdapter(context, searchType, callBack) {
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return CustomLoadMoreModule(
            baseQuickAdapter,
            dividerPx = 30
        ).apply {
            // Load-more is requested once scrolling comes within 5 items of the list end, before
            // the user reaches the footer.
            preLoadNumber = 5
        }
    }
}
