/*
 * Wraps a SimpleLoadMoreView and forwards each of the four state views to it, changing only the
 * root view that it builds. Colours must be set before the footer is created, because getRootView
 * applies them just once, when the root is made.
 */
package com.ch999.jiujibase.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The library's load-more footer drawn in a list's own background and text colours.
 */
class ColorLoadMoreModule : BaseLoadMoreView() {
    private val footer = SimpleLoadMoreView()
    /**
     * Null means the library's own colour is kept; no default colour is applied.
     */
    private var backgroundColor: Int? = null
    private var textColor: Int? = null

    fun setBackgroundColorInt(color: Int) {
        backgroundColor = color
    }

    fun setTextColorInt(color: Int) {
        textColor = color
    }

    override fun getRootView(parent: ViewGroup): View =
        footer.getRootView(parent).apply {
            backgroundColor?.let { setBackgroundColor(it) }
            textColor?.let { color -> applyTextColor(this, color) }
        }

    override fun getLoadingView(holder: BaseViewHolder): View = footer.getLoadingView(holder)

    override fun getLoadComplete(holder: BaseViewHolder): View = footer.getLoadComplete(holder)

    override fun getLoadEndView(holder: BaseViewHolder): View = footer.getLoadEndView(holder)

    override fun getLoadFailView(holder: BaseViewHolder): View = footer.getLoadFailView(holder)

    /**
     * Walks the footer's view tree depth-first, so every TextView at any depth takes the colour.
     * Views that are neither TextViews nor groups are left alone.
     */
    private fun applyTextColor(view: View, color: Int) {
        if (view is TextView) {
            view.setTextColor(color)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                applyTextColor(view.getChildAt(i), color)
            }
        }
    }
}
