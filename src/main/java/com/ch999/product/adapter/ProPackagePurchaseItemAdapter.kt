/*
 * Shows each goods entry of a product package in a two-column list: image, name, and a price that
 * subtracts any reduction, with the original price struck through beside it. A tap on an item
 * opens a detail view, either through the config's viewSimpleDetail callback or through the app
 * router depending on the platform, and reports a statistics event chosen by config.from. The
 * check icon toggles selection on the item itself. Every path that changes selection calls
 * onChanged so the owner can recompute its total. The list is copied, but the GoodsBean objects
 * are shared with the caller, so selection changes show up in the caller's data.
 */
package com.ch999.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.jiujibase.data.ProductNewPackageBean
import com.ch999.jiujibase.util.AppUrlRouter
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.statistics.Statistics2
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.product.R
import com.ch999.product.databinding.ItemPurchaseProductBinding
import com.ch999.product.detail.staffmode.util.loadImage

class ProPackagePurchaseItemAdapter(
    data: List<ProductNewPackageBean.GoodsBean>,
    private val config: ConfigBean,
    private val onChanged: () -> Unit,
) :
    PririlixViewBindingAdapter<ItemPurchaseProductBinding, ProductNewPackageBean.GoodsBean>(data.toMutableList()) {

    /**
     * from selects the statistics events: 0 and 1 are reported and any other value reports
     * nothing. An itemBackgroundRes of 0 means no background and the wider margins.
     * viewSimpleDetail gets a callback that selects the tapped item.
     */
    data class ConfigBean(
        val from: Int,
        val groupId: Int,
        val groupIndex: Int,
        val mainPpid: String?,
        val isSelectSelfPick: Boolean,
        val itemBackgroundRes: Int,
        val viewSimpleDetail: (ppid: Int, groupId: Int, callback: () -> Unit) -> Unit
    )

    init {
        setOnItemClickListener { _, _, position ->
            val bean = getItemOrNull(position)
            // A null item means the position has no item, so nothing is opened or reported.
            bean ?: return@setOnItemClickListener
            if (PririlixCommonUtils.isZlfPlatform()) {
                config.viewSimpleDetail(
                    bean.ppid,
                    config.groupId,
                    {
                        // This callback only ever selects. Skipping an item that is already
                        // selected avoids a redundant refresh and total update.
                        if (!bean.isSelected) {
                            bean.isSelected = true
                            notifyItemChanged(position)
                            onChanged.invoke() // 更新合计
                        }
                    }) // 查看商品详情
            } else {
                AppUrlRouter.openProductFromConfirm(
                    context,
                    bean.ppid.toString(),
                    false
                ) // 查看商品详情
            }
            if (config.from == 0) { // 套餐详情直接点击
                Statistics2.reportRaw(
                    "productPackageSubItemClick",
                    "套餐子商品查看",
                    config.mainPpid,
                    false,
                    mapOf(
                        "ppid" to bean.ppid,
                        "groupId" to config.groupId
                    )
                )
            } else if (config.from == 1) { // 推荐套餐弹窗
                Statistics2.reportRaw(
                    "productRecommendPackageClickGoods",
                    config.mainPpid,
                    "推荐套餐弹窗-套餐商品点击",
                    false,
                    mapOf(
                        "ppid" to bean.ppid,
                        "index" to config.groupIndex,
                        "id" to config.groupId
                    )
                )
            }
        }
    }

    /**
     * Returns an empty string when there is no positive reduction, and bindItem then leaves out
     * the struck-through part.
     */
    private fun formatOriginalPrice(reducedPrice: String, originalPrice: String): CharSequence {
        return if (PririlixCommonUtils.parsePriceAsDouble(reducedPrice) > 0) {
            PririlixCommonUtils.formatPrice(
                originalPrice
            ).orEmpty()
        } else {
            ""
        }
    }

    /**
     * With a positive reduction the shown price is original minus reduced, e.g. 100 and "20" give
     * formatPrice("80.0"); otherwise the original price is shown unchanged.
     */
    private fun formatDiscountPrice(reducedPrice: String, originalPrice: String): CharSequence {
        return if (PririlixCommonUtils.parsePriceAsDouble(reducedPrice) > 0) {
            
            PririlixCommonUtils.formatPrice((PririlixCommonUtils.parsePriceAsDouble(originalPrice) - PririlixCommonUtils.parsePriceAsDouble(reducedPrice)).toString()).orEmpty()
            
        } else {
            
            PririlixCommonUtils.formatPrice(
                originalPrice
            ).orEmpty()
            
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemPurchaseProductBinding {
        return ItemPurchaseProductBinding.inflate(inflater, parent, false)
    }

    private fun updateCheckIcon(binding: ItemPurchaseProductBinding, bean: ProductNewPackageBean.GoodsBean) {
        if (bean.isSelected) {
            binding.checkImage.setImageResource(R.mipmap.icon_check_true_cart)
        } else {
            binding.checkImage.setImageResource(R.mipmap.icon_check_false_cart)
        }
    }
    
    override fun bindItem(binding: ItemPurchaseProductBinding, item: ProductNewPackageBean.GoodsBean) {
        // The position is found by searching data for the item, and its parity chooses the column.
        val index = data.indexOf(item)
        
        // 设置了背景时使用较小的边距
        var endSpace = dpToPx(10)
        var betweenSpace = dpToPx(4)
        // When a background is set, the margins shrink from 10/4 dp to 4/2 dp.
        if (config.itemBackgroundRes != 0) {
            endSpace = dpToPx(4)
            betweenSpace = dpToPx(2)
            binding.productLayout.setBackgroundResource(config.itemBackgroundRes)
        }
        val layoutParams = binding.root.layoutParams
        // Even indexes sit in the left column with the outer margin on the start side, and odd
        // indexes get it on the end side. For example, index 0 gets start 10, end 4 and index 1
        // gets start 4, end 10, so the gap between the columns adds up to 8 dp.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.apply {
                topMargin = betweenSpace
                bottomMargin = betweenSpace
                // A lone item takes the outer margin on both sides.
                if (data.size == 1) {
                    marginStart = endSpace
                    marginEnd = endSpace
                } else {
                    marginStart = if (index % 2 == 0) endSpace else betweenSpace
                    marginEnd = if (index % 2 == 1) endSpace else betweenSpace
                }
            }
        }
        // The main product is matched by comparing its ppid as a string with mainPpid. It can't be
        // toggled, and no item can when isSelectSelfPick is false; INVISIBLE keeps the icon's
        // space so the rows stay aligned.
        val isMainGoods = item.ppid.toString() == config.mainPpid
        if (isMainGoods || !config.isSelectSelfPick) {
            binding.checkImage.visibility = View.INVISIBLE
        } else {
            binding.checkImage.visibility = View.VISIBLE
            updateCheckIcon(binding, item)
            // The listener is set again on every bind so that it captures the item now bound to
            // this view.
            binding.checkImage.setOnClickListener {
                item.isSelected = !item.isSelected
                // Only the icon is redrawn here, with no notifyItemChanged, since nothing else in
                // the row depends on selection.
                updateCheckIcon(binding, item)
                if (config.from == 0) { // 套餐详情
                    if (item.isSelected) {
                        Statistics2.reportRaw(
                            "productPackageSubItemCheck",
                            "套餐子商品勾选",
                            config.mainPpid,
                            false,
                            mapOf(
                                "ppid" to item.ppid,
                                "groupId" to config.groupId
                            )
                        )
                    } else {
                        Statistics2.reportRaw(
                            "productPackageSubItemUnCheck",
                            "套餐子商品取消勾选",
                            config.mainPpid,
                            false,
                            mapOf(
                                "ppid" to item.ppid,
                                "groupId" to config.groupId
                            )
                        )
                    }
                }
                onChanged.invoke() // 更新合计
            }
        }
        
        binding.productImage.loadImage(item.picUrl, placeHolder = R.mipmap.default_log)
        binding.productNameText.text =
            item.name ?: ""
        val originalPrice =
            formatOriginalPrice(
                item.reducedPrice ?: "",
                item.originalPrice.toString()
            )
        // Builds "¥80" in bold, then, if a reduction exists, a space and a 12sp grey
        // struck-through "¥100".
        val spanUtil = SpanUtils.with(binding.priceText)
            .append(
                "¥" + formatDiscountPrice(
                    item.reducedPrice ?: "",
                    item.originalPrice.toString()
                )
            ).setBold()
        if (originalPrice.isNotEmpty()) {
            spanUtil
                .append(" ").setFontSize(12, true)
                .append("¥$originalPrice").setFontSize(12, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_999))
                .setStrikethrough()
        }
        // create() applies the built spans to priceText.
        spanUtil.create()
    }
    
}
