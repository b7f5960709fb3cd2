/*
 * Renders one search-result card for a product-package aggregation and, when it holds several
 * products, a collapsible nested list of those products. bindItem decides between two layouts from
 * hasMultipleProduct: a single product shows its own price and first service tag, while several
 * show a price range and an arrow that toggles the nested list. The nested ProductAdapter is
 * created on first expansion and reused afterwards, reading the current aggregation from the
 * RecyclerView's tag. Selecting a child deselects its siblings, updates the card's selected look
 * and reports the child through the tag-selected listener; the companion helpers draw price and
 * service views for both levels.
 */
package com.ch999.product.detail.staffmode.view.adapter.product

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.extension.parseDouble
import com.ch999.lib.view.drawable.CornerRadiusDrawable
import com.ch999.lib.view.drawable.GradientDrawableFactory
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.product.R
import com.ch999.product.databinding.HomeSearchProductPackageProductAggregationItemBinding
import com.ch999.product.databinding.HomeSearchProductPackageProductItemBinding
import com.ch999.product.detail.staffmode.model.data.HomeSearchTagData
import com.ch999.product.detail.staffmode.model.data.ProductPackageProductAggregationData
import com.ch999.product.detail.staffmode.model.data.ProductPackageProductData
import com.ch999.product.detail.staffmode.model.data.ProductPackageServiceData
import com.ch999.product.detail.staffmode.util.PriceTextHelper
import com.ch999.product.detail.staffmode.util.ProductLogUtil
import com.ch999.product.detail.staffmode.view.adapter.HomeSearchCallback
import com.ch999.product.detail.staffmode.view.adapter.HomeSearchCommonTagAdapter

/**
 * Provider for aggregation cards, registered with view type 2020; clicks and selections go out
 * through the listener from getOnTagSelectedListener.
 */
class HomeSearchProductPackageProductAggregationItemProvider(adapterCallback: HomeSearchCallback) :
    HomeSearchCallbackItemProvider<
            HomeSearchProductPackageProductAggregationItemBinding,
            ProductPackageProductAggregationData
            >(
        // 列表项类型
        2020,
        ProductPackageProductAggregationData::class.java,
        adapterCallback
    ) {
    // Helpers shared by the card and the nested ProductAdapter so both draw price and service the
    // same way.
    companion object {
        /**
         * A null item clears both price texts and returns before any visibility or strike-through
         * change, so the views keep whatever visibility they had.
         */
        private fun setPriceText(
            item: ProductPackageProductData?,
            tvPrice: TextView,
            tvOriginalPrice: TextView
        ) {
            if (item == null) {
                tvPrice.text = null
                tvOriginalPrice.text = null
                return
            }

            with(PriceTextHelper) {
                // Only the sale price is passed through normalizePrice; the original price gets
                // the currency prefix as given.
                tvPrice.text = PririlixCommonUtils.normalizePrice(item.salePrice).addRmbPrefix()
                tvOriginalPrice.text = item.originalPrice.addRmbPrefix()
            }

            // The original price is hidden when empty or when both prices parse to the same
            // number, e.g. "99" and "99.00" both give 99.0.
            tvOriginalPrice.visibility = if (item.originalPrice.isNullOrEmpty() || item.originalPrice.parseDouble() == item.salePrice.parseDouble()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // The strike-through flag is added on every call, even when the view ends up hidden.
            tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        /**
         * Shows the service label only when serviceData is non-null, with colours and background
         * chosen from the selection state of tagData rather than of the service.
         */
        private fun setServiceView(
            tvService: TextView,
            serviceData: ProductPackageServiceData?,
            tagData: HomeSearchTagData
        ) {
            tvService.visibility = if (serviceData != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (serviceData != null) {
                val context = tvService.context
                tvService.text = serviceData.nameText
                tvService.setTextColor(context.getColorCompat(if (tagData.isSelected) R.color.c_ffffff_day_night else R.color.colorPrimary))
                val bg = CornerRadiusDrawable().apply {
                    smallRadius = 7.dpToPxFloat()
                    largeRadius = 12.dpToPxFloat()
                    // A selected tag gets white text and a two-colour stroke; an unselected one
                    // gets primary-colour text on a filled background.
                    if (tagData.isSelected) {
                        setStrokeColors(
                            Color.parseColor("#FF6404"),
                            context.getColorCompat(R.color.colorPrimary)
                        )
                    } else {
                        paint().color = Color.parseColor("#FFE6E6")
                    }
                }
                tvService.background = bg
            }
        }
    }

    // The arrow appears only for multi-product cards; 0 degrees means expanded and -90 means
    // collapsed.
    private fun updateArrow(ivArrow: AppCompatImageView, item: ProductPackageProductAggregationData) {
        ivArrow.visibility = if (item.hasMultipleProduct) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Rotation is left untouched while hidden, since a hidden arrow is never seen.
        if (ivArrow.visibility == View.VISIBLE) {
            ivArrow.rotation = if (item.isContentExpand) 0f else -90f
        }
    }

    // Shows the nested list only when the card has several products and is expanded; otherwise it
    // returns early and leaves the old adapter and its data in place.
    private fun updateProductList(
        binding: HomeSearchProductPackageProductAggregationItemBinding,
        item: ProductPackageProductAggregationData
    ) {
        binding.recyclerView.visibility = if (item.hasMultipleProduct && item.isContentExpand) View.VISIBLE else View.GONE
        if (binding.recyclerView.visibility != View.VISIBLE) return

        binding.recyclerView.tag = item
        var adapter = binding.recyclerView.adapter as? ProductAdapter
        if (adapter == null) {
            // This callback reads the item of the latest bind from the list's tag, so later
            // rebinds with a different item, which only call setList, are still reflected here.
            adapter = ProductAdapter {
                binding.llRoot.isSelected =
                    (binding.recyclerView.tag as? ProductPackageProductAggregationData)?.isSelected ?: item.isSelected
                deselectOtherProducts(binding.recyclerView, it)
                getOnTagSelectedListener()?.onTagSelected(it)
            }
            // The layout manager is set only together with the first adapter, so rebinds reuse
            // both.
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
            binding.recyclerView.adapter = adapter

            // 关闭列表项变更动画
            (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        adapter.setList(item.productInfoChildrenList)
    }

    // Enforces single selection among children: when selectedItem has just become selected, every
    // other selected row is cleared and redrawn.
    private fun deselectOtherProducts(rv: RecyclerView, selectedItem: HomeSearchTagData) {
        // A deselection needs no sibling changes, so nothing happens.
        if (!selectedItem.isSelected) return

        val adapter = rv.adapter as? ProductAdapter ?: return
        // The comparison is by identity, so a different object that is equal to the selected one
        // is still deselected.
        adapter.data.forEachIndexed { index, itemData ->
            if (itemData !== selectedItem && itemData.isSelected) {
                itemData.isSelected = false
                adapter.notifyItemChanged(index)
                ProductLogUtil.log("取消商品聚合中第 $index 个商品的选中")
            }
        }
    }

    override fun bindItem(
        binding: HomeSearchProductPackageProductAggregationItemBinding,
        item: ProductPackageProductAggregationData
    ) {
        // 背景
        binding.root.bindBackground(item)
        // The gradient and bottom stroke layers frame only multi-product cards.
        binding.viewGradient.visibility = if (item.hasMultipleProduct) View.VISIBLE else View.GONE
        binding.viewStroke.visibility = if (item.hasMultipleProduct) View.VISIBLE else View.GONE


        // 价格
        if (item.hasMultipleProduct) {
            binding.tvPrice.text = item.priceRange
            binding.tvOriginalPrice.visibility = View.GONE
        } else {
            setPriceText(item.productInfoChildrenList?.firstOrNull(), binding.tvPrice, binding.tvOriginalPrice)
        }

        // 服务
        val serviceData = if (!item.hasMultipleProduct) {
            item.productInfoChildrenList?.firstOrNull()?.serviceInfoList?.firstOrNull()
        } else {
            null
        }
        setServiceView(binding.tvService, serviceData, item)
        // Taps on the service label are forwarded to the card root so they act like taps on the
        // card.
        binding.tvService.setOnClickListener {
            binding.llRoot.performClick()
        }
        // 商品标签
        HomeSearchCommonTagAdapter.bindTags(
            item,
            binding.tvName,
            binding.llRoot,
            binding.llRoot
        ) {
            // After a tag selection change the service label is redrawn with the aggregation's new
            // selection state, and the first child is reported as the selected product.
            setServiceView(binding.tvService, serviceData, item)
            item.productInfoChildrenList?.firstOrNull()?.let {
                getOnTagSelectedListener()?.onTagSelected(it)
            }
        }

        // 展示收起部分
        updateArrow(binding.ivArrow, item)
        // Only multi-product cards get the expand toggle; the else branch removes a toggle
        // listener left on a recycled view from an earlier bind.
        if (item.hasMultipleProduct) {
            binding.llRoot.setOnClickListener {
                // Flipping the flag and then redrawing the arrow and list in place avoids a full
                // rebind of the card.
                item.isContentCollapse = !item.isContentCollapse
                updateArrow(binding.ivArrow, item)
                updateProductList(binding, item)
            }
        } else {
            binding.llRoot.setOnClickListener(null)
        }
        updateProductList(binding, item)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HomeSearchProductPackageProductAggregationItemBinding {
        return HomeSearchProductPackageProductAggregationItemBinding.inflate(inflater, parent, false)
    }

    // Background layers depend only on the layout, so they are built once per binding and not on
    // every bind.
    override fun setupBackgrounds(binding: HomeSearchProductPackageProductAggregationItemBinding) {
        super.setupBackgrounds(binding)

        // A 12dp-rounded vertical gradient that goes from white to a light grey, at an angle of
        // 270.
        binding.viewGradient.background = GradientDrawableFactory.createGradientDrawable(
            cornerRadius = 12.dpToPxFloat(),
            startColor = binding.root.context.getColorCompat(R.color.white),
            endColor = Color.parseColor("#F7F8FA"),
            angle = 270
        )

        binding.viewStroke.background = GradientDrawable().apply {
            setStroke(
                0.5.dpToPx(),
                binding.root.context.getColorCompat(R.color.color_ebebeb)
            )
            // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the two bottom corners are rounded by 12dp.
            cornerRadii = floatArrayOf(
                0f, 0f,
                0f, 0f,
                12.dpToPxFloat(), 12.dpToPxFloat(),
                12.dpToPxFloat(), 12.dpToPxFloat()
            )
        }
    }

    // Adapter for the expanded child rows; onItemSelectedChanged receives each child whose tag
    // selection changes.
    class ProductAdapter(private val onItemSelectedChanged: (HomeSearchTagData) -> Unit) :
        PririlixViewBindingAdapter<
                HomeSearchProductPackageProductItemBinding,
                ProductPackageProductData
                >() {

        override fun bindItem(
            binding: HomeSearchProductPackageProductItemBinding,
            item: ProductPackageProductData
        ) {
            // 价格
            setPriceText(item, binding.tvPrice, binding.tvOriginalPrice)
            // 服务
            setServiceView(binding.tvService, item.serviceInfoList?.firstOrNull(), item)

            HomeSearchCommonTagAdapter.bindTags(
                item,
                binding.tvName,
                binding.root,
                binding.root
            ) {
                // Unlike the card, a child row colours its service label from the child's own
                // selection state.
                setServiceView(binding.tvService, item.serviceInfoList?.firstOrNull(), it)
                onItemSelectedChanged.invoke(it)
            }
            // 布局点击事件
            binding.root.setOnClickListener(null)
        }

        override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): HomeSearchProductPackageProductItemBinding {
            return HomeSearchProductPackageProductItemBinding.inflate(inflater, parent, false)
        }

        // Child rows never expand, so their arrow is hidden once when the binding is created
        // rather than on each bind.
        override fun onBindingCreated(binding: HomeSearchProductPackageProductItemBinding) {
            super.onBindingCreated(binding)
            binding.ivArrow.visibility = View.GONE
        }
    }
}
