/*
 * Shows an inner adapter's items between header views and footer views in one RecyclerView list.
 * Positions run headers first, then inner items, then footers, and inner positions are shifted by
 * headerCount before delegating. Header and footer view types double as keys into the two view
 * maps, so a stored view is found from its type alone. In a grid, headers and footers take the
 * full row.
 */
package com.ch999.cart.adapter

import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**

装饰器,可以动态增加HeadView和FooterView
 */
class HeaderAndFooterWrapper(val innerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Header keys are this base plus the order of adding, so the first header gets 100000 and the
     * second 100001.
     */
    val BASE_ITEM_TYPE_HEADER = 100000

    /**
     * footerview 的viewtype
     */
    val BASE_ITEM_TYPE_FOOTER = 200000


    /**
     * Keyed by view type; each stored view is handed straight to a holder, not inflated.
     */
    private val mHeaderViews = SparseArrayCompat<View>()
    private val mFooterViews = SparseArrayCompat<View>()

    interface HeaderCountListener {
        fun onHeaderCountChanged(headerCount: Int)
    }

    interface ItemSpanSizeProvider {
        fun getOriginSpanSize(position: Int): Int
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    inner class WrapperSpanSizeLookup(
            val originSizeLookup: ItemSpanSizeProvider?,

            val gridLayoutManager: GridLayoutManager,
    ) : GridLayoutManager.SpanSizeLookup() {

        /**
         * Inner items ask the provider with their inner position; without a provider they also
         * fill the full row.
         */
        override fun getSpanSize(position: Int): Int {
            return if (isHeaderPosition(position)
                            || isFooterPosition(position)) {
                gridLayoutManager.spanCount
            } else originSizeLookup?.getOriginSpanSize(position - this@HeaderAndFooterWrapper.headerCount) ?: gridLayoutManager.spanCount

        }


    }

    /**
     * 判断是否为头布局
     */
    private fun isHeaderPosition(position: Int): Boolean {
        return position < headerCount
    }

    /**
     * 判断是否为尾布局
     */
    private fun isFooterPosition(position: Int): Boolean {
        // With 2 headers and 5 inner items, positions 7 and above are footers.
        return position >= headerCount + innerItemCount
    }

    /**
     * 给头布局viewtype
     */
    fun addHeaderView(view: View) {
        mHeaderViews.put(mHeaderViews.size() + BASE_ITEM_TYPE_HEADER, view)
    }

    /**
     * 给尾布局赋viewtype
     */
    fun addFooterView(view: View) {
        mFooterViews.put(mFooterViews.size() + BASE_ITEM_TYPE_FOOTER, view)
    }


    val headerCount: Int
        get() = mHeaderViews.size()
    val footerCount: Int
        get() = mFooterViews.size()

    private val innerItemCount: Int
        get() = innerAdapter.itemCount

    override fun getItemCount(): Int {
        return headerCount + innerItemCount + footerCount
    }

    override fun getItemViewType(position: Int): Int {
        return if (isHeaderPosition(position)) {
            mHeaderViews.keyAt(position)
        } else if (isFooterPosition(position)) {
            // With 2 headers, 5 inner items and 1 footer, position 7 gives index 0, so key 200000.
            mFooterViews.keyAt(position - headerCount - innerItemCount)
        } else innerAdapter.getItemViewType(position - headerCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The header and footer maps are checked before delegating, so an inner view type equal to
        // one of these keys would get the stored view instead.
        return if (mHeaderViews[viewType] != null) {
            MyViewHolder(mHeaderViews[viewType]!!)
        } else if (mFooterViews[viewType] != null) {
            MyViewHolder(mFooterViews[viewType]!!)
        } else {
            innerAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager

        if (layoutManager is GridLayoutManager) {
            // Replaces any span lookup already set on the grid.
            layoutManager.spanSizeLookup = WrapperSpanSizeLookup((innerAdapter as? ItemSpanSizeProvider), layoutManager)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer holders wrap prebuilt views, so nothing is bound.
        if (isHeaderPosition(position)) {
            return
        }
        if (isFooterPosition(position)) {
            return
        }

        // Position 3 with 2 headers binds inner item 1.
        innerAdapter.onBindViewHolder(holder, position - headerCount)
    }
}
