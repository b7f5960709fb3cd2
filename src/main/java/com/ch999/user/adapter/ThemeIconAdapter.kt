/*
 * Shows a list of icon theme options where a tap moves a single checked mark, while a separate
 * selected flag marks one option with a gradient tag. A click clears checked on every other row,
 * checks the tapped row, redraws only rows whose flag changed, then calls onChange. newCheckedItem
 * compares the checked and selected items by type, and setSelectedItem moves the selected flag by
 * type.
 */
package com.ch999.user.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.jiujibase.data.ThemeSettingBean
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.user.R
import com.ch999.user.databinding.ItemThemeIconBinding

class ThemeIconAdapter(private val onChange: () -> Unit) :
    PririlixViewBindingAdapter<ItemThemeIconBinding, ThemeSettingBean.IconBean>() {

    init {
        setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
    }

    private fun onItemClick(position: Int) {
        val item = getItemOrNull(position) ?: return
        // Tapping a row that is already checked returns here, so onChange is not called.
        if (item.checked) return
        data.forEachIndexed { index, any ->
            if ((index == position) != any.checked) {
                any.checked = index == position
                notifyItemChanged(index)
            }
        }
        onChange()
    }

    /**
     * Resolved lazily on first bind; unchecked rows use it for both stroke and fill, so the border
     * blends into the background.
     */
    private val defaultColor by lazy { context.getColorCompat(R.color.color_f7f8fa) }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemThemeIconBinding =
        ItemThemeIconBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemThemeIconBinding, item: ThemeSettingBean.IconBean) {
        binding.iconView.setText(item.title)
        binding.iconView.setTopDrawable(item.iconResId)

        if (item.selected) {
            binding.tagText.visibility = View.VISIBLE
            binding.tagText.setGradient(intArrayOf(item.useStarColor, item.useEndColor))
        } else {
            binding.tagText.visibility = View.GONE
        }

        if (item.checked) {
            binding.bgView.setBackgroundColor(Color.WHITE)
            binding.bgView.setStrokeColors(item.selectedColor)
            binding.checkIcon.setImageResource(item.checkedResId)
        } else {
            binding.bgView.setStrokeColors(defaultColor)
            binding.bgView.setBackgroundColor(defaultColor)
            binding.checkIcon.setImageResource(R.mipmap.icon_check_false_cart)
        }
    }

    // The checked item, if its type differs from the currently selected one
    val newCheckedItem: ThemeSettingBean.IconBean?
        get() {
            // Null when no item is selected or none is checked.
            val oldSelected = data.find { it.selected } ?: return null
            val newField = data.find { it.checked } ?: return null
            return newField.takeIf { it.type != oldSelected.type }
        }

    fun setSelectedItem(item: ThemeSettingBean.IconBean) {
        data.forEachIndexed { index, any ->
            if ((any.type == item.type) != any.selected) {
                any.selected = (any.type == item.type)
                notifyItemChanged(index)
            }
        }
    }
}
