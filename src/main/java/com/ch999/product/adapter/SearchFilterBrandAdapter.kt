/*
 * Shows a vertical, single-select list of brands, styling each row from its own isSelected flag
 * and from the flags of the rows directly above and below it. An unselected row next to the
 * selected one gets a rounded corner facing that row, so each bind also reads the neighbouring
 * items in data. Clicking an unselected row reports its position through itemCheckedListener, then
 * moves the selection in data and redraws every row, which also refreshes the neighbours' corners.
 */
package com.ch999.product.adapter

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.product.R
import com.ch999.product.data.ProducListSearchEntity
import com.ch999.product.databinding.ItemSearchfilterBrandBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchFilterBrandAdapter : BaseQuickAdapter<ProducListSearchEntity.ModelListBean.BrandsBean, BaseViewHolder>(
    R.layout.item_searchfilter_brand) {

    /**
     * Receives the position of the newly chosen row, and is called before the selection flags
     * change, so data still holds the old choice at that moment.
     */
    var itemCheckedListener: ((Int) -> Unit)? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Replaces any layout manager the host set, so this list is always vertical.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun convert(holder: BaseViewHolder, item: ProducListSearchEntity.ModelListBean.BrandsBean) {
        val binding = ItemSearchfilterBrandBinding.bind(holder.itemView)
        // Taken at bind time and reused by the click handler below instead of being read again on
        // click.
        val itemPosition = holder.absoluteAdapterPosition
        binding.brandName.text = item.brandName
        // A brandId of 0 gets the hot tag icon before its name, and other rows clear the drawable
        // because a recycled view may still carry it.
        if (item.brandId == 0) {
            UiHelper.getSizedDrawable(context, R.mipmap.ic_product_model_hot_tag, 10, 11)
                .apply {
                    binding.brandName.setCompoundDrawables(this, null, null, null)
                }
        } else {
            binding.brandName.setCompoundDrawables(null, null, null, null)
        }
        if (item.isSelected) {
            binding.brandName.typeface = Typeface.DEFAULT_BOLD
            binding.brandName.setTextColor(ContextCompat.getColor(context, R.color.es_r))
            binding.selectedMark.visibility = View.VISIBLE
            binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.es_w))
        } else {
            binding.brandName.typeface = Typeface.DEFAULT
            binding.brandName.setTextColor(ContextCompat.getColor(context, R.color.es_b))
            binding.selectedMark.visibility = View.INVISIBLE
            val backgroundDrawable = GradientDrawable()
            val cornerRadius = DensityUtils.dp2px(context, 16f).toFloat()
            // Radii go in x,y pairs for top-left, top-right, bottom-right and bottom-left. With
            // row 3 selected, row 4 rounds its top-right corner and row 2 its bottom-right corner.
            // If both neighbours were selected, the previous-row check would win.
            val cornerRadii = when {
                //前一个选中
                data.getOrNull(itemPosition - 1)?.isSelected == true -> {
                    floatArrayOf(0f, 0f, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
                }
                //后一个选中
                data.getOrNull(itemPosition + 1)?.isSelected == true -> {
                    floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, 0f, 0f)
                }
                else -> {
                    floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                }
            }
            backgroundDrawable.cornerRadii = cornerRadii
            backgroundDrawable.setColor(ContextCompat.getColor(context, R.color.c_f7f8fa_day_night))
            binding.container.background  = backgroundDrawable
        }
        // A full notifyDataSetChanged is used because the rows beside both the old and the new
        // choice must redraw their corners, not just the two changed rows.
        binding.clickArea.setOnClickListener {
            if (!item.isSelected) {
                itemCheckedListener?.invoke(itemPosition)
                data.forEach {
                    it.isSelected = false
                }
                item.isSelected = true
                notifyDataSetChanged()
            }
        }
    }
}
