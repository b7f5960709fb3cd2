/*
 * Binds the brand-zone floor of the product detail list. The root view gets its exposure tag once,
 * when the holder is built. On each bind the floor is shown only when its data has a brand store
 * link and a non-empty product list, and the data and the item's ppid are then handed to the root
 * view.
 */
package com.ch999.product.adapter.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.jiujibase.exposure.setExposureTag
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.databinding.ItemProductDetailBrandBinding

class ProDetailBrandZoneHolder(parent: ViewGroup) :
    ProDetailBaseHolder<ItemProductDetailBrandBinding>(
        ItemProductDetailBrandBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {

    init {
        binding.root.setExposureTag("商详品牌馆曝光")
    }

    override fun bindItem(item: ProDetailFloorBean) {
        // The cast expects this floor's data to be a MonopolyBean and throws ClassCastException
        // for any other type.
        val bean = item.data as DetailStaticEntity.MonopolyBean
        if (!TextUtils.isEmpty(bean.brandStoreLink) && !bean.productList.isNullOrEmpty()) {
            applyVisibility(View.VISIBLE)

            binding.root.bindData(bean, item.ppid)

        } else {
            // A missing link or an empty product list hides the whole floor.
            applyVisibility(View.GONE)
        }
    }
}
