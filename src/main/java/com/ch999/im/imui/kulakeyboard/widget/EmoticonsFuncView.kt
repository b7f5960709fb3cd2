/*
 * Shows one emoticon set at a time as a vertical column with one text row per page, and reports
 * set changes to a single listener. setAdapter publishes the adapter through
 * EmoticonsAdapterHolder, announces each set, then shows the first. The listener must be set
 * before setAdapter to hear those per-set updates.
 */
package com.ch999.im.imui.kulakeyboard.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ch999.im.imui.kulakeyboard.adapter.PageSetAdapter
import com.ch999.im.imui.kulakeyboard.data.PageEntity
import com.ch999.im.imui.kulakeyboard.data.PageSetEntity
import com.ch999.im.imui.kulakeyboard.utils.EmoticonsAdapterHolder

/** Shows the pages of the current emoticon set and tells its listener which set is shown. */
class EmoticonsFuncView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnIndicatorListener {
        fun onPageSetSelected(entity: PageSetEntity<out PageEntity<*>>?)
        fun onPageSetMoved(oldPosition: Int, newPosition: Int, entity: PageSetEntity<out PageEntity<*>>?)
        fun onPageSetUpdated(position: Int, entity: PageSetEntity<*>?)
    }

    private var listener: OnIndicatorListener? = null
    private var adapter: PageSetAdapter? = null
    var currentPageSet: PageSetEntity<out PageEntity<*>>? = null
        private set

    init {
        orientation = VERTICAL
    }

    fun setOnIndicatorListener(listener: OnIndicatorListener?) {
        this.listener = listener
    }

    fun setAdapter(adapter: PageSetAdapter?) {
        this.adapter = adapter
        // The holder is shared global state, so the view that got an adapter last replaces what
        // any other reader sees.
        EmoticonsAdapterHolder.currentAdapter = adapter
        adapter?.getPageSetEntityList()?.forEachIndexed { index, entity ->
            listener?.onPageSetUpdated(index, entity)
        }
        // A null adapter or an empty list gives null here, which leaves the shown set and rows
        // unchanged.
        setCurrentPageSet(adapter?.getPageSetEntityList()?.firstOrNull())
    }

    fun setCurrentPageSet(entity: PageSetEntity<out PageEntity<*>>?) {
        entity ?: return
        val sets = adapter?.getPageSetEntityList().orEmpty()
        // Taken before currentPageSet changes. PageSetEntity has no equals, so this matches by
        // identity, and on the first call it is -1.
        val old = sets.indexOf(currentPageSet)
        currentPageSet = entity
        removeAllViews()
        // For example, pages with items [a, b] and [c] give two rows, "a b" and "c".
        entity.pageEntityList.forEach { page ->
            addView(TextView(context).apply { text = page.items.joinToString(" ") })
        }
        // Moving from the set at 0 to the one at 2 reports (0, 2). A set outside the adapter's
        // list reports -1 as the new position.
        if (old >= 0) listener?.onPageSetMoved(old, sets.indexOf(entity), entity)
        listener?.onPageSetSelected(entity)
    }
}
