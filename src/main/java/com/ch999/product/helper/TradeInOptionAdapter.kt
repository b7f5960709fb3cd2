/*
 * Renders trade-in options as tags for a TagFlowAdapter, with one ItemTipsBinding per option.
 * While building a selected option, it also records hasSelected and selectedValue on the shared
 * helper. Every binding is stored in bindings at its position, so the holder of that array can
 * reach each row. Text color depends on the option's selection and on anchorView's enabled state,
 * not on the option's own.
 */
package com.ch999.product.helper

import android.view.View
import androidx.core.content.ContextCompat
import com.ch999.jiujibase.view.widget.AutoFlowLayout
import com.ch999.product.R
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.databinding.ItemTipsBinding
import com.example.library.TagFlowAdapter

/**
 * 为选项列表提供适配器，构建单个选项视图并更新选中状态及样式，同时记录每个选项的绑定。
 *
 * @param options 换新选项数据列表
 * @param helper ProductChosenDialogHelper实例，提供布局加载、上下文及选中状态
 * @param flowLayout 流式布局容器组件，用于放置换新项
 * @param anchorView 用于判断启用状态的视图
 * @param bindings ItemTipsBinding数组，用于记录每个选项的视图绑定
 */
class TradeInOptionAdapter(
    private val options: List<DetailNoCacheEntity.TradeInBean.tradeInOptionBean.selectRecoverBean>,
    private val helper: ProductChosenDialogHelper,
    private val flowLayout: AutoFlowLayout<DetailNoCacheEntity.TradeInBean.tradeInOptionBean.selectRecoverBean>,
    private val anchorView: View,
    private val bindings: Array<ItemTipsBinding>
) : TagFlowAdapter<DetailNoCacheEntity.TradeInBean.tradeInOptionBean.selectRecoverBean>(options) {

    override fun getView(position: Int): View {
        val itemBinding = ItemTipsBinding.inflate(helper.layoutInflater)
        
        // 隐藏排名显示
        itemBinding.tvRank.visibility = View.GONE
        
        val currentOption = options[position]
        itemBinding.tvItemTitle.text = currentOption.label
        
        // 处理选中状态
        if (currentOption.isSelected) {
            // Rendering has side effects: a selected option sets helper.hasSelected and
            // selectedValue, and nothing here sets them back to false. If several options are
            // selected, the last one rendered wins.
            itemBinding.root.isSelected = true
            itemBinding.tvItemTitle.background = 
                ContextCompat.getDrawable(helper.context, R.drawable.product_spec_selected)
            helper.hasSelected = true
            helper.selectedValue = currentOption.isValue
        }
        
        // 更新布局状态
        helper.updateFlowLayout(itemBinding, currentOption.isSelected, flowLayout)
        
        // 设置文本颜色
        itemBinding.tvItemTitle.setTextColor(
            if (itemBinding.root.isSelected) {
                ContextCompat.getColor(helper.context, R.color.es_red1)
            } else if (!anchorView.isEnabled) {
                // Gray depends on anchorView being disabled, so all unselected options gray out
                // together.
                ContextCompat.getColor(helper.context, R.color.es_gr4)
            } else {
                ContextCompat.getColor(helper.context, R.color.font_dark)
            }
        )
        
        // 保存视图引用
        bindings[position] = itemBinding
        // The bindings entry just written is overwritten on each call, so it holds the binding
        // from the latest render of that position.
        return itemBinding.root
    }
}
