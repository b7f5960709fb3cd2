package com.ch999.user.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ch999.user.adapter.VipSaleTagAdapter
import com.ch999.user.databinding.ItemVipSalelistBinding
import com.ch999.user.databinding.ItemVipSalelistTabBinding
import com.ch999.user.databinding.LayoutVipSaleMenuBinding
import com.ch999.user.model.MemberShipClassEntity
import com.ch999.user.model.VipShowBean

/**
 * The sale menu (type 8): the divisions of the members' products as tabs and the type tags,
 * held in the adapter's float menu; selecting a tab (first the current one, else the first)
 * loads its products.
 */
abstract class SaleMenuProvider(private val tagAdapter: VipSaleTagAdapter) : BaseVipProvider<ItemVipSalelistBinding>(8) {

    abstract fun getCurrentType(): Int

    abstract fun getFloatMenuBinding(): LayoutVipSaleMenuBinding

    abstract fun getCurrentTabId(): Int?

    override val setThemeBg: Boolean
        get() = true

    override fun bindItem(binding: ItemVipSalelistBinding, item: VipShowBean) {
        val data = item.`object` as? MemberShipClassEntity ?: return
        val menu = getFloatMenuBinding()
        (menu.root.parent as? ViewGroup)?.removeView(menu.root)
        binding.filterMenu.addView(menu.root)
        if (menu.rvSaleTag.adapter !== tagAdapter) {
            menu.rvSaleTag.adapter = tagAdapter
        }
        val tabs = menu.tlSaleTab
        val partitions = data.partition.orEmpty()
        val currentId = getCurrentTabId()
        // only the tags of the tab shown (the first one until a tab is current)
        tagAdapter.setList(data.tags?.filter { it.partitionId == (currentId ?: partitions.firstOrNull()?.id) })
        val same = tabs.tabCount == partitions.size &&
            partitions.indices.all { (tabs.getTabAt(it)?.tag as? com.ch999.user.model.MembershipDivisionEntity)?.id == partitions[it].id }
        if (!same) {
            tabs.removeAllTabs()
            partitions.forEach { division ->
                val tabBinding = ItemVipSalelistTabBinding.inflate(LayoutInflater.from(context), tabs, false)
                tabBinding.categoryTitle.text = division.name
                tabs.addTab(tabs.newTab().setCustomView(tabBinding.root).setTag(division), false)
            }
        }
        if (currentId == null) {
            tabs.getTabAt(0)?.select()
        } else if (!same) {
            tabs.getTabAt(partitions.indexOfFirst { it.id == currentId })?.select()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemVipSalelistBinding.inflate(inflater, parent, false)
}
