package com.ch999.home.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.ch999.commonUI.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The category bar of the flash-sale floor: one cell per category name, the selected one in red.
 * The same data backs the bar in the floor and the one that sticks under the tabs (sticky), which
 * is drawn on white.
 */
class QiangGouCategoryAdapter(categories: List<String>, private val onSelected: (Int) -> Unit) :
    BaseQuickAdapter<String, BaseViewHolder>(0, categories.toMutableList()) {

    var selectedIndex = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var sticky = false

    fun isSticky(): Boolean = sticky

    fun setSticky(sticky: Boolean) {
        if (this.sticky == sticky) return
        this.sticky = sticky
        notifyDataSetChanged()
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val text = TextView(parent.context)
        val padding = DensityUtils.dip2px(parent.context, 10f)
        text.setPadding(padding, padding / 2, padding, padding / 2)
        text.gravity = Gravity.CENTER
        text.textSize = 13f
        return BaseViewHolder(text)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val text = holder.itemView as TextView
        text.text = item
        val position = holder.bindingAdapterPosition
        text.setTextColor(if (position == selectedIndex) Color.parseColor("#F21C1C") else Color.parseColor("#333333"))
        text.setBackgroundColor(if (sticky) Color.WHITE else Color.TRANSPARENT)
        text.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index < 0) return@setOnClickListener
            selectedIndex = index
            onSelected(index)
        }
    }
}
