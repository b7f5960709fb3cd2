/*
 * Binds a parameter-group row in the product comparison: the group title, and a nested parameter
 * list that gets the group's children and the shared scroll helper. item.comprehensive decides
 * whether the arrow or the fixed view shows, and whether click listeners are attached. An arrow
 * click is passed on to the title through performClick, so both end in handleGroupClick, which
 * reports the group id.
 */
package com.ch999.product.compare.view.adapter.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ch999.lib.view.recyclerview.provider.BaseViewBindingProvider
import com.ch999.product.compare.helper.ProductCompareScrollHelper
import com.ch999.product.compare.model.data.ProductCompareProductParamGroupData
import com.ch999.product.databinding.ItemProductCompareParamGroupBinding

/**
 * 商品对比商品参数组 Provider
 */
class ProductCompareProductParamGroupProvider(
    private val scrollHelper: ProductCompareScrollHelper?,
    private val groupCheckCallback: ((String) -> Unit)?
) : BaseViewBindingProvider<ItemProductCompareParamGroupBinding, ProductCompareProductParamGroupData>(
    4
) {

    @SuppressLint("SetTextI18n")
    override fun bindTo(
        binding: ItemProductCompareParamGroupBinding,
        item: ProductCompareProductParamGroupData
    ) {
        // 设置组名
        binding.groupNameText.text = item.group?.title.orEmpty()

        // 显示/隐藏箭头
        binding.ivArrow.isVisible = item.comprehensive

        // 显示/隐藏固定视图
        binding.viewFixed.isVisible = !item.comprehensive

        // 设置RecyclerView
        binding.paramRecyclerView.apply {
            // setup and setItems run on every bind, so a reused row's nested list is set up again
            // with this group's children.
            setup(scrollHelper)
            setItems(item.children)
        }

        // 设置组名和ivArrow点击事件
        if (item.comprehensive) {
            binding.groupNameText.setOnClickListener {
                handleGroupClick(this, item, it)
            }

            binding.ivArrow.setOnClickListener {
                // performClick runs whatever listener the title has, so the arrow reports the same
                // group as the title.
                handleArrowClick(binding, it)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemProductCompareParamGroupBinding {
        return ItemProductCompareParamGroupBinding.inflate(inflater, parent, false)
    }

    override val itemDataClass: Class<ProductCompareProductParamGroupData>
        get() = ProductCompareProductParamGroupData::class.java

    companion object {
        /**
         * groupCheckCallback receives the group id, or an empty string when group or groupId is
         * null. Nothing happens when the callback is null.
         */
        private fun handleGroupClick(
            provider: ProductCompareProductParamGroupProvider,
            item: ProductCompareProductParamGroupData,
            view: View
        ) {
            // 点击组名，回调组ID
            provider.groupCheckCallback?.invoke(item.group?.groupId.orEmpty())
        }

        private fun handleArrowClick(binding: ItemProductCompareParamGroupBinding, view: View) {
            // 点击箭头，模拟点击组名
            binding.groupNameText.performClick()
        }
    }
}
