/*
 * Renders instalment plans. Each child bean becomes a white rounded card showing its image, the
 * adapter-wide icon when one is set, and its name. The card also gets one inflated stage row per
 * entry in the bean's list. The stage rows are removed and rebuilt from scratch on every bind.
 */
package com.ch999.product.adapter

import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.jiujibase.databinding.ItemProductDetailStageDialogListBinding
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.product.R
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.databinding.ItemProductCupInstalmentBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * des: 阶段对话框列表3适配器
 */
class StageDialogList3Adapter(
    dataList: MutableList<ProCityDetailEntity.InstalmentBean.DetailBean.ChildenBean>,
    iconLink: String?
) : BaseQuickAdapter<ProCityDetailEntity.InstalmentBean.DetailBean.ChildenBean, StageDialogHolder>(
    R.layout.item_product_cup_instalment, dataList
) {

    /**
     * The icon is shared by all rows and is only loaded when non-empty. Changing it affects only
     * rows bound afterwards, because nothing here triggers a refresh.
     */
    var iconLink: String? = iconLink

    override fun convert(holder: StageDialogHolder, item: ProCityDetailEntity.InstalmentBean.DetailBean.ChildenBean) {
        // The binding is stored on the holder and re-bound from its item view on each convert
        // call.
        holder.binding = ItemProductCupInstalmentBinding.bind(holder.itemView)
        holder.binding?.root?.background = RoundGradientDrawable().apply {
            setColor(ColorUtils.getColor(R.color.es_w))
            cornerRadius = SizeUtils.dp2px(8f).toFloat()
        }
        
        ImageLoaderHelper.loadImage(item.imagePath, holder.binding?.imageView)
        iconLink.takeIf { !it.isNullOrEmpty() }?.let {
            ImageLoaderHelper.loadImage(it, holder.binding?.iconView)
        }
        holder.binding?.nameText?.text = item.name
        // Clearing first is required because the holder may be recycled. Without it, stage rows
        // from a previously bound item would pile up.
        holder.binding?.stageContainer?.removeAllViews()

        item.list.forEachIndexed { index, bean ->
            ItemProductDetailStageDialogListBinding.inflate(
                LayoutInflater.from(context), 
                holder.binding?.stageContainer, 
                false
            ).apply {
                stageCheckbox.visibility = View.GONE
                // Normalises the full-width yen sign ￥ to the half-width ¥ form.
                stagePrice.text = bean.monthPays.replace("￥", "¥")
                tvTips.text = bean.tips
                // A null or empty tip hides the tip view, so the row leaves no blank gap.
                tvTips.visibility = if (bean.tips.isNullOrEmpty()) View.GONE else View.VISIBLE
                stageInfo.text = bean.description
                // The checkbox and the divider are both hidden, so these stage rows are
                // display-only.
                line.root.visibility = View.GONE
                holder.binding?.stageContainer?.addView(root)
            }
        }
    }
}
