/*
 * Builds the row list for a second-hand product comparison screen and hands it to the shared
 * comparison adapter. The adapter's callbacks either store a chosen parameter in the view model
 * or, when an expand row is toggled, rebuild all rows with the current diff setting. refreshItems
 * starts from the origin items, optionally drops parameter rows whose values match across
 * products, removes group titles left empty, and appends a bottom spacer. filterCollapsedItems
 * then hides rows of collapsed groups and marks which rows open or close each visible block.
 */
package com.ch999.product.compare.helper

import android.app.Activity
import com.ch999.lib.common.extension.dpToPx
import com.ch999.product.compare.model.data.ProductCompareDividerData
import com.ch999.product.compare.model.data.ProductCompareExpandData
import com.ch999.product.compare.model.data.ProductCompareProductParamGroupData
import com.ch999.product.compare.model.data.SecondProductCompareParamsData
import com.ch999.product.compare.model.data.SecondProductCompareProductParamContainerData
import com.ch999.product.compare.view.adapter.ProductCompareAdapter
import com.ch999.product.compare.viewmodel.SecondProductCompareViewModel
import com.ch999.product.databinding.FragmentSecondProductReportCompareBinding
import com.chad.library.adapter.base.entity.MultiItemEntity

class SecondProductCompareRefreshHelper(
    activity: Activity,
    private val viewModel: SecondProductCompareViewModel,
    binding: FragmentSecondProductReportCompareBinding
) : BaseProductCompareRefreshHelper(
    activity,
    viewModel,
    binding.rvFixedHeader,
    binding.rvProductImage,
    binding.rvProductInfo,
    binding.rvParams,
    binding.ivCompareDiff,
    binding.tvCompareDiff,
    binding.rvTab
) {
    override fun createAdapter(): ProductCompareAdapter {
        // The third lambda writes the tapped parameter string into the view model's selected-param
        // value. The last one ignores its item: it clears the initial-refresh flag and rebuilds
        // every row with the current diff setting.
        return ProductCompareAdapter(getActivity(), null, null, { item: String ->
            this.viewModel.getSelectedParam().value = item
        }, null, { item: ProductCompareExpandData ->
            this@SecondProductCompareRefreshHelper.setInitialRefresh(false)
            this@SecondProductCompareRefreshHelper.refreshItems(this@SecondProductCompareRefreshHelper.isCheckDiff())
        })
    }

    override fun refreshItems(checkDiff: Boolean) {
        val items = ArrayList<MultiItemEntity>()
        if (checkDiff) {
            val origin = getOriginItems()
            origin.forEach { originItem ->
                if (originItem is SecondProductCompareProductParamContainerData) {
                    // One value list per entry that is not flagged isAdd. A container with null
                    // params yields an empty list.
                    val list = originItem.params?.filterIsInstance<SecondProductCompareParamsData>()
                        ?.filter { !it.isAdd }
                        ?.map { it.params?.values.orEmpty() } ?: mutableListOf()
                    val types = originItem.params?.filterIsInstance<SecondProductCompareParamsData>()
                        ?.map { it.params?.type }
                    // If any entry has type 2, 3 or 5, the container is kept no matter what its
                    // values are.
                    val isFillParam =
                        types?.contains(2) == true || types?.contains(3) == true || types?.contains(
                            5
                        ) == true
                    // Trace of the cases: one value list is kept; [[a],[b]] is kept; [[a],[a]] is
                    // dropped; an empty list is dropped.
                    if (list.size != 1 && !isFillParam) {
                        if (list.isNotEmpty() && !list.all { it == list.first() }
                        ) {
                            items.add(originItem)
                        } else {
                            // Returns from the forEach lambda only, so this container is skipped
                            // and the loop goes on with the next item.
                            return@forEach
                        }
                    } else {
                        items.add(originItem)
                    }
                } else {
                    items.add(originItem)
                }
            }
        } else {
            items.addAll(getOriginItems())
        }
        // 移除下面没有参数项的分组标题
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val originalItem = iterator.next()
            if (originalItem is ProductCompareProductParamGroupData) {
                val exist =
                    items.any { (it is SecondProductCompareProductParamContainerData) && it.groupId == originalItem.group?.groupId }
                if (!exist) {
                    iterator.remove()
                }
            }
        }
        // 添加底部填充
        items.add(
            ProductCompareDividerData(
                0,
                -1,
                100.dpToPx(),
                false
            )
        )
        // 处理展开和显示部分的逻辑
        val finalItems = filterCollapsedItems(checkDiff, items)
        // The adapter gets the list first, and onListUpdated then receives that same filtered
        // list.
        getAdapter().setList(finalItems)
        onListUpdated(finalItems)
    }

    private fun filterCollapsedItems(
        checkDiff: Boolean,
        list: List<MultiItemEntity>
    ): List<MultiItemEntity> {
        val filteredItems = list.filterNot { item ->
            if (checkDiff) {
                // 只看差异时，过滤掉所有的 ProductCompareExpandData
                item is ProductCompareExpandData
            } else {
                // 否则根据分组的展开状态过滤
                if (item is SecondProductCompareProductParamContainerData) {
                    // A container is hidden only if its group has an expand row that is collapsed
                    // and the container supports expanding. With no matching expand row, it stays
                    // visible. In diff mode the expand rows are removed instead, so no container
                    // is hidden for being collapsed.
                    val expandItem = list.filterIsInstance<ProductCompareExpandData>()
                        .find { item.groupId == it.groupId }
                    expandItem?.expand == false && item.supportExpand
                } else {
                    false
                }
            }
        }

        // 根据前后相邻项设置每个 SecondProductCompareProductParamContainerData 的 top 和 bottom 值
        filteredItems.forEachIndexed { index, b ->
            if (b is SecondProductCompareProductParamContainerData) {
                // Neighbours are read from the filtered list, so hidden rows do not count.
                // Example: for [title, c1, c2, expand], c1 gets top=true, bottom=false and c2 gets
                // top=false, bottom=true.
                val previousItem = filteredItems.getOrNull(index - 1)
                val nextItem = filteredItems.getOrNull(index + 1)
                val isFirst =
                    previousItem == null || previousItem is ProductCompareProductParamGroupData || previousItem is ProductCompareExpandData
                val isLast =
                    nextItem == null || nextItem is ProductCompareProductParamGroupData || nextItem is ProductCompareExpandData
                b.params?.filterIsInstance<SecondProductCompareParamsData>()?.forEach {
                    it.top = isFirst
                    it.bottom = isLast
                }
            }
        }

        return filteredItems
    }
}
