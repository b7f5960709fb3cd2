/*
 * Builds the parameter comparison list for the all-products compare screen. The base class
 * receives the binding's fixed header, image, info and parameter lists, the difference toggle
 * views and the tab list. Here, refreshItems takes the base class's origin items and, when asked,
 * drops rows whose values do not differ. It then removes group headers left with no rows, marks
 * each row's first and last position in its group, appends a bottom spacer, and hands the list to
 * the adapter and then to onListUpdated.
 */
package com.ch999.product.compare.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import com.ch999.lib.common.extension.dpToPx
import com.ch999.product.compare.model.data.ProductCompareDividerData
import com.ch999.product.compare.model.data.ProductCompareProductParamCellContainerData
import com.ch999.product.compare.model.data.ProductCompareProductParamGroupData
import com.ch999.product.compare.view.adapter.ProductCompareAdapter
import com.ch999.product.compare.viewmodel.BaseProductCompareViewModel
import com.ch999.product.databinding.FragmentProductAllCompareBinding
import com.chad.library.adapter.base.entity.MultiItemEntity

@SuppressLint("NotifyDataSetChanged")
class ProductAllCompareRefreshHelper(
    private val activity: Activity,
    viewModel: BaseProductCompareViewModel,
    private val binding: FragmentProductAllCompareBinding
) : BaseProductCompareRefreshHelper(
    activity,
    viewModel,
    binding.rvFixedHeader,
    binding.rvProductImage,
    binding.rvProductInfo,
    binding.rvParams,
    binding.ivCompareDiff,
    binding.tvCompareDiff,
    binding.tabList,
) {
    /**
     * The adapter shares the base helper's scroll helper, so its rows can scroll in step with the
     * other lists.
     */
    override fun createAdapter(): ProductCompareAdapter =
        ProductCompareAdapter(getActivity(), getScrollHelper())

    override fun refreshItems(checkDiff: Boolean) {
        val data = arrayListOf<MultiItemEntity>().apply {
            if (!checkDiff) {
                addAll(getOriginItems())
            } else getOriginItems().forEach {
                if (it !is ProductCompareProductParamCellContainerData) {
                    add(it)
                    return@forEach
                }
                // Values are collected only from cells whose isAdd is false, and a null value
                // counts as an empty string.
                val values = mutableListOf<String>()
                it.params
                    ?.filter { data -> !data.isAdd }
                    ?.forEach { data -> values.add(data.params?.value.orEmpty()) }
                // 只有一个取值时保留；没有取值或取值全部相同时不显示
                if (values.size != 1 &&
                    (values.isEmpty() || values.all { value -> value == values.last() })
                ) {
                    return@forEach
                }
                add(it)
            }
        }

        // A group header is kept only while some remaining row has the same groupId, so filtering
        // by difference can remove whole groups.
        val iterator = data.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is ProductCompareProductParamGroupData &&
                data.find {
                    it is ProductCompareProductParamCellContainerData &&
                            it.groupId == item.group?.groupId
                } == null
            ) {
                iterator.remove()
            }
        }

        // This runs after header removal so neighbours reflect the final list. A row is top when
        // it comes first or after a header, and bottom when it comes last or before a header.
        data.forEachIndexed { index, item ->
            if (item is ProductCompareProductParamCellContainerData) {
                val isTop = data.getOrNull(index - 1) == null
                        || data.getOrNull(index - 1) is ProductCompareProductParamGroupData
                val isBottom = data.getOrNull(index + 1) == null
                        || data.getOrNull(index + 1) is ProductCompareProductParamGroupData
                item.params?.forEach {
                    it.top = isTop
                    it.bottom = isBottom
                }
            }
        }
        // The spacer is appended after the flags are set, so the last row still counts as bottom.
        data.add(
            ProductCompareDividerData(
                color = Color.WHITE,
                height = 100.dpToPx()
            )
        )
        getAdapter().setList(data)
        onListUpdated(data)
    }
}
