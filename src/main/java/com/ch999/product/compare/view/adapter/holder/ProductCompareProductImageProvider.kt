/*
 * Binds one image cell of the product comparison list. The cell is sized to the item's width and
 * height, then shows either the add icon or the product image, which loads with a default
 * placeholder. A click on an add cell calls the optional callback; any other cell opens its link,
 * or the product detail page by ppid when there is no link.
 */
package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.util.AppUrlRouter
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.view.recyclerview.provider.BindingItemProvider
import com.ch999.product.R
import com.ch999.product.compare.model.data.ProductCompareProductImageData
import com.ch999.product.databinding.ItemProductCompareProductImageBinding
import com.gardevex.mylib.utils.ImageLoaderHelper

class ProductCompareProductImageProvider(
    private val addProductCallback: (() -> Unit)?
) : BindingItemProvider<ItemProductCompareProductImageBinding, ProductCompareProductImageData>(2) {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ItemProductCompareProductImageBinding {
        return ItemProductCompareProductImageBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(binding: ItemProductCompareProductImageBinding, item: ProductCompareProductImageData) {
        // The cast relies on the root being laid out by a RecyclerView; width and height are
        // written into the existing params object.
        val params = binding.root.layoutParams as RecyclerView.LayoutParams
        params.apply {
            width = item.width
            height = item.height
        }
        if (item.isAdd) {
            binding.ivProduct.visibility = View.GONE
            binding.ivAdd.visibility = View.VISIBLE
        } else {
            binding.ivProduct.visibility = View.VISIBLE
            binding.ivAdd.visibility = View.GONE
            ImageLoaderHelper.loadImageWithPlaceholder(item.imagePath, binding.ivProduct, R.mipmap.default_log)
        }
        binding.root.setOnClickListener {
            onItemClick(item)
        }
    }

    override val itemDataClass: Class<ProductCompareProductImageData>
        get() = ProductCompareProductImageData::class.java

    private fun onItemClick(item: ProductCompareProductImageData) {
        // Branch order matters: an add cell calls the callback even if it has a link. A null or
        // empty link falls through to product detail, with an empty id when ppid is null.
        when {
            item.isAdd -> {
                addProductCallback?.invoke()
            }
            !item.link.isNullOrEmpty() -> {
                context.openPath(item.link!!)
            }
            else -> {
                AppUrlRouter.openProductDetail(context, item.ppid.orEmpty(), "", "", "", "")
            }
        }
    }
}
