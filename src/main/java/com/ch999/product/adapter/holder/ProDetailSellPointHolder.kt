/*
 * Builds two vertical inner lists once in init and fills them on each bind from the floor data's
 * firstScreenData. The title hides when empty, the profile's content lines become text-only tags,
 * and the after-sale warranty services go to SellPointServiceAdapter, whose whole section hides
 * when there are none. Missing screen or profile data gives empty lists, while data of a type
 * other than ProDetailSellPointFloorData throws at the cast.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.lib.view.recyclerview.adapter.SimpleViewBindingAdapter
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDetailSellPointFloorData
import com.ch999.product.databinding.ItemProDetailRankLabelBinding
import com.ch999.product.databinding.ItemProductDetailProductInfoBinding

/**
 * 商品卖点: the profile's title, its lines as tags, and the after-sale warranty services.
 */
class ProDetailSellPointHolder(parent: ViewGroup) : ProDetailBaseHolder<ItemProductDetailProductInfoBinding>(
    ItemProductDetailProductInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    private val tagAdapter = object : SimpleViewBindingAdapter<ItemProDetailRankLabelBinding, String>(
        ItemProDetailRankLabelBinding::inflate
    ) {
        override fun onBindItem(binding: ItemProDetailRankLabelBinding, item: String) {
            // Tags here show text only, and since rows are recycled the icon is hidden on every
            // bind.
            binding.ivIcon.visibility = View.GONE
            binding.tvLabel.text = item
        }
    }
    private val serviceAdapter = SellPointServiceAdapter()

    init {
        binding.tagList.layoutManager = LinearLayoutManager(parent.context)
        binding.tagList.adapter = tagAdapter
        binding.serviceList.layoutManager = LinearLayoutManager(parent.context)
        binding.serviceList.adapter = serviceAdapter
    }

    override fun bindItem(item: ProDetailFloorBean) {
        val screen = (item.data as ProDetailSellPointFloorData).firstScreenData
        val profile = screen?.profile
        binding.nameText.text = profile?.title.orEmpty()
        binding.nameText.visibility = if (profile?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // setList replaces the previous tags, so rebinding does not pile them up.
        tagAdapter.setList(profile?.content.orEmpty())
        val services = screen?.afterSaleWarranty.orEmpty()
        binding.serviceLayout.visibility = if (services.isEmpty()) View.GONE else View.VISIBLE
        serviceAdapter.setList(services)
    }
}
