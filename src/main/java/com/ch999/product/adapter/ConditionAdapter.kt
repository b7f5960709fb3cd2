package com.ch999.product.adapter

import android.view.View
import com.ch999.product.R
import com.ch999.product.data.ProducListSearchEntity.ScreeningBean.ValueBean
import com.ch999.product.databinding.ItemProductSearchListLeveldescChildBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The values of the search list's level floor: each value's name with its description under it
 * (beside it in the linear style); a divider between values.
 */
class ConditionAdapter(private val isLinearMode: Boolean, data: List<ValueBean>) :
    BaseQuickAdapter<ValueBean, BaseViewHolder>(R.layout.item_product_search_list_leveldesc_child, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: ValueBean) {
        val binding = ItemProductSearchListLeveldescChildBinding.bind(holder.itemView)
        binding.text.text = item.name
        binding.hint.text = item.levelDesc
        binding.hint.visibility = if (item.levelDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.viewDivider.visibility =
            if (isLinearMode && holder.bindingAdapterPosition < data.size - 1) View.VISIBLE else View.GONE
    }
}
