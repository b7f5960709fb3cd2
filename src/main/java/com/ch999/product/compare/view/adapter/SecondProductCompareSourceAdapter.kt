/*
 * Binds each product row of the compare source list: check icon, picture, tagged name, current and
 * original price, and two horizontal tag lists. bindItem first rearranges the price constraints
 * through applyTagLayout, then fills the views and installs a click listener. That listener reads
 * the view model's sourceList to enforce a four-entry limit, toggles item.selected, refreshes the
 * check icon and passes the item to changeItemCallback. convertViewHolder adds a top margin to the
 * first row only.
 */
package com.ch999.product.compare.view.adapter

import android.annotation.SuppressLint
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.helper.tag.view.ProductHintTagHelper
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.parseDouble
import com.ch999.lib.common.extension.parseFloat
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.lib.view.recyclerview.viewholder.PririlixViewBindingViewHolder
import com.ch999.lib.view.span.SpanBuilder
import com.ch999.product.R
import com.ch999.product.compare.model.data.ProductCompareSourceData
import com.ch999.product.compare.viewmodel.BaseProductCompareViewModel
import com.ch999.product.databinding.ItemSecondProductCompareSourceBinding
import com.gardevex.mylib.utils.ImageLoaderHelper
import com.ch999.commonUI.ToastUtils2 as ToastHelper

/**
 * 商品适配器
 */
class SecondProductCompareSourceAdapter(private val viewModel: BaseProductCompareViewModel, private val changeItemCallback: (item: ProductCompareSourceData) -> Unit) :
    PririlixViewBindingAdapter<ItemSecondProductCompareSourceBinding, ProductCompareSourceData>() {

    /**
     * hasTags is true only when both newProTag and secondProTag are non-empty. In that case the
     * prices stack under rbParams with 5dp, then 4dp gaps. Otherwise they are pinned upward from
     * the bottom of ivProduct. Each branch clears the opposite edge first so a recycled row never
     * keeps both a top and a bottom link from an earlier bind.
     */
    private fun applyTagLayout(binding: ItemSecondProductCompareSourceBinding, data: ProductCompareSourceData) {
        // If the root is not a ConstraintLayout, the row keeps its inflated constraints unchanged.
        val root = binding.root as? ConstraintLayout ?: return
        val hasTags = !data.newProTag.isNullOrEmpty() && !data.secondProTag.isNullOrEmpty()
        val constraintSet = ConstraintSet()
        // Cloning copies the root's current constraints, so only the edges cleared and connected
        // below differ when applyTo runs.
        constraintSet.clone(root)
        val tvPriceId = binding.tvPrice.id
        val tvOriginalPriceId = binding.tvOriginalPrice.id
        val rbParamsId = binding.rbParams.id
        val ivProductId = binding.ivProduct.id

        if (hasTags) {
            constraintSet.clear(tvPriceId, ConstraintSet.BOTTOM)
            constraintSet.clear(tvOriginalPriceId, ConstraintSet.BOTTOM)
            constraintSet.connect(tvPriceId, ConstraintSet.TOP, rbParamsId, ConstraintSet.BOTTOM, 5.dpToPx())
            constraintSet.connect(tvOriginalPriceId, ConstraintSet.TOP, tvPriceId, ConstraintSet.BOTTOM, 4.dpToPx())
        } else {
            constraintSet.clear(tvPriceId, ConstraintSet.TOP)
            constraintSet.clear(tvOriginalPriceId, ConstraintSet.TOP)
            constraintSet.connect(tvOriginalPriceId, ConstraintSet.BOTTOM, ivProductId, ConstraintSet.BOTTOM)
            constraintSet.connect(tvPriceId, ConstraintSet.BOTTOM, tvOriginalPriceId, ConstraintSet.TOP, 4.dpToPx())
        }
        constraintSet.applyTo(root)
    }

    override fun convertViewHolder(holder: PririlixViewBindingViewHolder<ItemSecondProductCompareSourceBinding>,
                                   item: ProductCompareSourceData) {
        super.convertViewHolder(holder, item)
        (holder.binding.root.layoutParams as RecyclerView.LayoutParams).run {
            // Position 0 gets a 10dp top margin and every other row gets 0. Setting 0 explicitly
            // removes the margin a recycled first-row view would otherwise carry.
            topMargin = if (holder.absoluteAdapterPosition == 0) 10.dpToPx() else 0
            // Assigning layoutParams back makes the view lay out again with the new margin.
            holder.binding.root.layoutParams = this
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemSecondProductCompareSourceBinding {
        return ItemSecondProductCompareSourceBinding
            .inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemSecondProductCompareSourceBinding, item: ProductCompareSourceData) {
        applyTagLayout(binding, item)
        binding.ivCheck.setImageResource(if (item.selected) R.mipmap.icon_check_true_cart else R.mipmap.icon_check_false_cart)

        ImageLoaderHelper.loadImageWithPlaceholder(item.imagePath, binding.ivProduct, R.mipmap.default_log)
        binding.rbInvalid.isVisible = item.isExpire
        // The final-price badge shows only when the parsed price is below the parsed original
        // price, for example price "99" against original "129".
        binding.rbFinalPrice.isVisible = (item.price.parseFloat() < item.originPrice.parseFloat())
        binding.tvProductName.text = ProductHintTagHelper.buildTagSpan(context, item.nameTag, item.functionLevelName, item.name)

        SpanUtils.with(binding.tvPrice)
            .append("¥").setFontSize(12, true)
            .append(PririlixCommonUtils.jPrice(PririlixCommonUtils.jPrice(item.price ?: ""))).setFontSize(18, true)
            .create()

        // The original price appears only when it parses above zero. Otherwise its text is cleared
        // and hidden so a recycled row does not show the previous product's value.
        if (item.originPrice.parseDouble() > 0) {
            binding.tvOriginalPrice.text = SpanBuilder {
                append("原价")
                appendSpan("¥${PririlixCommonUtils.jPrice(item.originPrice)}", StrikethroughSpan())
            }
            binding.tvOriginalPrice.isVisible = true
        } else {
            binding.tvOriginalPrice.text = ""
            binding.tvOriginalPrice.isVisible = false
        }
        // rbStatus and rvStatus visibility both follow secondProTag, just as rbParams and rvParams
        // follow newProTag below.
        binding.rbStatus.isVisible = item.secondProTag.isNullOrEmpty().not()
        binding.rvStatus.isVisible = item.secondProTag.isNullOrEmpty().not()
        binding.rvStatus.apply {
            // A new layout manager and tag adapter are created on every bind, replacing whatever
            // the recycled RecyclerView held.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ProductCompareTextAdapter().apply {
                setList(item.secondProTag)
                // Tag clicks are forwarded to the row, so tapping a tag toggles selection the same
                // way a tap on the row does.
                setOnItemClickListener { _, _, _ ->
                    // 点击其他区域
                    binding.root.performClick()
                }
            }

        }
        binding.rbParams.isVisible = item.newProTag.isNullOrEmpty().not()
        binding.rvParams.isVisible = item.newProTag.isNullOrEmpty().not()
        binding.rvParams.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ProductCompareTextAdapter().apply {
                setList(item.newProTag)
                setOnItemClickListener { _, _, _ ->
                    // 点击其他区域
                    binding.root.performClick()
                }
            }
        }
        binding.root.setOnClickListener {
            val data = viewModel.sourceList().value ?: arrayListOf()
            // Selecting is refused with a toast when the item is unselected and the view model's
            // list holds exactly 4 entries. Deselecting is never blocked.
            if (!item.selected && data.size == 4) {
                ToastHelper.show("最多可选4个商品!")
                return@setOnClickListener
            }
            // The flag is flipped before the callback runs, so changeItemCallback receives the
            // item in its new state. The check icon is updated in place rather than by rebinding
            // the row.
            item.selected = !item.selected
            binding.ivCheck.setImageResource(if (item.selected) R.mipmap.icon_check_true_cart else R.mipmap.icon_check_false_cart)
            changeItemCallback.invoke(item)
        }
    }
}
