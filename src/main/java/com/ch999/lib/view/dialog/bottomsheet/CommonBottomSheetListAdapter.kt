/*
 * List adapter for bottom-sheet dialogs that binds each item to a title row. Text comes from
 * itemToText or toString. DialogItemBase items get a selection mark, bold accent text and start
 * alignment, while other items stay centred and unselected.
 */
package com.ch999.lib.view.dialog.bottomsheet

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.dialog.common.R
import com.ch999.lib.view.textview.setMediumBold
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class CommonBottomSheetListAdapter<T>(private val itemToText: ((T) -> CharSequence?)? = null) : BaseQuickAdapter<T, BaseViewHolder>(
        R.layout.pririlix_common_bottom_sheet_list_dialog_item) {

    override fun convert(holder: BaseViewHolder, item: T) {

        val textView = holder.itemView.findViewById<TextView>(R.id.tvTitle)

        textView?.run {
            // Falls back to toString when no function is given or it returns null, so a null item
            // shows "null".
            text = itemToText?.invoke(item) ?: item.toString()
        }

        // Only DialogItemBase carries selection; every other type counts as unselected.
        val isSelected = if (item is DialogItemBase) item.isSelected else false

        holder.itemView.findViewById<View>(R.id.ivSelect)?.visibility =
                if (isSelected) View.VISIBLE else View.GONE

        // Like the block above, skipped when the item layout has no tvTitle.
        textView?.run {
            setMediumBold(isSelected)
            setTextColor(context.getColorCompat(if (isSelected) R.color.pririlix_dialog_primary else R.color.pririlix_dialog_text_primary))
            gravity = if (item is DialogItemBase) (Gravity.START or Gravity.CENTER_VERTICAL)
            else Gravity.CENTER
        }
    }

}
