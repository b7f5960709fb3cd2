/*
 * Binds one product's cell in a summary row: sized from the item, it draws a filled background
 * whose top corners round when the item is flagged top and whose bottom corners round when it is
 * flagged bottom, shows the parameter's key over its value, and on tap passes the key to the
 * constructor's callback.
 */
package com.ch999.product.compare.view.adapter.holder

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.view.recyclerview.provider.BindingItemProvider
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareParamData
import com.ch999.product.databinding.ItemProductCompareParamsBinding

/**
 * One product's cell of a summary row: the parameter's name over its value; a tap on it hands
 * the name on (the screen explains it).
 */
class ProductCompareParamProvider(
    private val textClickCallback: ((String) -> Unit)?
) : BindingItemProvider<ItemProductCompareParamsBinding, ProductCompareParamData>(BaseCompareData.TYPE_PRODUCT_PARAM) {

    override val itemDataClass: Class<ProductCompareParamData>
        get() = ProductCompareParamData::class.java

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ItemProductCompareParamsBinding =
        ItemProductCompareParamsBinding.inflate(inflater, parent, false)

    override fun onBindItem(binding: ItemProductCompareParamsBinding, item: ProductCompareParamData) {
        (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
            width = item.width
            height = item.height
        }
        val top = if (item.top) 8.dpToPxFloat() else 0f
        val bottom = if (item.bottom) 8.dpToPxFloat() else 0f
        binding.root.background = GradientDrawable().apply {
            // cornerRadii takes x and y radii for top-left, top-right, bottom-right and
            // bottom-left in that order, so the first four floats round the top and the last four
            // the bottom; a cell flagged both gets 8dp on every corner, one flagged neither stays
            // square.
            cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
            setColor(-1)
        }
        binding.tvParamsTitle.text = item.params?.key?.ifEmpty { "-" } ?: "-"
        binding.tvParamsContent.text = item.params?.value?.ifEmpty { "-" } ?: "-"
        binding.root.setOnClickListener {
            item.params?.key?.let { key -> textClickCallback?.invoke(key) }
        }
    }
}
