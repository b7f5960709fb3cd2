package com.ch999.product.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ch999.product.R
import com.ch999.product.data.ProducListSearchEntity.ScreeningBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The row of filter groups above the search list. A group shows its name, or the names of its
 * chosen values: the ones in force, or while its panel is open the ones chosen there; the open
 * group and the groups with chosen values are shown in red. filterMap gives a group's values: the
 * confirmed ones (false) or the ones being chosen in the open panel (true).
 */
class TopFilterAdapter(
    private val filterMap: (ScreeningBean, Boolean) -> HashMap<String, ScreeningBean.ValueBean>
) : BaseQuickAdapter<ScreeningBean, BaseViewHolder>(R.layout.item_search_top_filter) {

    private var selectedPosition = -1
    private var typeCount = 0
    private val selectedNames = HashMap<String, String>()

    fun setTypeCount(count: Int) {
        typeCount = count
    }

    fun setSelectedPosition(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        if (old >= 0) notifyItemChanged(old + headerLayoutCount)
        if (position >= 0) notifyItemChanged(position + headerLayoutCount)
    }

    /**
     * Takes the chosen values again, of one group or with no bean of every group: the ones being
     * chosen in the open panel (fromPanel, so a reset group shows its own name), else the ones in
     * force; the row then shows them. With the panel closed (resetClicked, not fromPanel) no group
     * is open any more.
     */
    fun updateSelection(bean: ScreeningBean?, fromPanel: Boolean, resetClicked: Boolean) {
        if (resetClicked && !fromPanel) selectedPosition = -1
        if (bean == null) {
            data.forEach { takeNames(it, fromPanel) }
            notifyDataSetChanged()
            return
        }
        takeNames(bean, fromPanel)
        val index = data.indexOf(bean)
        if (index >= 0) notifyItemChanged(index + headerLayoutCount) else notifyDataSetChanged()
    }

    private fun takeNames(bean: ScreeningBean, fromPanel: Boolean) {
        val key = bean.idStr ?: bean.name ?: return
        val names = filterMap(bean, fromPanel).values.mapNotNull { it.name }.filter { it.isNotEmpty() }
        if (names.isEmpty()) selectedNames.remove(key) else selectedNames[key] = names.joinToString(",")
    }

    override fun convert(holder: BaseViewHolder, item: ScreeningBean) {
        val key = item.idStr ?: item.name
        val chosen = selectedNames[key]
        val textView = holder.getView<TextView>(R.id.tv_top_filter_name)
        textView.text = if (chosen.isNullOrEmpty()) item.name else chosen
        val highlighted = !chosen.isNullOrEmpty() || holder.bindingAdapterPosition - headerLayoutCount == selectedPosition
        textView.setTextColor(ContextCompat.getColor(context, if (highlighted) R.color.es_red1 else R.color.es_b))
    }
}
