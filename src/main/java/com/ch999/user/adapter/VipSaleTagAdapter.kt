package com.ch999.user.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.user.databinding.ItemVipSaleTagBinding
import com.ch999.user.model.AllLevelDataBean
import com.ch999.user.model.UserWelfareTagEntity

/**
 * The type tags over the members' products: the selected type is drawn in the level's selected
 * colour; a tag with sub tags opens them in a drop-down.
 */
class VipSaleTagAdapter : PririlixViewBindingAdapter<ItemVipSaleTagBinding, UserWelfareTagEntity>() {
    var selectedType: Int? = -2
    private var level: AllLevelDataBean? = null

    fun setSelectedType(type: Int) {
        selectedType = type
        notifyDataSetChanged()
    }

    fun setSelectLevel(level: AllLevelDataBean) {
        this.level = level
        notifyDataSetChanged()
    }

    /** Whether a tag's drop-down of sub tags is open. */
    fun isDropDownShowing(): Boolean = data.any { it.isDropDownDialogOpen }

    private fun isSelected(item: UserWelfareTagEntity): Boolean =
        item.type == selectedType || item.subTag?.any { it.type == selectedType } == true

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemVipSaleTagBinding =
        ItemVipSaleTagBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemVipSaleTagBinding, item: UserWelfareTagEntity) {
        binding.root.text = item.name
        binding.root.isSelected = isSelected(item)
        binding.root.setTextColor(
            if (isSelected(item)) level?.pointsMallData?.selectedTitleColorInt ?: Color.RED
            else level?.pointsMallData?.normalTitleColorInt ?: Color.DKGRAY
        )
    }
}
