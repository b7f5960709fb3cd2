/*
 * Each bind rebuilds the floor from scratch: old rows are cleared, one TextView is added per
 * parameter as key, full-width colon and value, with a null key or value shown as empty, and the
 * empty text is toggled. It then reports through ScrollCallback.setRefreshFlag, which the list
 * uses for its scroll handling.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ch999.jiujibase.exposure.setExposureTag
import com.ch999.product.adapter.ProductDetailAdapter
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProParamsDetailBean
import com.ch999.product.databinding.ItemProductDetailParamsBinding

/**
 * 详细参数: one row a parameter, its key and value; an empty list shows the empty text.
 */
class ProDetailParamsDetailHolder(
    parent: ViewGroup,
    private val vHCallback: ProductDetailAdapter.ScrollCallback
) : ProDetailBaseHolder<ItemProductDetailParamsBinding>(
    ItemProductDetailParamsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    init {
        binding.root.setExposureTag("商详详细参数模块曝光")
        binding.expandClickText.visibility = View.GONE
    }

    override fun bindItem(item: ProDetailFloorBean) {
        // A null params list counts as empty, so the empty text shows.
        val params = (item.data as ProParamsDetailBean).params.orEmpty()
        binding.titleText.text = "参数"
        // Without clearing, a rebind would append rows after the old ones.
        binding.contentLayout.removeAllViews()
        params.forEach {
            binding.contentLayout.addView(TextView(binding.root.context).apply {
                text = "${it.key.orEmpty()}：${it.value.orEmpty()}"
            })
        }
        binding.contentEmptyText.visibility = if (params.isEmpty()) View.VISIBLE else View.GONE
        // the floor's height changed with its rows
        vHCallback.setRefreshFlag(true)
    }
}
