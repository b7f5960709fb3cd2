/*
 * Shows a floor's pictures in a horizontal or vertical list by handing the floor data, read as a
 * list, to a SimpleImageAdapter on rvPictures.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.databinding.ItemPackageSimpleMainImgBinding

class ProPackageMainImgHolder(parent: ViewGroup) :
    ProDetailBaseHolder<ItemPackageSimpleMainImgBinding>(
        ItemPackageSimpleMainImgBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) {
    override fun bindItem(item: ProDetailFloorBean) {
        val data = item.data as List<*>?
        // hide the whole floor when there are no pictures
        if (data.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
            return
        }
        // The holder can be reused after an empty floor set it to GONE, so visibility must be
        // restored before binding.
        binding.root.visibility = View.VISIBLE
        binding.rvPictures.adapter = SimpleImageAdapter(data)
    }
}
