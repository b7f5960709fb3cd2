/*
 * Builds the item list for the comprehensive product comparison and passes the fragment's header,
 * image, info and parameter lists and its compare-difference controls to the base refresh helper.
 * refreshItems takes the base helper's original items and can keep only rows whose values differ.
 * It then drops group headers left with no rows, sets corner flags on each row's parameters and
 * hands the list to the adapter built in createAdapter.
 */
package com.ch999.product.compare.helper

import android.app.Activity
import com.ch999.lib.common.extension.dpToPx
import com.ch999.product.compare.model.data.ProductCompareDividerData
import com.ch999.product.compare.model.data.ProductCompareParamData
import com.ch999.product.compare.model.data.ProductCompareProductParamContainerData
import com.ch999.product.compare.model.data.ProductCompareProductParamGroupData
import com.ch999.product.compare.view.adapter.ProductCompareAdapter
import com.ch999.product.compare.viewmodel.ProductCompareViewModel
import com.ch999.product.databinding.FragmentProductComprehensiveCompareBinding
import com.chad.library.adapter.base.entity.MultiItemEntity

class ProductComprehensiveCompareRefreshHelper(
    activity: Activity,
    private val viewModel: ProductCompareViewModel,
    binding: FragmentProductComprehensiveCompareBinding,
) :
    BaseProductCompareRefreshHelper(
        activity,
        viewModel,
        binding.rvFixedHeader,
        binding.rvProductImage,
        binding.rvProductInfo,
        binding.rvParams,
        binding.ivCompareDiff,
        binding.tvCompareDiff,
    ) {

    override fun refreshItems(checkDiff: Boolean) {
        val list = ArrayList<MultiItemEntity>()
        // checkDiff true means only rows whose products have differing values are shown.
        if (checkDiff) {
            //仅查看不同参数
            list += getOriginItems()
                .filter {
                    if (it is ProductCompareProductParamContainerData) {
                        val valueList = it.params.orEmpty()
                            .filterIsInstance<ProductCompareParamData>()
                            .filter { !it.isAdd }
                            .map { it.params?.value.orEmpty() }
                        // A container row is kept when its non-added params give exactly one
                        // value, or at least two values that are not all equal. For example,
                        // "8GB","8GB" hides the row, "8GB","12GB" keeps it, and a row with no
                        // values is dropped.
                        return@filter valueList.size ==
                                1 || (valueList.isNotEmpty() && !valueList.all { it == valueList.first() })
                    }
                    // Group headers and other non-container items always pass the filter; headers
                    // with no rows left are removed in the next step.
                    true
                }
        } else {
            list += getOriginItems()
        }
        //删除无内容的组
        list.iterator().run {
            while (hasNext()) {
                val next = next()
                // A group header is removed when no container left in the list shares its groupId,
                // such as after the diff filter hid every row of that group. It is removed through
                // the iterator so the loop can go on.
                if (next is ProductCompareProductParamGroupData && list.none {
                        it is ProductCompareProductParamContainerData &&
                                it.groupId == next.group?.groupId
                    }) {
                    remove()
                }
            }
        }
        //设置参数布局圆角
        list.forEachIndexed { index, item ->
            if (item is ProductCompareProductParamContainerData) {
                // A row is marked top or bottom when the item next to it is a group header or the
                // list ends there, so the first and last row of each group get rounded corners.
                val top = list.getOrNull(index - 1) == null ||
                        list.getOrNull(index - 1) is ProductCompareProductParamGroupData
                // Corner flags are set before the bottom divider is added, so the last container
                // has no next item and gets bottom = true.
                val bottom = list.getOrNull(index + 1) == null ||
                        list.getOrNull(index + 1) is ProductCompareProductParamGroupData
                item.params.orEmpty()
                    .filterIsInstance<ProductCompareParamData>()
                    .forEach {
                        it.top = top
                        it.bottom = bottom
                    }
            }
        }
        //补充底部空白，更新数据
        list.add(ProductCompareDividerData(color = -1, height = 100.dpToPx()))
        // The divider of 100dp with color -1 is added last, so it comes after every row.
        getAdapter().setList(list)
    }

    /**
     * Text clicks in adapter rows are sent by setting the value of the view model's
     * adapterTextEvent.
     */
    override fun createAdapter() =
        ProductCompareAdapter(getActivity(), getScrollHelper(), onTextClick = { viewModel.adapterTextEvent().value = it })
}
