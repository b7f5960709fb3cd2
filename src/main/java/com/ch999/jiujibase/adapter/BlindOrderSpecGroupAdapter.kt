/*
 * Binds one spec group per row. Image groups get a BlindOrderSpecColorAdapter whose big/small
 * image mode is stored per group key, so it survives rebinding. Other groups get a wrapping flex
 * layout with single selection. Taps on items in both kinds of group reach the onSkuItemClick
 * callback. Set useNewSkuFlow before binding, because its value is copied into each child adapter
 * when the row is bound.
 */
package com.ch999.jiujibase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.jiujibase.R
import com.ch999.jiujibase.data.BlindOrderSpecsBean
import com.ch999.jiujibase.databinding.ItemBlindOrderSpecGroupBinding
import com.ch999.jiujibase.view.TextImageView
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class BlindOrderSpecGroupAdapter(
    private val onSkuItemClick: (BlindOrderSpecsBean.SkuBean.SkuItemBean) -> Unit
) : PririlixViewBindingAdapter<ItemBlindOrderSpecGroupBinding, BlindOrderSpecsBean.SkuBean>() {

    /**
     * Holds only the color adapter of the most recently bound image group, so refreshSpecColors
     * reaches that one adapter alone.
     */
    private var specColorAdapter: BlindOrderSpecColorAdapter? = null

    // 记录每个SPU组的图片大图/小图状态：groupKey -> isBigImageMode
    private val bigImageModeMap = mutableMapOf<String, Boolean>()
    var useNewSkuFlow: Boolean = false

    /**
     * Combines title and position, e.g. title "Color" at position 2 gives "Color-2"; if a group
     * moves to another position, its stored mode is no longer found.
     */
    private fun buildGroupKey(item: BlindOrderSpecsBean.SkuBean): String {
        return "${item.title.orEmpty()}-${getItemPosition(item)}"
    }

    override fun bindItem(
        binding: ItemBlindOrderSpecGroupBinding,
        item: BlindOrderSpecsBean.SkuBean
    ) = binding.run {
        val groupKey = buildGroupKey(item)
        
        tvSpecTitle.text = item.title

        // 显示/隐藏切换按钮，并绑定切换逻辑（仅图片规格且有图时显示）
        val hasValidValue = item.list?.any { !it.value.isNullOrEmpty() } == true
        btnSwitchMode.visibility = if (item.showImage && hasValidValue) View.VISIBLE else View.GONE
        if (item.showImage) {
            // 从 map 中读取该 SPU 组的图片模式状态（默认是大图）
            val isBigMode = bigImageModeMap[groupKey] ?: true
            val colorAdapter = BlindOrderSpecColorAdapter(
                useNewSkuFlow,
                item.list.orEmpty().toMutableList()
            ) { clickedItem ->
                onSkuItemClick(clickedItem)
            }.apply {
                isBigImageMode = isBigMode
            }
            specColorAdapter = colorAdapter
            rvSpecItems.adapter = colorAdapter
            // Runs after isBigImageMode is set, so the layout manager matches the current mode.
            colorAdapter.applyLayoutManager(rvSpecItems)
            // 根据图片模式设置切换按钮图标和文字
            updateSwitchButton(btnSwitchMode, isBigMode)
            // 切换小图/大图（只操作当前 view，不影响其他 item）
            btnSwitchMode.setOnClickListener {
                // Reads the map again instead of the captured isBigMode, so each later tap toggles
                // from the latest state.
                val currentMode = bigImageModeMap[groupKey] ?: true
                val newMode = !currentMode
                bigImageModeMap[groupKey] = newMode
                colorAdapter.isBigImageMode = newMode
                colorAdapter.applyLayoutManager(rvSpecItems)
                updateSwitchButton(btnSwitchMode, newMode)
            }
        } else {
            // 非图片规格，重置为默认流式布局
            val flexLayoutManager = FlexboxLayoutManager(root.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            rvSpecItems.layoutManager = flexLayoutManager
            rvSpecItems.setPadding(10.dpToPx(), 0, 0, 0)
            rvSpecItems.adapter = BlindOrderSpecItemAdapter(useNewSkuFlow, item.list).apply {
                setOnItemClickListener { adapter, _, position ->
                    item.list?.let {
                        val clickedItem = it.getOrNull(position)
                        // Ignores taps on missing items, on already selected items, and on
                        // disabled items unless useNewSkuFlow is on, so the callback fires only
                        // when the selection changes.
                        if(clickedItem != null && (useNewSkuFlow || clickedItem.enable) && !clickedItem.selected){
                            // 单选
                            data.forEachIndexed { index, skuItemBean ->
                                skuItemBean.selected = index == position
                            }
                            adapter.notifyDataSetChanged()

                            // 回调到外部
                            onSkuItemClick(clickedItem)
                        }
                    }

                }
            }
        }
    }
    
    private fun updateSwitchButton(button: TextImageView, isBigMode: Boolean) {
        if (isBigMode) {
            // 当前是大图模式，显示"列表"按钮（切换到小图）
            button.setText("列表")
            button.setLeftDrawable(
                R.mipmap.ic_change_linear_gray,
                button.resources.getDimensionPixelSize(R.dimen.es_pitch14)
            )
        } else {
            // 当前是小图模式，显示"大图"按钮（切换到大图）
            button.setText("大图")
            button.setLeftDrawable(
                R.mipmap.ic_change_grid_gray,
                button.resources.getDimensionPixelSize(R.dimen.es_pitch14)
            )
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemBlindOrderSpecGroupBinding {
        return ItemBlindOrderSpecGroupBinding.inflate(inflater, parent, false)
    }
    
    /**
     * 清理记录的图片模式状态（可选，用于重置）
     */
    fun clearBigImageModes() {
        // Stored modes otherwise stay for the adapter's lifetime; after clearing, every group goes
        // back to big image mode on its next bind.
        bigImageModeMap.clear()
    }
    
    /**
     * 刷新规格选择状态
     */
    fun refreshSpecColors() {
        // Does nothing if no image group has been bound yet.
        specColorAdapter?.refreshSelection()
    }

}
