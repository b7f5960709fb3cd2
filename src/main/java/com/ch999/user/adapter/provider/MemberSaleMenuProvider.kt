/*
 * Binds a welfare data item into a member-center list row. It fills a floating menu, held by a
 * subclass, with one tab per `item.partition` entry, and with tag chips for the selected tab
 * through `tagAdapter`. That menu view is then moved into the row's `filterMenu` container.
 * Subclasses keep the selection state between binds: `selectedTabId` picks the tab, and
 * `selectedTagMap` picks the tag highlighted inside it.
 */
package com.ch999.user.adapter.provider

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.setTextOrHide
import com.ch999.user.R
import com.ch999.user.adapter.VipSaleTagAdapter
import com.ch999.user.adapter.provider.base.BaseMemberProvider
import com.ch999.user.databinding.ItemMemberCenterSaleMenuBinding
import com.ch999.user.databinding.ItemMemberCenterSaleMenuContentBinding
import com.ch999.user.databinding.ItemVipSalelistTabBinding
import com.ch999.user.model.MemberCenterData
import com.ch999.user.model.MembershipDivisionEntity
import com.ch999.user.model.UserWelfareTagEntity
import v2.ImageLoader

@SuppressLint("ClickableViewAccessibility")
abstract class MemberSaleMenuProvider(
    private val tagAdapter: VipSaleTagAdapter
) : BaseMemberProvider<ItemMemberCenterSaleMenuBinding, MemberCenterData.UserWelfareDataBean>(5) {


    /**
     * Matched against partition ids in bindTo. A null id or one that matches no partition falls
     * back to the first tab.
     */
    abstract val selectedTabId: Int?

    abstract val selectedTagMap: Map<Int, UserWelfareTagEntity>

    /**
     * A single view reused across binds. bindTo detaches it from its current parent before adding
     * it to the row, because a View can have only one parent.
     */
    abstract val floatMenuBinding: ItemMemberCenterSaleMenuContentBinding


    /**
     * Scrolls only when the position lies outside the completely visible range. With items 2..5
     * fully visible, position 7 scrolls and position 4 does nothing. Nothing happens if the layout
     * manager is not a LinearLayoutManager.
     */
    private fun scrollToSelectedTab(position: Int) {
        // 获取RecyclerView的LayoutManager，确保它是一个LinearLayoutManager
        val layoutManager = floatMenuBinding.rvSaleTag.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            // 获取当前完全可见项的第一个和最后一个位置
            val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            // 判断滚动对象是否不在可视位置
            if (position > lastVisibleItemPosition || position < firstVisibleItemPosition) {
                // 如果不在可视位置，则将选中的项滚动到屏幕上
                layoutManager.scrollToPosition(position)
            }
        }
    }


    private fun openMoreUrl(selectedTab: MembershipDivisionEntity) {
        openUrl(selectedTab.moreBtnUrl)
    }

    /**
     * Rebuilds every tab on each bind, then reattaches the shared menu, sizes the row, loads the
     * tags and restores the tab selection last.
     */
    override fun bindTo(
        binding: ItemMemberCenterSaleMenuBinding,
        item: MemberCenterData.UserWelfareDataBean
    ) {
        val customTabList = item.partition ?: emptyList()
        floatMenuBinding.tlSaleTab.removeAllTabs()
        // 设置未选中时的字体颜色和选中时的下划线颜色
        var tabUnselectedTextColor = context.getColorCompat(R.color.font_dark)
        var tabSelectedTextColor = context.getColorCompat(R.color.es_red1)
        // When points-mall colors exist they replace the default tab colors and also tint the
        // background and the more button.
        val tabMenuData = getMemberData()?.pointsMallData
        if (tabMenuData != null) {
            tabUnselectedTextColor = tabMenuData.tabUnselectedColorInt
            tabSelectedTextColor = tabMenuData.tabSelectedColorInt
            floatMenuBinding.bgSaleTag.setBackgroundColor(tabMenuData.bgColorInt)
            floatMenuBinding.btnMoreWelfare.setTextColor(tabMenuData.tagUnselectedColorInt)
            TextViewCompat.setCompoundDrawableTintList(
                floatMenuBinding.btnMoreWelfare,
                ColorStateList.valueOf(tabMenuData.tagUnselectedColorInt)
            )
        }
        floatMenuBinding.tlSaleTab.setSelectedTabIndicatorColor(tabSelectedTextColor)
        floatMenuBinding.tlSaleTab.setTabTextColors(tabUnselectedTextColor, tabSelectedTextColor)
        //找到上次选择的tab
        val selectedTabPosition =
            customTabList.indexOfFirst { it.id == selectedTabId }.takeIf { it >= 0 } ?: 0
        //构造tabs
        customTabList.forEachIndexed { index, dataBean ->
            run {
                val tab = floatMenuBinding.tlSaleTab.newTab()
                val itemVipSalelistTabBinding = ItemVipSalelistTabBinding.inflate(
                    LayoutInflater.from(context),
                    floatMenuBinding.tlSaleTab,
                    false
                )
                // The tab carries its partition entity so tab listeners can read it back.
                tab.tag = customTabList[index]
                val tvTabName = itemVipSalelistTabBinding.categoryTitle
                tvTabName.text = dataBean.name
                // Tabs are added unselected, so the saved tab is styled selected by hand here:
                // colored and given a 0.8 stroke.
                if (selectedTabPosition == index) {
                    tvTabName.setTextColor(tabSelectedTextColor)
                    tvTabName.setBoldStrokeWidth(0.8f)
                } else {
                    tvTabName.setTextColor(tabUnselectedTextColor)
                    tvTabName.setBoldStrokeWidth(0f)
                }
                tab.customView = itemVipSalelistTabBinding.root
                // Passing false keeps tab-selection callbacks from firing while the tabs are
                // built. The real selection happens once, near the end of bindTo.
                floatMenuBinding.tlSaleTab.addTab(tab, false)
            }
        }
        //插入一次兼容 重复插入问题
        (floatMenuBinding.root.parent as? ViewGroup)?.removeView(floatMenuBinding.root)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        binding.filterMenu.addView(
            floatMenuBinding.root,
            ViewGroup.LayoutParams(
                -1,
                -2
            )
        )
        ImageLoader.loadImage(binding.bgMenuTop, item.topBgImage)

        val selectedTab = customTabList[selectedTabPosition]
        val dataTag = selectedTab.tags
        // Shows the more button only when `moreBtn` has text. It is still hidden below when the
        // tab has no tags.
        floatMenuBinding.btnMoreWelfare.setTextOrHide(
            selectedTab.moreBtn
        )
        //没有标签时隐藏更多按钮
        if (dataTag.isNullOrEmpty()) {
            floatMenuBinding.btnMoreWelfare.visibility = View.GONE
        }
        val showTag = (!dataTag.isNullOrEmpty())
        floatMenuBinding.rvSaleTag.visibility = if (showTag) {
            View.VISIBLE
        } else {
            View.GONE
        }
        //标签列表或更多按钮可见时显示背景
        floatMenuBinding.bgSaleTag.visibility =
            if (floatMenuBinding.rvSaleTag.visibility == View.VISIBLE || floatMenuBinding.btnMoreWelfare.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        //动态适配高度
        binding.filterMenu.layoutParams.height =
            (if (floatMenuBinding.bgSaleTag.visibility == View.VISIBLE) 88 else 44).dpToPx()
        // The adapter is set only once, since the same RecyclerView survives across binds.
        if (floatMenuBinding.rvSaleTag.adapter == null) {
            floatMenuBinding.rvSaleTag.adapter = tagAdapter
        }
        val tabSelectedTag = selectedTagMap[selectedTab.id]
        tagAdapter.selectedType = tabSelectedTag?.type
        tagAdapter.setList(dataTag)
        // Finds the first tag whose own type, or any subTag's type, equals the selected type. For
        // example, a subTag match on the tag at index 3 gives 3. A null tag list gives -1.
        val selected = dataTag?.indexOfFirst { userWelfareTagEntity ->
            if (userWelfareTagEntity.type == tagAdapter.selectedType) {
                true
            } else {
                userWelfareTagEntity.subTag?.any {
                    it.type == tagAdapter.selectedType
                } ?: false
            }
        } ?: -1
        // Posting defers the scroll until the new list is laid out, so the completely-visible
        // positions reflect the new data.
        if (selected >= 0) {
            //延时跟随到选中位置
            floatMenuBinding.rvSaleTag.post {
                scrollToSelectedTab(selected)
            }
        }
        // Selecting last lets tab listeners see the finished tags and visibility state.
        floatMenuBinding.tlSaleTab.getTabAt(selectedTabPosition)?.select()
        //添加相关按钮事件
        floatMenuBinding.btnMoreWelfare.setOnClickListener {
            // Captures this bind's selected tab. The next bind replaces the listener.
            openMoreUrl(selectedTab)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMemberCenterSaleMenuBinding {
        return ItemMemberCenterSaleMenuBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    /**
     * The type the base provider uses to match list items to this provider.
     */
    override val itemDataClass: Class<MemberCenterData.UserWelfareDataBean>
        get() = MemberCenterData.UserWelfareDataBean::class.java
}
