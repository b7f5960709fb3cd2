/*
 * Shows one row per area of store stock, each with a nested list of its "ing" entries that can be
 * expanded or collapsed. On each bind, convert labels the stock text through setStockState and
 * passes it a lambda that flips item.isIngExpand. When that lambda expands a row whose ing list is
 * empty, it calls getStockIng with the areaId so the caller can load the data. Otherwise
 * updateIngList shows or hides the nested RecyclerView to match the flag. The flag lives on the
 * item, so it survives view recycling.
 */
package com.ch999.product.adapter

import android.annotation.SuppressLint
import android.view.View
import com.ch999.product.R
import com.ch999.product.data.ProDetailStoreStockItem
import com.ch999.product.databinding.ItemProDetailForStaffStockStoreBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@SuppressLint("SetTextI18n")
class ProDetailStockOtherForStaffAdapter(
    private val isMobile: Boolean,
    private val isGbProduct: Boolean,
    list: MutableList<ProDetailStoreStockItem>?,
    private val getStockIng: (areaId: String) -> Unit
) :
    BaseQuickAdapter<ProDetailStoreStockItem, BaseViewHolder>(
        R.layout.item_pro_detail_for_staff_stock_store,
        list ?: arrayListOf()
    ) {

    override fun convert(holder: BaseViewHolder, item: ProDetailStoreStockItem) {
        val binding = ItemProDetailForStaffStockStoreBinding.bind(holder.itemView)
        // A non-empty area name gets a full-width colon, for example "North" becomes "North：";
        // otherwise the label is empty.
        val name = if (!item.area.isNullOrEmpty()) item.area + "："
        else {
            ""
        }
        item.setStockState(name, binding.tvStoreStock, isMobile, isGbProduct) {
            item.isIngExpand = !item.isIngExpand
            // Expanding without loaded data requests it instead of showing the list
            if (item.isIngExpand && item.ing.isNullOrEmpty()) {
                getStockIng.invoke(item.areaId ?: "")
            } else {
                updateIngList(binding, item)
            }
        }
        // A null estimateText becomes an empty string, so the text still ends with the space after
        // the distance.
        binding.tvStoreDistance.text = item.distance + " " + (item.estimateText ?: "")
        // A row whose ing list is empty is always drawn collapsed, even if the flag was left on
        // while the data was being requested.
        if (item.ing.isNullOrEmpty()) item.isIngExpand = false
        updateIngList(binding, item)
    }

    private fun updateIngList(
        binding: ItemProDetailForStaffStockStoreBinding,
        item: ProDetailStoreStockItem
    ) {
        if (item.isIngExpand) {
            binding.rvStockIng.visibility = View.VISIBLE
            // Each time the list is shown, a new nested adapter is built from the current
            // item.ing.
            binding.rvStockIng.adapter = ProDetailStockIngAdapter(isMobile, item.ing)
        } else {
            binding.rvStockIng.visibility = View.GONE
        }
    }
}
