/*
 * Builds the product filter drawer, where each row is one screening group shown as a three-column
 * grid of options, with a fold toggle. Rows with no options are hidden. Each bind creates a fresh
 * CategoryDetailAdapter that gets the group's current selections, limited to a few options while
 * collapsed. The expanded state of each row lives in filterConditionShowAll, keyed by adapter
 * position, so it survives rebinding and scrolling.
 */
package com.ch999.product.adapter

import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.product.R
import com.ch999.payment.utils.RecyclerViewAdapterCommon
import com.ch999.payment.utils.RecyclerViewHolderCommon
import com.ch999.product.data.ProducListSearchEntity.ScreeningBean
import java.util.HashMap

/**
 * getSelectedFilterMap returns the current selections for a group id. The other two callbacks are
 * handed unchanged to every child adapter.
 */
class DrawerFilterAdapter(
    private val getSelectedFilterMap: (String?) -> HashMap<String, ScreeningBean.ValueBean>,
    private val setDefaultCate: (String?) -> Unit,
    private val setFilterBean: (String?, String?) -> Unit
) : RecyclerViewAdapterCommon<ScreeningBean>() {

    /**
     * Holds the expanded rows by position; a missing key reads as false. It is created in
     * initLayoutMap, so clearing or binding before that throws on the !! access.
     */
    var filterConditionShowAll: SparseBooleanArray? = null

    fun clearFilterConditionShowAll() {
        // Collapses every row once the list is rebound.
        filterConditionShowAll!!.clear()
    }

    override fun initLayoutMap() {
        setLayoutResId(R.layout.item_product_filter_list)
        filterConditionShowAll = SparseBooleanArray()
    }

    override fun onBindItem(holder: RecyclerViewHolderCommon, itemEntity: ScreeningBean, position: Int) {
        with(holder) {
            val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
            //不展示数量为0的入口
            if (itemEntity.value == null || itemEntity.value.isEmpty()) {
                // A zero height plus GONE hides an empty group but keeps it in the list, so
                // positions still line up with the data.
                layoutParams.height = 0
                itemView.layoutParams = layoutParams
                itemView.visibility = View.GONE
                return
            }
            // Recycled holders may have been hidden for an empty group, so the size and visibility
            // must be restored on every bind.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            itemView.layoutParams = layoutParams
            itemView.visibility = View.VISIBLE
            val recyclerView = findViewCached<RecyclerView>(R.id.category_detail)
            val gridLayoutManager = GridLayoutManager(
                itemView.context, 3,
                RecyclerView.VERTICAL, false
            )
            recyclerView.layoutManager = gridLayoutManager
            // A new child adapter is made on each bind, so the click listener below only affects
            // the adapter from this bind.
            val categoryDetailAdapter =
                CategoryDetailAdapter(true, true, setDefaultCate, setFilterBean)
            val objectBean = getSelectedFilterMap.invoke(itemEntity.idStr)
            categoryDetailAdapter.setScreeningFilter(itemEntity.idStr, objectBean)
            //展示的icon数量
            val listSize = itemEntity.value.size
            if (filterConditionShowAll!![position]) {
                categoryDetailAdapter.setMaxCount(listSize)
            } else {
                // The collapsed limit, traced: 20 options show 6, 10 show 3, and 2 show both.
                if (listSize > 15) {
                    categoryDetailAdapter.setMaxCount(6)
                } else if (listSize > 3) {
                    categoryDetailAdapter.setMaxCount(3)
                } else {
                    categoryDetailAdapter.setMaxCount(listSize)
                }
            }
            //价格不需要划线
            if (itemEntity.name != "价格") {
                categoryDetailAdapter.setDataList(itemEntity.value)
                findViewCached<View>(R.id.divider).visibility = View.VISIBLE
            } else {
                findViewCached<View>(R.id.divider).visibility = View.GONE
            }
            recyclerView.adapter = categoryDetailAdapter
            (findViewCached<TextView>(R.id.category)).text = itemEntity.name
            val all = findViewCached<LinearLayout>(R.id.all)
            val tvFolder = findViewCached<TextView>(R.id.tv_folder)
            val allFlag = findViewCached<ImageView>(R.id.all_flag)
            //不满足4个icon受到不展示这一栏
            if (itemEntity.value.size < 4) {
                all.visibility = View.INVISIBLE
            } else {
                all.visibility = View.VISIBLE
            }
            //判断规格中的展开或者收起状态
            if (filterConditionShowAll!![position]) {
                tvFolder.text = "收起"
                allFlag.isSelected = true
                allFlag.setImageResource(R.mipmap.icon_arrow_up_gray)
            } else {
                tvFolder.text = "全部"
                allFlag.isSelected = false
                allFlag.setImageResource(R.mipmap.icon_arrow_down_gray)
            }
            // Flips the toggle, applies the full or collapsed limit, and records the state so the
            // next bind of this position restores it.
            all.setOnClickListener {
                allFlag.isSelected = !allFlag.isSelected
                if (allFlag.isSelected) {
                    tvFolder.text = "收起"
                    categoryDetailAdapter.setMaxCount(itemEntity.value.size)
                    allFlag.setImageResource(R.mipmap.icon_arrow_up_gray)
                    filterConditionShowAll!!.put(position, true)

                } else {
                    tvFolder.text = "全部"
                    if (listSize > 15) {
                        categoryDetailAdapter.setMaxCount(6)
                    } else if (listSize > 3) {
                        categoryDetailAdapter.setMaxCount(3)
                    } else {
                        categoryDetailAdapter.setMaxCount(listSize)
                    }
                    // The key is deleted rather than set to false, because a missing key already
                    // reads as collapsed.
                    filterConditionShowAll!!.delete(position)
                    allFlag.setImageResource(R.mipmap.icon_arrow_down_gray)
                }
                // Redraws the child grid so it uses the new limit.
                categoryDetailAdapter.notifyDataSetChanged()
            }
        }
    }
}
