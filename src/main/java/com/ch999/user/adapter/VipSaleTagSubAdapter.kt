/*
 * Draws the sub tags in a type tag's drop-down. The row whose type equals the selected type gets
 * the selected colour and shows its check mark. Each setter redraws the whole list, so the
 * selection and the colours can be set in either order.
 */
package com.ch999.user.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.user.databinding.ItemVipSaleTagSubBinding
import com.ch999.user.model.UserWelfareTagEntity

/** The sub tags of a type tag, in its drop-down: the selected one checked. */
class VipSaleTagSubAdapter : PririlixViewBindingAdapter<ItemVipSaleTagSubBinding, UserWelfareTagEntity>() {
    /**
     * Starts at -2, so until setSelectedType is called, only a row of type -2 counts as selected.
     */
    private var selectedType = -2
    private var selectedColor: Int? = null
    private var normalColor: Int? = null

    fun setSelectedType(type: Int) {
        selectedType = type
        notifyDataSetChanged()
    }

    fun setTitleColors(selected: Int?, normal: Int?) {
        selectedColor = selected
        normalColor = normal
        notifyDataSetChanged()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemVipSaleTagSubBinding =
        ItemVipSaleTagSubBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemVipSaleTagSubBinding, item: UserWelfareTagEntity) {
        val selected = item.type == selectedType
        binding.name.text = item.name
        // A null colour falls back to red for the selected row and to dark grey for the others.
        binding.name.setTextColor(if (selected) selectedColor ?: Color.RED else normalColor ?: Color.DKGRAY)
        binding.checkFlag.visibility = if (selected) View.VISIBLE else View.GONE
    }
}
