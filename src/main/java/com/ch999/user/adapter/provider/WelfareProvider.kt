/*
 * Shows the VIP welfare row. bindItem turns the bound VipShowBean's payload into menu entries for
 * one shared horizontal adapter. It adds a scroll bar and extra bottom padding when there are more
 * than two entries, and styles the title and background from the selected level. Tapping an entry
 * routes to its link.
 */
package com.ch999.user.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.view.HorizontalScrollBarDecoration
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.user.R
import com.ch999.user.adapter.NewWelfareAdapter
import com.ch999.user.databinding.ItemNewWelfareBinding
import com.ch999.user.model.VipClubBean
import com.ch999.user.model.VipShowBean
import v2.ImageLoader

/**
 * 会员福利专享
 */
class WelfareProvider : BaseVipProvider<ItemNewWelfareBinding>(22) {

    override val setThemeBg: Boolean
        get() = true

    /**
     * One instance is shared by every binding from createBinding. The click handler uses
     * getOrNull, so an out-of-range position or a null link does nothing.
     */
    private val welfareAdapter: NewWelfareAdapter by lazy {
        NewWelfareAdapter().apply {
            setOnItemClickListener { _, _, position ->
                data.getOrNull(position)?.link?.let {
                    UrlNavigator.routeTo(this@WelfareProvider.context, it)
                }
            }
        }
    }

    override fun bindItem(binding: ItemNewWelfareBinding, item: VipShowBean) {
        // Any payload that is not a List becomes an empty list; the cast does not check element
        // types.
        @Suppress("UNCHECKED_CAST")
        val list = item.`object` as? List<VipClubBean.MenuBean> ?: ArrayList()
        val dp10 = DensityUtils.dpToPx(context, 10F)
        // Walks indices from last to first so removing one decoration does not shift the indices
        // still to be visited.
        for (i in binding.recyclerView.itemDecorationCount - 1 downTo 0) {
            if (binding.recyclerView.getItemDecorationAt(i) is HorizontalScrollBarDecoration) {
                binding.recyclerView.removeItemDecorationAt(i)
            }
        }
        // For example, 3 entries get the scroll bar and 20dp bottom padding, while 2 entries get
        // no bar and 10dp.
        if (list.size > 2) {
            // Earlier scroll bars are cleared above, so a recycled row keeps at most one.
            binding.recyclerView.addItemDecoration(HorizontalScrollBarDecoration())
            binding.recyclerView.setPadding(dp10, 0, 0, DensityUtils.dpToPx(context, 20f))
        } else {
            binding.recyclerView.setPadding(dp10, 0, 0, dp10)
        }
        welfareAdapter.setList(list)
        // Uses the selected level's primary colour, or font_dark when getSelectLevel() returns
        // null.
        binding.tvTitle.setTextColor(getSelectLevel()?.primaryColorInt ?: getColorCompat(context, R.color.font_dark))
        // The background image also comes from the selected level; a drawable resource is passed
        // alongside a possibly null URL.
        ImageLoader.loadImage(
            binding.ivBg,
            getSelectLevel()?.activityBgImage,
            R.drawable.bg_ffffff_corner8
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemNewWelfareBinding {
        return ItemNewWelfareBinding.inflate(inflater, parent, false).apply {
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = welfareAdapter
        }
    }
}
