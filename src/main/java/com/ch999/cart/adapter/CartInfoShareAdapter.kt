/*
 * Renders cart groups for sharing. Each group row shows a header only for a group of several
 * products whose group type is one of four listed kinds, then fills a nested list with that
 * group's products. The nested adapter loads each product's image and shows the spec line only
 * when it has text. It puts a rounded corner tag in front of the name when the product has tag
 * text and its source type is one of four values, coloring the tag from the tag's own color array.
 */
package com.ch999.cart.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ColorUtils
import com.ch999.cart.R
import com.ch999.cart.databinding.ItemShareProductBinding
import com.ch999.cart.databinding.ItemShareProductChildBinding
import com.ch999.cart.model.CartListData
import com.ch999.jiujibase.util.CornerTagSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.StringUtils2
import com.gardevex.mylib.utils.ImageLoaderHelper

class CartInfoShareAdapter : BaseQuickAdapter<CartListData.CartBean, BaseViewHolder>(R.layout.item_share_product) {
    override fun convert(holder: BaseViewHolder, item: CartListData.CartBean) {
        val binding = ItemShareProductBinding.bind(holder.itemView)
        // Recycled rows can arrive with the header visible, so every path sets its visibility. For
        // example, a single-product group or an unlisted type hides it.
        if (item.product.size > 1) {
            if ("GROUP_BUY" == item.groupType?.cartGroupType
                || "GROUP_BUY_ITEM" == item.groupType?.cartGroupType
                || "ACCESSORIES_SUBSIDIES" == item.groupType?.cartGroupType
                || "GOOD_ACCESSORIES_SUBSIDIES" == item.groupType?.cartGroupType
            ) {
                binding.groupLayout.visibility = View.VISIBLE
                // The type check above only passes when groupType is non-null, so title and
                // description are always filled once the header is visible.
                item.groupType?.run {
                    binding.tvTitle.text = title
                    binding.tvDescription.text = description
                }
            } else {
                binding.groupLayout.visibility = View.GONE
            }
        } else {
            binding.groupLayout.visibility = View.GONE
        }
        // A fresh child adapter is created on every bind, backed directly by this group's product
        // list.
        binding.rvProduct.adapter = CartInfoShareProductAdapter(item.product)
    }

    /**
     * Nested list adapter for the products inside one cart group.
     */
    class CartInfoShareProductAdapter(data: MutableList<CartListData.CartBean.ProductBean>) : BaseQuickAdapter<CartListData.CartBean.ProductBean, BaseViewHolder>(R.layout.item_share_product_child, data) {
        override fun convert(holder: BaseViewHolder, item: CartListData.CartBean.ProductBean) {
            val itemBinding = ItemShareProductChildBinding.bind(holder.itemView)
            ImageLoaderHelper.loadImage(item.imagePath, itemBinding.ivPic)
            if (item.specChoose?.specText.isNullOrEmpty()) {
                itemBinding.tvSpec.visibility = View.GONE
            } else {
                itemBinding.tvSpec.visibility = View.VISIBLE
                itemBinding.tvSpec.text = item.specChoose?.specText
            }
            val sourceTypeTag = item.sourceTypeTag
            // Only the plain, non-hollow and non-rush coloring path is reached from here, because
            // both flags are passed as false.
            if (!StringUtils2.isEmpty(sourceTypeTag.text)) {
                val name = item.name
                setNameWithSourceTag(item, itemBinding.tvName, name, sourceTypeTag.text, sourceTypeTag.sourceTypeBg(), false, false)
            } else {
                itemBinding.tvName.text = item.name
            }
        }

        /** 对指定来源类型的商品，在名称前拼接角标 */
        private fun setNameWithSourceTag(productBean: CartListData.CartBean.ProductBean, tvName: TextView, name: String, label: String, bgColors: IntArray?, defaultHollow: Boolean, isRushCart: Boolean) {
            val sourceTypeTag = productBean.sourceTypeTag
            if (isHighlightSourceType(productBean.sourceType)) {
                val cornerTagSpan = CornerTagSpan(context, 10f, 5f, 5f, 1f, ContextCompat.getColor(context, R.color.es_red1), 0.5f, 4f)
                val spectString = SpannableString(label + name)
                if (defaultHollow) {
                    spectString.setSpan(cornerTagSpan, 0, label.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    // The span length comes from the tag text rather than label. The two are the
                    // same here, because convert passes the tag text as label.
                    spectString.setSpan(cornerTagSpan, 0, sourceTypeTag.text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    if (isRushCart) {
                        cornerTagSpan.setGradient(Color.parseColor("#FF6404"), Color.parseColor("#F21C1C"))
                        cornerTagSpan.setTextColor(ColorUtils.getColor(R.color.white))
                    } else {
                        // bgColors is read as gradient start, gradient end, then text color, so it
                        // must hold at least three entries. When it is null, the span keeps its
                        // constructor defaults, including the red stroke.
                        bgColors?.let {
                            cornerTagSpan.setStrokeWidth(0)
                            cornerTagSpan.setTextColor(it[2])
                            cornerTagSpan.setGradient(it[0], it[1])
                        }
                    }
                }
                tvName.text = spectString
            } else {
                tvName.text = name
            }
        }

        /**
         * True only for source types 3, 4, 5 and 14. Every other value leaves the name untagged.
         */
        private fun isHighlightSourceType(sourceType: Int): Boolean {
            return sourceType == 3 || sourceType == 4 || sourceType == 5 || sourceType == 14
        }
    }
}
