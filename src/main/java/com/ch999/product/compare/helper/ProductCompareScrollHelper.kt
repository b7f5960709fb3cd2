package com.ch999.product.compare.helper

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the horizontal lists of one compare page (fixed headers, images, infos and every
 * parameter row) scrolled to the same offset: a scroll of one list is passed on to the others.
 */
class ProductCompareScrollHelper {

    private val recyclerViews = mutableListOf<RecyclerView>()

    /** The common horizontal offset of the attached lists. */
    private var offsetX = 0

    private var syncing = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (syncing || dx == 0) return
            offsetX = recyclerView.computeHorizontalScrollOffset()
            syncing = true
            recyclerViews.forEach {
                if (it !== recyclerView) it.scrollBy(offsetX - it.computeHorizontalScrollOffset(), 0)
            }
            syncing = false
        }
    }


    /** Adds a list; a recycled row's list is brought to the common offset once it is laid out. */
    fun attach(recyclerView: RecyclerView) {
        if (recyclerViews.contains(recyclerView)) {
            align(recyclerView)
            return
        }
        recyclerViews.add(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
        align(recyclerView)
    }

    fun detach(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerViews.remove(recyclerView)
    }

    private fun align(recyclerView: RecyclerView) {
        recyclerView.post {
            syncing = true
            recyclerView.scrollBy(offsetX - recyclerView.computeHorizontalScrollOffset(), 0)
            syncing = false
        }
    }
}
