/*
 * Lists the product's second-hand or preferred-sale entries in a row container, one
 * ProductDetailSubHandLayout per entry of the ProSaleModel. Padding and an exposure tag are set
 * once at construction. bindItem clears and rebuilds the container on each bind, so views do not
 * pile up across recycles.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.ch999.jiujibase.exposure.setExposureTag
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.customize.ProductDetailSubHandLayout
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProSaleModel
import com.ch999.product.databinding.ItemProductDetailUsedProductBinding

class ProDetailSecondHandHolder(parent: ViewGroup) : ProDetailBaseHolder<ItemProductDetailUsedProductBinding>(
    ItemProductDetailUsedProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
    init {
        // Padding is 10dp at the start, 8dp at top and bottom, and none at the end.
        val padding = SizeUtils.dp2px(10f)
        val padding2 = SizeUtils.dp2px(8f)
        binding.root.setPadding(padding,padding2,0,padding2)
        binding.root.setExposureTag("商详活动模块曝光")
    }

    override fun bindItem(item: ProDetailFloorBean) {
        val content = item.data as ProSaleModel
        val userList = content.dataList
        val context = binding.root.context
        // Falls back to a fixed default title when either the sale model or its special title is
        // null.
        binding.tvTitle.text = content.saleModel?.specialTitle ?: "优选"
        // Clearing first keeps a recycled holder from showing the previous product's entries; an
        // empty list leaves only the title.
        binding.llSubHandContainer.removeAllViews()
        userList.forEach {
            binding.llSubHandContainer.addView(ProductDetailSubHandLayout(context).apply {
                // Each entry view gets the floor's ppid along with its own entry data.
                bindData(it, item.ppid)
            })
        }
        // a single entry gets a weighted spacer so it does not stretch across the row
        if (userList.size == 1) {
            binding.llSubHandContainer.addView(View(context).apply {
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                }
            })
        }
    }

}
