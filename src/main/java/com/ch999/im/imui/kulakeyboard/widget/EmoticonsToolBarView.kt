/*
 * Builds one clickable text item per emoticon set, tagged with the set's uuid, and marks as
 * selected the item whose tag matches a given uuid.
 */
package com.ch999.im.imui.kulakeyboard.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ch999.im.imui.kulakeyboard.data.PageEntity
import com.ch999.im.imui.kulakeyboard.data.PageSetEntity

/** The expression panel's toolbar: one item a set; a tap shows that set, the shown set's item is selected. */
class EmoticonsToolBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnToolBarItemClickListener {
        fun showPageSet(entity: PageSetEntity<out PageEntity<*>>?)
    }

    private var listener: OnToolBarItemClickListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setOnToolBarItemClickListener(listener: OnToolBarItemClickListener?) {
        this.listener = listener
    }

    fun addToolItem(entity: PageSetEntity<*>) {
        addView(TextView(context).apply {
            // setToolBtnSelect matches on this tag. uuids are random per set, so two sets with the
            // same name still differ.
            tag = entity.uuid
            text = entity.setName
            gravity = Gravity.CENTER
            // These values are pixels, not dp.
            setPadding(24, 0, 24, 0)
            // The listener is read at click time, so a listener set after the items were added
            // still gets the clicks.
            setOnClickListener { listener?.showPageSet(entity) }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setToolBtnSelect(uuid: String) {
        for (i in 0 until childCount) {
            // Only a child whose tag equals uuid is selected. An unknown uuid deselects every
            // item.
            getChildAt(i).isSelected = getChildAt(i).tag == uuid
        }
    }
}
