/*
 * Draws one small oval view for each page of the ViewPager it is bound to, and recolours them
 * whenever that pager selects a page. setViewPager rebuilds the dots from the adapter's count and
 * moves the page listener from any earlier pager to the new one. select then repaints every dot
 * from the chosen position.
 */
package com.ch999.product.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils

/**
 * The page dots under a ViewPager: one dot a page, the current page's dot dark, the others light.
 */
class PageDotIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var pager: ViewPager? = null

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        orientation = HORIZONTAL
    }

    fun setViewPager(viewPager: ViewPager) {
        // Unhooks the previous pager first, so a rebound indicator isn't repainted by two pagers.
        pager?.removeOnPageChangeListener(pageListener)
        pager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        removeAllViews()
        val size = SizeUtils.dp2px(6f)
        // No adapter gives zero dots. The count is read only here, so a later change in page count
        // needs another setViewPager call.
        repeat(viewPager.adapter?.count ?: 0) {
            addView(View(context), LayoutParams(size, size).apply { setMargins(size / 2, size, size / 2, size) })
        }
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) Color.DKGRAY else Color.LTGRAY)
            }
        }
    }
}
