/*
 * Binds a container row that holds a nested list of parameters. On its first bind, the item
 * measures the tallest parameter height and writes that height to every
 * SecondProductCompareParamsData entry. It then flags itself as measured, so later binds reuse the
 * stored heights. The nested list then receives the scroll helper and the parameters, or an empty
 * list.
 */
package com.ch999.product.compare.view.adapter.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.view.recyclerview.provider.BindingItemProvider
import com.ch999.product.compare.helper.ProductCompareScrollHelper
import com.ch999.product.compare.helper.SecondParamsMeasureMaxHeightHelper
import com.ch999.product.compare.model.data.SecondProductCompareParamsData
import com.ch999.product.compare.model.data.SecondProductCompareProductParamContainerData
import com.ch999.product.databinding.ItemSecondProductCompareParamsContainerBinding

internal class SecondProductCompareProductParamsContainerProvider(
    private val scrollHelper: ProductCompareScrollHelper?
) : BindingItemProvider<ItemSecondProductCompareParamsContainerBinding, SecondProductCompareProductParamContainerData>(9) {

    @SuppressLint("SetTextI18n")
    override fun onBindItem(binding: ItemSecondProductCompareParamsContainerBinding, item: SecondProductCompareProductParamContainerData) {
        // 测量最大高度
        if (!item.measureHeight) {
            val paramsMaxHeight = SecondParamsMeasureMaxHeightHelper.measureMaxHeight(context, item)
            // Entries of itemType 100 are filtered out, and the cast drops any entry that is not a
            // params data object, so only those entries get a height.
            item.params?.filter {
                it.itemType != 100
            }?.mapNotNull {
                it as? SecondProductCompareParamsData
            }?.forEach {
                // 底部额外添加8dp间距
                it.height = if (it.bottom) dpToPx(8) + paramsMaxHeight else paramsMaxHeight
            }
            // The flag lives on the data item, so heights are computed once per data object; a
            // newly created object is measured again.
            item.measureHeight = true
        }
        binding.rvParam.run {
            // The helper comes from the constructor and may be null.
            bindScrollHelper(scrollHelper)
            setParamsData(item.params ?: arrayListOf())
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ItemSecondProductCompareParamsContainerBinding {
        return ItemSecondProductCompareParamsContainerBinding.inflate(inflater, parent, false)
    }

    override val itemDataClass: Class<SecondProductCompareProductParamContainerData>
        get() = SecondProductCompareProductParamContainerData::class.java
}
