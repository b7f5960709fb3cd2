/*
 * Renders each spec value of one SKU dimension as a tag for a TagFlowAdapter. getView inflates an
 * item and works out whether it is back-ordered, enabled and what tip text it carries: from a
 * status map in color mode, otherwise from the item's own fields. It then styles the item, sizes
 * its text and reports its width to helper.updateFlowLayout. The views array is shared state:
 * getView stores each item's container at its position, and click handlers later walk that array
 * to clear the other items' selection. Clicks also rewrite the selected flags in listBeans and
 * push the chosen ppid to the helper.
 */
package com.ch999.product.helper

import android.view.View
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.jiujibase.util.UiHelper
import com.ch999.lib.statistics.Statistics2
import com.ch999.product.R
import com.ch999.product.adapter.ItemSpecSkuColorAdapter
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.ProductSpecEntity
import com.ch999.product.databinding.ItemProductSpecBinding
import com.ch999.product.databinding.ItemTipsBinding
import com.example.library.TagFlowAdapter
import com.gardevex.mylib.Tools.StringUtils2
import kotlin.math.roundToInt

/**
 * 为商品SKU规格列表提供适配器，支持构建单个规格项视图、处理点击状态切换及缺货标签显示。
 *
 * @param listBeans 规格数据列表
 * @param helper ProductChosenDialogHelper实例，用于辅助参数设置
 * @param skuList 商品SKU列表数据
 * @param entity 商品详情实体数据，用于构建规格文本
 * @param specBinding ItemProductSpecBinding实例，用于更新流式布局
 * @param views 视图数组，用于存储和管理规格项视图
 * @param title 规格名称标题
 */
class SkuFlowAdapter(
    private val listBeans: List<ProductSpecEntity.SkuBean.ListBeanX>,
    private val helper: ProductChosenDialogHelper,
    private val skuList: List<ProductSkusBean>,
    private val entity: DetailNoCacheEntity,
    private val specBinding: ItemProductSpecBinding,
    private val views: Array<View>,
    private val title: String
) : TagFlowAdapter<ProductSpecEntity.SkuBean.ListBeanX>(listBeans) {

    override fun getView(position: Int): View {
        val itemBinding = ItemTipsBinding.inflate(helper.layoutInflater)
        
        // 获取当前项数据
        val currentItem = listBeans[position]
        val rank = currentItem.rank
        
        // 获取SKU状态信息
        var skuTips = ""
        // These vars are captured by the click listener below, so it reads the values set by
        // whichever branch runs next, not these defaults.
        var isBackOrder = false
        var isEnable = false
        
        if (helper.isColorMode()) {
            // 彩色规格处理
            val skuStatus = ItemSpecSkuColorAdapter.buildSkuStatusMap(
                helper.getSkusBeans(),
                helper.getSkuStandDetails(),
                skuList,
                currentItem.getStandId(),
                currentItem.getDetailId(),
                currentItem.getTipsList()
            )
            // The map must hold isBackOrder and isEnable as Boolean and tips as String, or these
            // casts throw on a missing key or a wrong type.
            isBackOrder = skuStatus["isBackOrder"] as Boolean
            isEnable = skuStatus["isEnable"] as Boolean
            skuTips = skuStatus["tips"] as String
        } else {
            // 普通规格处理
            isBackOrder = ItemSpecSkuColorAdapter.isBackOrder(skuList, currentItem.getPpid())
            isEnable = currentItem.getEnable()
            // Normal-mode tips get a leading space, so a tips value of x becomes " x". Null or
            // empty tips give an empty string.
            skuTips = if (!currentItem.tips.isNullOrEmpty()) " ${currentItem.tips}" else ""
        }
        
        // 设置点击监听
        itemBinding.container.setOnClickListener { view ->
            if (helper.isColorMode()) {
                // In color mode, disabled items still react to clicks by going to deselectSku
                // instead of being ignored.
                if (isEnable) {
                    helper.selectColorItem(listBeans, position, view, views, title, isBackOrder)
                } else {
                    helper.deselectSku(listBeans, skuList, currentItem)
                }
            } else if (!currentItem.getSelected() && currentItem.getEnable()) {
                // This is reached in normal mode only for an unselected, enabled item, so clicking
                // the current selection or a disabled item does nothing.
                if (itemBinding.ivMoreSpecName.isVisible) {
                    helper.setMoreSpecText(itemBinding.tvItemTitle, itemBinding.ivMoreSpecName)
                }
                helper.setItemSelected(view, true)
                // Selection is cleared on every other stored view, so only the clicked container
                // is shown as selected.
                views.forEachIndexed { index, itemView ->
                    if (index != position) {
                        helper.setItemSelected(itemView, false)
                    }
                }
                // The data flags are kept in step with the views, so the next getView pass renders
                // the same single selection.
                listBeans.forEachIndexed { index, bean ->
                    bean.selected = index == position
                }
                
                // 更新选中的SKU
                helper.updateSelectedSku(currentItem.getPpid().toString(), true, currentItem.getDiy())
                // The change is reported after the helper has been updated, tagged with the
                // title-value pair and the back-order state.
                Statistics2.reportRaw(
                    "changeSku",
                    currentItem.getPpid().toString(),
                    "${title}-${currentItem.getValue()}",
                    extra = mutableMapOf<String, Any>("outOfStock" to isBackOrder)
                )
            }
        }
        
        // 设置缺货标签可见性
        itemBinding.topTag.isVisible = isBackOrder
        itemBinding.leftTag.isVisible = isBackOrder
        itemBinding.rightTag.isVisible = isBackOrder
        
        // 处理选中状态
        val displayValue: String
        // A selected item shows its tips in either mode, while an unselected one shows them only
        // in color mode. For example, with value Red and non-empty tips, an unselected normal-mode
        // item shows just Red.
        if (currentItem.getSelected()) {
            itemBinding.container.isSelected = true
            displayValue = if (!skuTips.isNullOrEmpty()) "${currentItem.getValue()} $skuTips" else currentItem.getValue() ?: ""
            itemBinding.tvItemTitle.background = ContextCompat.getDrawable(helper.context, R.drawable.product_spec_selected)
            // Selected and unselected back-ordered items use different left and right tag images,
            // while the top tag keeps its inflated image.
            if (isBackOrder) {
                itemBinding.leftTag.setImageResource(R.drawable.bg_product_sku_tag_left_selected)
                itemBinding.rightTag.setImageResource(R.mipmap.bg_product_sku_tag_right_selected)
            }
        } else {
            // 处理未选中或其他状态
            displayValue = if (helper.isColorMode() && !skuTips.isNullOrEmpty()) "${currentItem.getValue()} $skuTips" else currentItem.getValue() ?: ""
            // The enabled flags are written only for unselected items, so a selected item keeps
            // its inflated default.
            if (!isEnable) {
                itemBinding.root.isEnabled = false
                itemBinding.tvItemTitle.isEnabled = false
            } else {
                itemBinding.root.isEnabled = true
                itemBinding.tvItemTitle.isEnabled = true
            }
            itemBinding.tvItemTitle.setBackgroundResource(R.drawable.product_spec_normal)
            if (isBackOrder) {
                itemBinding.leftTag.setImageResource(R.drawable.bg_product_sku_tag_left_backorder)
                itemBinding.rightTag.setImageResource(R.mipmap.bg_product_sku_tag_right_backorder)
            }
        }
        
        // 构建并设置文本内容
        val textContent = helper.buildSkuTexts(displayValue, entity)
        val contentWidth: Int
        val spannableString: SpannableString


        // With no extra text, everything after the value (the tips) is drawn at 11sp and measured
        // on its own. For example, displayValue "Red x" with value Red sizes and measures the
        // substring from index 3, " x". This relies on displayValue starting with
        // currentItem.value.
        if (StringUtils2.isEmpty(textContent.first)) {
            val valueWidth = itemBinding.tvItemTitle.paint.measureText(currentItem.value).roundToInt()
            val suffixWidth = UiHelper.measureBoldTextWidth(helper.context,
                displayValue.substring(currentItem.value.length, displayValue.length), 11f, false)
            // The summed width is passed to updateFlowLayout below, together with the selection
            // state.
            contentWidth = valueWidth + suffixWidth
            spannableString = UiHelper.applyAbsoluteSizeSpan(
                displayValue, 11, currentItem.value.length, displayValue.length
            )
        } else {
            // When buildSkuTexts returns extra text, it is appended to displayValue. Only that
            // appended part is shrunk to 10sp, and the tips inside displayValue keep the normal
            // size and are measured with the value.
            val modifiedDisplayValue = "$displayValue${textContent.first}"
            val valueWidth = itemBinding.tvItemTitle.paint.measureText(displayValue).roundToInt()
            val suffixWidth = UiHelper.measureBoldTextWidth(helper.context,
                modifiedDisplayValue.substring(displayValue.length, modifiedDisplayValue.length), 10f, false)
            contentWidth = valueWidth + suffixWidth
            spannableString = UiHelper.applyAbsoluteSizeSpan(
                modifiedDisplayValue, 10, displayValue.length, modifiedDisplayValue.length
            )
        }
        itemBinding.tvItemTitle.text = spannableString
        
        // 更新流式布局
        helper.updateFlowLayout(itemBinding, currentItem.getSelected(), specBinding.afl, contentWidth)
        
        // 处理提示文本
        if (StringUtils2.isEmpty(textContent.second)) {
            // tvTips is set to GONE when the second text is empty, so it takes no layout space.
            itemBinding.tvTips.visibility = View.GONE
        } else {
            itemBinding.tvTips.visibility = View.VISIBLE
            itemBinding.tvTips.text = textContent.second
        }
        
        // 设置排名显示
        if (rank != 0) {
            // A non-zero rank is shown as No.<rank>, so 3 gives No.3. Rank 0 hides it with
            // INVISIBLE, which still reserves tvRank's space.
            itemBinding.tvRank.visibility = View.VISIBLE
            itemBinding.tvRank.text = "No.$rank"
        } else {
            itemBinding.tvRank.visibility = View.INVISIBLE
        }
        
        // 设置文本颜色
        itemBinding.tvItemTitle.setTextColor(
            when {
                // The priority is selected, then disabled, then normal. container.isSelected is
                // true only when it was set in the selected branch above.
                itemBinding.container.isSelected -> ContextCompat.getColor(helper.context, R.color.es_red1)
                !isEnable -> ContextCompat.getColor(helper.context, R.color.gray_999999)
                else -> ContextCompat.getColor(helper.context, R.color.font_dark)
            }
        )
        
        // 存储视图引用并返回根视图
        views[position] = itemBinding.container
        // The container, not the root, is stored, so click handlers toggle selection on the
        // container for this position. A later getView for the same position replaces that entry.
        return itemBinding.root
    }
}
