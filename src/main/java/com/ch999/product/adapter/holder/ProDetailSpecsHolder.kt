/*
 * Shows a horizontal list of spec options for the product-detail spec floor and highlights the
 * option whose ppid list holds the selected ppid. bindItem hides the floor on empty data.
 * Otherwise it fills the total-specs label, attaches the adapter once, sets the selected ppid and
 * list, then scrolls to the selected option after a short delay. Tapping an unselected option
 * selects its first ppid and reports it through the callback, and tapping the label also goes to
 * the callback.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.product.R
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProSpecInfoData
import com.ch999.product.data.ProSpecInfoItemData
import com.ch999.product.databinding.ItemProductDetailSpecFloorBinding
import com.ch999.product.databinding.ItemProductSpecColorLinearBinding
import com.ch999.product.detail.staffmode.util.loadImage
import com.ch999.product.helper.ProDetailHelper

class ProDetailSpecsHolder(
    parent: ViewGroup,
    private val callback: ProDetailHelper.ProDetailCallback
) : ProDetailBaseHolder<ItemProductDetailSpecFloorBinding>(
    ItemProductDetailSpecFloorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    /**
     * Created lazily and reused across binds. A tap can change selectedPPid here, but the next
     * bindItem overwrites it with the floor's ppid.
     */
    private val specAdapter by lazy { ProDetailSpecAdapter().apply {
        setOnItemClickListener { _, itemView, position ->
            val item = getItem(position)
            // Nothing happens if the option already holds the selected ppid, or if its list is
            // null or empty, so the callback fires only on an actual change.
            if (item.ppidList == null || !item.ppidList!!.contains(selectedPPid)) {
                var ppid = item.ppidList?.firstOrNull()
                if (ppid != null) {
                    selectedPPid = ppid
                    notifyDataSetChanged()
                    callback.onPpidSelected(ppid)
                }
            }
        }
    } }

    init {
        with(binding) {
            totalSpecsText.setOnClickListener {
                callback.onTotalSpecsClick()
            }
        }
    }

    private fun scrollToSelectedPpid(item: ProDetailFloorBean) {
        // Finds the first option whose ppid list contains the floor's ppid; -1 means no match and
        // skips scrolling.
        val index = specAdapter.data.indexOfFirst { it.ppidList?.contains(item.ppid) == true }
        if (index >= 0) {
            binding.specsRecyclerView.scrollToPosition(index)
        }

    }

    override fun bindItem(item: ProDetailFloorBean) {
        val data = item.data as ProSpecInfoData
        if (data.isDataEmpty()) {
            applyVisibility(View.GONE)
            return
        }
        applyVisibility(View.VISIBLE)
        binding.totalSpecsText.text = data.total ?: ""
        binding.totalSpecsText.isVisible = (data.total?.length ?: 0) > 0
        // Set only on the first bind, so later binds just replace the list.
        if (binding.specsRecyclerView.adapter == null) {
            binding.specsRecyclerView.adapter = specAdapter
        }
        specAdapter.selectedPPid = item.ppid
        specAdapter.setList(data.specItemList)
        // Deferred 100ms until after the list set above. The lambda captures this bind's item.
        binding.specsRecyclerView.postDelayed({ scrollToSelectedPpid(item) }, 100)
    }

    inner class ProDetailSpecAdapter : PririlixViewBindingAdapter<ItemProductSpecColorLinearBinding, ProSpecInfoItemData>() {
        var selectedPPid: String? = null

        override fun bindItem(binding: ItemProductSpecColorLinearBinding, item: ProSpecInfoItemData) {
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // Every row's start margin is set, either 10dp or 0, so recycled rows don't keep
                // it. indexOf uses equality, so a row equal to the first item also gets 10dp.
                it.marginStart = if (data.indexOf(item) == 0) 10.dpToPx() else 0
            }
            binding.colorImage.loadImage(item.imageUrl, R.mipmap.default_log)
            binding.colorText.text = item.specName
            binding.colorText.isVisible = (item.specName?.length ?: 0) > 0
            // Both branches set the text color and background, so a recycled row never keeps the
            // other state's styling.
            if (item.ppidList?.contains(selectedPPid) == true) {
                binding.colorText.setTextColor(context.getColorCompat(R.color.es_red1))
                binding.bgView.setBackgroundResource(R.drawable.product_spec_selected_color_radius4)
            } else {
                binding.colorText.setTextColor(context.getColorCompat(R.color.font_dark))
                binding.bgView.background = RoundGradientDrawable.FACTORY.create(
                    4.dpToPxFloat(),
                    context.getColorCompat(R.color.es_gr3)
                )
            }

        }

        override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ItemProductSpecColorLinearBinding {
            return ItemProductSpecColorLinearBinding.inflate(inflater, parent, false)
        }

    }
}
