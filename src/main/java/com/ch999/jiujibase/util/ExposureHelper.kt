package com.ch999.jiujibase.util

import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.statistics.Statistics2

/**
 * Reports each item of a list the first time that it is on screen ("exposure" of the list's
 * page, with the item's position); a list that is filled again starts over.
 */
class ExposureHelper(private val recyclerView: RecyclerView) {

    private val reported = mutableSetOf<Int>()
    private var itemCount = -1

    /** Reports the items that are on screen now and weren't reported yet. */
    fun checkExposure() {
        val count = recyclerView.adapter?.itemCount ?: return
        if (count < itemCount) reported.clear()
        itemCount = count
        for (i in 0 until recyclerView.childCount) {
            val position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i))
            if (position != RecyclerView.NO_POSITION && reported.add(position)) {
                Statistics2.reportEvent(recyclerView.context.javaClass.simpleName, "exposure", position.toString(), extra = position)
            }
        }
    }
}
