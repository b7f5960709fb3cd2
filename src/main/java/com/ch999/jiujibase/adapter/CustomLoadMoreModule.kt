/*
 * In init, the module's load-more view is replaced by a private view. That view hands each state
 * to a SimpleLoadMoreView and only adds top padding to its root. With the default dividerPx of 0,
 * the footer looks as the library draws it.
 */
package com.ch999.jiujibase.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The lists' load-more module: the library's footer, set dividerPx pixels below the last row.
 */
class CustomLoadMoreModule(
    baseQuickAdapter: BaseQuickAdapter<*, *>,
    dividerPx: Int = 0
) : BaseLoadMoreModule(baseQuickAdapter) {

    init {
        loadMoreView = DividedLoadMoreView(dividerPx)
    }

    private class DividedLoadMoreView(private val dividerPx: Int) : BaseLoadMoreView() {
        private val footer = SimpleLoadMoreView()

        override fun getRootView(parent: ViewGroup): View =
            footer.getRootView(parent).apply {
                // The gap is added to the root's existing top padding rather than replacing it.
                // For example, a root with 10px top padding and dividerPx 8 ends with 18px.
                setPadding(paddingLeft, paddingTop + dividerPx, paddingRight, paddingBottom)
            }

        override fun getLoadingView(holder: BaseViewHolder): View = footer.getLoadingView(holder)

        override fun getLoadComplete(holder: BaseViewHolder): View = footer.getLoadComplete(holder)

        override fun getLoadEndView(holder: BaseViewHolder): View = footer.getLoadEndView(holder)

        override fun getLoadFailView(holder: BaseViewHolder): View = footer.getLoadFailView(holder)
    }
}
