/*
 * Shows selectable evaluation tags as data-bound chips, either in a single horizontal row or in a
 * flexbox layout that limits how many lines are shown. In flexbox mode, the layout manager's
 * callback sets the visibility of an expand strip. Tapping the strip removes the line limit,
 * rebinds every chip and hides the strip again. A tap on a chip flips `TagsBean.select` only after
 * `setEditable(true)`; otherwise a toast appears and nothing changes.
 */
package com.ch999.order.adapter

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ch999.commonUI.DensityUtils
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.view.RoundButton
import com.ch999.order.BindingVariables
import com.ch999.order.R
import com.ch999.order.databinding.ItemEvaluateTagExpandBinding
import com.ch999.order.model.bean.TagsBean
import com.ch999.order.widget.MaxLineFlexboxLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class FlexBoxAdapter(private val expandBinding: ItemEvaluateTagExpandBinding, private val isHorizontal : Boolean = false) :
    BaseQuickDataBindingAdapter<TagsBean>(R.layout.flex_box_evaluate_item, mutableListOf()) {
    /**
     * Set only in flexbox mode; in horizontal mode it stays null, so `onEditClick` skips lifting
     * the limit.
     */
    private var layoutManager: MaxLineFlexboxLayoutManager? = null
    private var mIsEdit = false

    init {
        // The strip starts collapsed, and its visibility is controlled through its height rather
        // than through View visibility.
        setExpandVisible(false)

        expandBinding.expandView.setOnClickListener {
            onEditClick(it)
        }

    }

    private fun onTagClick(
        item: TagsBean,
        holder: BaseDataBindingHolder<ViewDataBinding>,
        view: View
    ) {
        if (!mIsEdit) {
            ToastUtils2.showToast(context, "当前无法修改了哦")
            return
        }
        // The bean is changed in place, so the selection survives rebinding and can be read from
        // the adapter's data list.
        item.select = !item.select
        notifyItemChanged(holder.absoluteAdapterPosition)

    }

    private fun onEditClick(view: View) {
        // `Int.MAX_VALUE` effectively removes the line limit; the full refresh makes the layout
        // measure every chip again.
        layoutManager?.setMaxLine(Int.MAX_VALUE)
        notifyDataSetChanged()
        setExpandVisible(false)
    }

    fun setExpandVisible(visible: Boolean) {
        val layoutParams = expandBinding.expandView.layoutParams
        // A height of 0 hides the strip but keeps it in the layout; 36dp is converted to pixels
        // for the current screen density.
        layoutParams.height = if (visible) DensityUtils.dpToPx(context, 36f) else 0
        expandBinding.expandView.layoutParams = layoutParams
    }

    fun setEditable(isEdit: Boolean) {
        this.mIsEdit = isEdit
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Horizontal mode uses a plain linear manager and never drives the expand strip; otherwise
        // the flexbox manager is also kept in `layoutManager` so `onEditClick` can reach it.
        recyclerView.layoutManager = if (isHorizontal) LinearLayoutManager(context,RecyclerView.HORIZONTAL,false) else MaxLineFlexboxLayoutManager(
            context
        ) {
            setExpandVisible(it)
        }.also { layoutManager = it }
    }

    override fun setList(list: Collection<TagsBean>?) {
        // The strip is hidden before the new list is set, so one left over from the old data does
        // not stay visible until the layout manager reports again.
        setExpandVisible(false)
        super.setList(list)
    }

    override fun variableId(): Int {
        // `super.convert` uses this id to bind the `TagsBean` into the chip's layout.
        return BindingVariables.item
    }

    override fun convert(
        holder: BaseDataBindingHolder<ViewDataBinding>,
        item: TagsBean
    ) {
        // The base call binds the item first, and the colours below are applied after it.
        super.convert(holder, item)

        val rb = holder.getView<RoundButton>(R.id.rb_flex)
        // A selected chip uses `es_red1` for its text and stroke. An unselected chip uses the same
        // colour for stroke and background, so no separate border shows.
        if (item.select) {
            val color = ContextCompat.getColor(context, R.color.es_red1)
            rb.setBackgroundColor(Color.parseColor("#0FF21C1C"))
            rb.setTextColor(color)
            rb.setStrokeColors(color)
        } else {
            val color = ContextCompat.getColor(context, R.color.c_bg_f5f5f5_day_night)
            rb.setBackgroundColor(color)
            rb.setTextColor(ContextCompat.getColor(context, R.color.font_dark))
            rb.setStrokeColors(color)
        }
        // The holder is captured so the position is read when the chip is tapped, not when it was
        // bound.
        rb.setOnClickListener { onTagClick(item, holder, it) }
    }

}
