/*
 * Binds filter values as tappable tags and toggles their selection, recording chosen values in a
 * caller-supplied map keyed by value id. onBindItem styles each tag from whether its id is in that
 * map, and onBindItemExtra updates the map, the tag's look and the callbacks when a tag is tapped.
 * Callers should call setScreeningFilter and setItemLayoutManager before binding, because the
 * selected state and the layout branch read those fields. In radio mode mLastIndex lets a new
 * choice clear the previous one.
 */
package com.ch999.product.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.lib.common.extension.dpToPx
import com.ch999.product.R
import com.ch999.payment.utils.RecyclerViewAdapterCommon
import com.ch999.payment.utils.RecyclerViewHolderCommon
import com.ch999.product.data.ProducListSearchEntity

class CategoryDetailAdapter(private val isNew: Boolean, private val showLevelDesc:Boolean, private val setDefaultCate:(String?)->Unit, private val setFilterBean:(String?,String?)->Unit) : RecyclerViewAdapterCommon<ProducListSearchEntity.ScreeningBean.ValueBean>(){
    private val dp12 by lazy { SizeUtils.dp2px(12f) }
    private val dp7 by lazy { SizeUtils.dp2px(7f) }
    private val dp4 by lazy { SizeUtils.dp2px(4f) }

    /**
     * Shared with the caller, who sees the changes made here; while null, tags show unselected and
     * clicks add or remove nothing.
     */
    private var selectedFilterConditionList: HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>? = null
    /**
     * Position of the last selected or tapped tag, or -1 for none; radio mode uses it to deselect
     * that tag.
     */
    private var mLastIndex = -1
    private var screeningId: String? = null
    var isRadio = false
    private var mItemClickListener: View.OnClickListener? = null

    // The stored count also includes this adapter's current item count
    var filterTagCount = 0
        set(value) {
            // For example, assigning 3 while 2 items are loaded stores 5.
            field = value + itemCount
        }

    fun setScreeningFilter(screeningId: String?, list: HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>?){
        this.screeningId = screeningId
        selectedFilterConditionList = list
    }

    override fun initLayoutMap() {
        setLayoutResId(R.layout.item_product_filter_grid)
    }

    override fun onBindItem(
        holder: RecyclerViewHolderCommon,
        itemEntity: ProducListSearchEntity.ScreeningBean.ValueBean,
        position: Int
    ) {
        val nameTv = holder.findViewCached<TextView>(R.id.category_detail_name)
        nameTv.gravity = Gravity.CENTER
        // Horizontal lists give each tag an equal share of the screen width when there are at most
        // 4 tags, otherwise tags size to their text; any other manager makes tags fill their cell.
        if (layoutManager is LinearLayoutManager){
            (nameTv.layoutParams as RecyclerView.LayoutParams).marginStart = 8.dpToPx()
            if (filterTagCount <= 4){
                nameTv.layoutParams.width = getItemWidth()
            }
            else{
                nameTv.layoutParams.width = WRAP_CONTENT
            }
            nameTv.setPadding(dp12, 0, dp12, 0)
        }
        else{
            val mp = nameTv.layoutParams as RecyclerView.LayoutParams
            mp.setMargins(dp4, dp4, dp4, dp4)
            nameTv.layoutParams.width = MATCH_PARENT
            nameTv.setPadding(0, dp7, 0, dp7)
        }
        // The taller minimum leaves room for the optional second description line.
        nameTv.minimumHeight = (if (showLevelDesc) 32 else 24).dpToPx()
        val spb = SpanUtils.with(nameTv).append(itemEntity.name ?: "")
        if (showLevelDesc) {
            if (!itemEntity.levelDesc.isNullOrEmpty()) {
                nameTv.maxLines = 2
                nameTv.setPadding(nameTv.paddingLeft, 2.dpToPx(),nameTv.paddingRight, 2.dpToPx())
                // The description goes on its own line in 10dp text, which is why two lines are
                // allowed here.
                spb.append("\n").append(itemEntity.levelDesc).setFontSize(10, true)
            } else {
                nameTv.maxLines = 1
            }
        } else {
            nameTv.maxLines = 1
        }
        spb.create()

        val context = holder.itemView.context
        // State comes from the map, not the view, so a recycled view is restyled correctly for its
        // new item.
        if (selectedFilterConditionList?.containsKey(itemEntity.id) == true) {
            nameTv.isSelected = true
            nameTv.setBackgroundResource(
                if(isNew) R.drawable.cornerbg_filter_item_selected else R.drawable.cornerbg_redtest
            )
            nameTv.setTextColor(
                ContextCompat.getColor(context, R.color.es_red1))
            if (position == 0){
                nameTv.isSelected = true
            }
            // Remembering the bound selected position lets a later radio tap clear it even before
            // any click happened.
            mLastIndex = position
        } else {
            nameTv.isSelected = false
            nameTv.setBackgroundResource(
                if (isNew) R.drawable.cornerbg_filter_item_unselected else R.drawable.cornerbg_gray2
            )
            nameTv.setTextColor(
                ContextCompat.getColor(context, R.color.font_dark))
        }
    }

    override fun onBindItemExtra(
        holder: RecyclerViewHolderCommon,
        itemEntity: ProducListSearchEntity.ScreeningBean.ValueBean,
        position: Int
    ) {
        val nameTv = holder.findViewCached<TextView>(R.id.category_detail_name)
        nameTv.setOnClickListener { v: View ->
            if (isRadio && nameTv.isSelected) return@setOnClickListener
            val context = holder.itemView.context
            if (!nameTv.isSelected) {
                // setDefaultCate runs before the radio clear-out and before setFilterBean reports
                // the new value.
                setDefaultCate(screeningId)
                // In radio mode the previously selected item is cleared first
                if (isRadio) {
                    // The range check skips a stale index left over after the data list shrank.
                    if (mLastIndex >= 0 && mLastIndex < getDataList().size) {
                        selectedFilterConditionList?.remove(getDataList()[mLastIndex].id)
                        notifyItemChanged(mLastIndex)
                    }
                }
                setFilterBean(screeningId, itemEntity.id)
                selectedFilterConditionList?.put(itemEntity.id, itemEntity)
                itemEntity.setPosationToList(position)
                nameTv.setBackgroundResource(
                    if (isNew) R.drawable.cornerbg_filter_item_selected else R.drawable.cornerbg_redtest
                )
                nameTv.setTextColor(
                    ContextCompat.getColor(context, R.color.es_red1))
                nameTv.isSelected = true
                // The extra listener is notified only when a tag becomes selected, never on
                // deselection.
                if (mItemClickListener != null) mItemClickListener!!.onClick(nameTv)
            } else {
                selectedFilterConditionList?.remove(itemEntity.id)
                nameTv.setBackgroundResource(
                    if (isNew) R.drawable.cornerbg_filter_item_unselected else R.drawable.cornerbg_gray2
                )
                nameTv.setTextColor(
                    ContextCompat.getColor(context, R.color.font_dark))
                nameTv.isSelected = false
            }
            // Updated on both branches, so after a deselect mLastIndex points at a tag that is no
            // longer selected.
            mLastIndex = position
        }
    }
    private var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * Pass null to stop the extra notification on selection.
     */
    fun setItemClickListener(mItemClickListener: View.OnClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    /**
     * Must be set before binding; while null, onBindItem takes the grid-style branch.
     */
    fun setItemLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        this.layoutManager = layoutManager
    }

    /**
     * Splits the width left after 20dp of edge space and an 8dp gap between neighbours, matching
     * the 8dp start margin; for example a 1080px screen at density 3 with 4 tags gives (1080 - 60
     * - 3 × 24) / 4 = 237px.
     */
    private fun getItemWidth(): Int = (ScreenUtils.getScreenWidth() - 20.dpToPx() - (filterTagCount - 1) * SizeUtils.dp2px(8f)) / filterTagCount
}
