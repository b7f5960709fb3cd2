/*
 * Renders the member centre's privilege row. Each bound PrivilegeDataBean passes its lock
 * background colour and privilege list into one shared inner adapter, which draws a horizontal,
 * paged list of icon-and-name cells. bindItem also picks, by item count, whether to add a
 * horizontal scroll bar decoration and larger bottom padding. The bar is tinted from the member
 * data's primary colour when that data exists. Tapping a cell opens its url and reports a
 * statistics event carrying its name.
 */
package com.ch999.user.adapter.provider

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.view.HorizontalScrollBarDecoration
import com.ch999.jiujibase.view.LinearLayoutPagerManager
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.statistics.Statistics2
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.user.adapter.provider.base.BaseMemberProvider
import com.ch999.user.databinding.ItemMemberCenterPrivilegeBinding
import com.ch999.user.databinding.ItemMemberCenterPrivilegeItemBinding
import com.ch999.user.model.MemberCenterData.PrivilegeDataBean
import com.ch999.user.model.PrivilegeItemBean
import recycler.helper.resetItemDecorations
import v2.ImageLoader

/**
 * 会员权益
 */
class MemberPrivilegeProvider :
    BaseMemberProvider<ItemMemberCenterPrivilegeBinding, PrivilegeDataBean>(1) {

    /**
     * Created once per provider and set on every RecyclerView that createBinding inflates, so each
     * bindItem call replaces the list for all of them. The click handler reads the tapped bean
     * through getItem(position).
     */
    private val itemAdapter: PrivilegeItemAdapter by lazy {
        PrivilegeItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                getItem(position).run {
                    openUrl(url)
                    Statistics2.reportRaw(
                        "memberCenterBenefitClick", "", "会员中心权益点击",
                        extra = mapOf("name" to name)
                    )
                }
            }
        }
    }

    override fun bindItem(binding: ItemMemberCenterPrivilegeBinding, item: PrivilegeDataBean) {
        // Set before setList so the cells bound from the new list already see the new lock colour.
        itemAdapter.setLockBgColor(item.lockBgColor)
        itemAdapter.setList(item.privileges)
        // Runs before the conditional add below, so decorations are reset before a scroll bar may
        // be added again on a rebound row.
        binding.root.resetItemDecorations()
        //大于5显示滑动条
        if (itemAdapter.itemCount > 5) {
            // run returns Unit, so the elvis branch fires only when getMemberData() is null; then
            // a default-coloured bar is added. With member data, the bar gets primaryColorInt at
            // 0.2 alpha plus the full colour. For example, 6 privileges get a bar and 14dp bottom
            // padding, while 5 get no bar and 10dp.
            getMemberData()?.run {
                binding.root.addItemDecoration(
                    HorizontalScrollBarDecoration(
                        0,
                        PririlixCommonUtils.applyAlpha(primaryColorInt, 0.2f),
                        primaryColorInt,
                        primaryColorInt
                    )
                )
            } ?: binding.root.addItemDecoration(HorizontalScrollBarDecoration(0))
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                14.dpToPx
            )
        } else {
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                10.dpToPx
            )
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMemberCenterPrivilegeBinding {
        return ItemMemberCenterPrivilegeBinding.inflate(inflater, parent, false).apply {
            root.layoutManager = LinearLayoutPagerManager(
                parent.context,
                RecyclerView.HORIZONTAL,
                false,
                5F
            )
            root.adapter = itemAdapter
        }
    }

    override val itemDataClass: Class<PrivilegeDataBean>
        get() = PrivilegeDataBean::class.java

    /**
     * Declared inner so its cells can read the outer provider's getMemberData() for the text
     * colour.
     */
    inner class PrivilegeItemAdapter :
        PririlixViewBindingAdapter<ItemMemberCenterPrivilegeItemBinding, PrivilegeItemBean>() {

        /**
         * Background for the lock label; stays white until setLockBgColor is first called.
         */
        private var lockBgColor = Color.WHITE

        override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ItemMemberCenterPrivilegeItemBinding {
            return ItemMemberCenterPrivilegeItemBinding.inflate(inflater, parent, false)
        }

        override fun bindItem(
            binding: ItemMemberCenterPrivilegeItemBinding,
            item: PrivilegeItemBean
        ) {
            binding.run {
                tvPrivilege.text = item.name ?: ""
                with(ImageLoader) {
                    ivPrivilege.load(item.icon)
                    ivPrivilegeTag.load(item.iconTag)
                }
                // Falls back to black when no member data is available.
                tvPrivilege.setTextColor(getMemberData()?.primaryColorInt ?: Color.BLACK)
                groupLock.isVisible = item.lock
                // Alphas are reset to 1 in the unlocked branch because cells are recycled; without
                // that, a cell reused from a locked item would stay dimmed. tvLock is only filled
                // when locked, because groupLock hides it otherwise.
                if (item.lock){
                    tvLock.text = item.lockText ?: ""
                    tvLock.setBackgroundColor(lockBgColor)
                    tvPrivilege.alpha = 0.5f
                    ivPrivilege.alpha = 0.3f
                }else{
                    tvPrivilege.alpha = 1.0F
                    ivPrivilege.alpha = 1.0F
                }
            }
        }

        fun setLockBgColor(color: Int) {
            lockBgColor = color
        }

    }
}
