/*
 * Binds recommended package rows for a BaseQuickAdapter, where each row shows the package name, a
 * count of its goods, one goods picture and an optional tag. convert runs for every bound row,
 * re-creating the view binding from the holder's item view and setting every field, so a recycled
 * row keeps nothing from its previous item.
 */
package com.ch999.product.adapter

import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.jiujibase.data.ProductNewPackageBean
import com.ch999.jiujibase.data.ProductPackageBean
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.product.R
import com.ch999.product.databinding.ItemProductRecommendedPackageBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

class RecommendPacgageAdapter(
    list: MutableList<ProductPackageBean>?
) : BaseQuickAdapter<ProductPackageBean, BaseViewHolder>(
    R.layout.item_product_recommended_package,
    list
) {
    /**
     * Built once on first use and shared by every row, this gives the picture a gray background
     * with 4dp rounded corners.
     */
    private val grayBg by lazy {
        RoundGradientDrawable().apply {
            setColor(ColorUtils.getColor(R.color.es_gr9))
            setCornerRadius(SizeUtils.dp2px(4f).toFloat())
        }
    }

    /**
     * Puts the size of goodsList into a fixed Chinese phrase, so an empty list yields a count of
     * 0.
     */
    private fun buildGoodsCountText(bean: ProductPackageBean): CharSequence {
        return "含${bean.goodsList.size}件商品"
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ProductPackageBean
    ) {
        // <editor-fold defaultstate="collapsed" desc="binding">
        val binding = ItemProductRecommendedPackageBinding.bind(holder.itemView)
        // </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="样式">
        binding.ivPackage.background = grayBg
        // </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="标题">
        binding.tvPackageName.text = item.name
        // </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="文字">
        binding.tvGoodsCount.text = buildGoodsCountText(item)
        // </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="插画">
        val goodsList: List<ProductNewPackageBean.GoodsBean> = item.goodsList
        // Uses the second goods entry's picture, else the first; with no goods the placeholder is shown.
        val goodsBean = goodsList.getOrNull(1) ?: goodsList.getOrNull(0)
        if (goodsBean != null) {
            ImageLoaderHelper.loadImageWithPlaceholder(
                goodsBean.picUrl,
                binding.ivPackage,
                R.mipmap.default_log
            )
        } else {
            // Setting the placeholder explicitly keeps a recycled view from still showing the
            // previous package's picture.
            binding.ivPackage.setImageResource(R.mipmap.default_log)
        }
        // </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="标签">
        binding.tvTag.text = item.tag
        // Visibility is reset on every bind, so a tagged row reused for an untagged package hides
        // the tag again.
        binding.tvTag.isVisible = !item.tag.isNullOrEmpty()
        // </editor-fold>
    }
}
