/*
 * Base provider for comparison parameter cells. For each SecondProductCompareParamsData it applies
 * the item's width and height to the row and gives the llParams container a solid R.color.es_w
 * background, rounded only at the ends flagged top or bottom. It then passes item.params to the
 * subclass's bindParamItem. Subclasses supply the binding and view type.
 */
package com.ch999.product.compare.view.adapter.holder

import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ColorUtils
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.view.recyclerview.provider.BaseViewBindingItemProvider
import com.ch999.product.R
import com.ch999.product.compare.model.data.ProductCompareParamItemData
import com.ch999.product.compare.model.data.SecondProductCompareParamsData

abstract class SecondParamsProvider<VB : ViewBinding>(
    itemType: Int
) : BaseViewBindingItemProvider<VB, SecondProductCompareParamsData>(itemType) {
    protected override val itemDataClass: Class<SecondProductCompareParamsData>
        get() = SecondProductCompareParamsData::class.java

    protected override fun bindItem(binding: VB, item: SecondProductCompareParamsData) {
        val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = item.width
        layoutParams.height = item.height
        binding.root.findViewById<LinearLayout?>(R.id.llParams)?.apply {
            val bg =  GradientDrawable().apply {
                val topCorner = if (item.top) 8.dpToPxFloat() else 0f
                val bottomCorner = if (item.bottom) 8.dpToPxFloat() else 0f
                // Radii come in x/y pairs ordered top-left, top-right, bottom-right, bottom-left,
                // so the first four values round the top edge and the last four round the bottom
                // edge.
                cornerRadii = floatArrayOf(
                    topCorner, topCorner, topCorner, topCorner,
                    bottomCorner, bottomCorner, bottomCorner, bottomCorner,
                )
                setColor(ColorUtils.getColor(R.color.es_w))
            }

            background = bg


        }
        // When params is null, the row keeps its size and background, but the subclass binds
        // nothing.
        item.params
            ?.let { bindParamItem(binding, it) }
    }

    abstract fun bindParamItem(binding: VB, item: ProductCompareParamItemData)
}
