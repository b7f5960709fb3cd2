/*
 * Shows one level's privileges as a four-column grid. createBinding sets up the grid and its item
 * adapter once per view, and bindItem only swaps the title and the list. Each privilege shows its
 * name and icon, shows the lock group with its label when locked, and routes to its url when
 * tapped.
 */
package com.ch999.user.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.user.databinding.ItemVipFloorPrivilegeBinding
import com.ch999.user.databinding.ItemVipFloorPrivilegeItemBinding
import com.ch999.user.model.AllLevelDataBean
import com.ch999.user.model.PrivilegeItemBean
import com.ch999.user.model.VipShowBean
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * The selected level's privileges (type 3): each with its icon, those the member has not reached
 * locked with the label that says what unlocks them.
 */
class PrivilegeFloorProvider : BaseVipProvider<ItemVipFloorPrivilegeBinding>(3) {

    override val setThemeBg: Boolean
        get() = true

    override fun bindItem(binding: ItemVipFloorPrivilegeBinding, item: VipShowBean) {
        // An object of another type returns early, leaving the title and the grid as they were
        // last bound.
        val data = item.`object` as? AllLevelDataBean.PrivilegeData ?: return
        binding.tvTitle.text = data.title
        (binding.rvPrivilege.adapter as PrivilegeItemAdapter).setList(data.privileges)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemVipFloorPrivilegeBinding =
        ItemVipFloorPrivilegeBinding.inflate(inflater, parent, false).apply {
            // The adapter is created together with the view, so bindItem can cast
            // rvPrivilege.adapter to PrivilegeItemAdapter without a check.
            rvPrivilege.layoutManager = GridLayoutManager(parent.context, 4)
            rvPrivilege.adapter = PrivilegeItemAdapter()
            // The expand group is hidden once here, and nothing in this provider shows it again.
            groupExpand.visibility = View.GONE
        }

    inner class PrivilegeItemAdapter : PririlixViewBindingAdapter<ItemVipFloorPrivilegeItemBinding, PrivilegeItemBean>() {
        init {
            // The click reads the adapter's data at click time, so it follows whatever list
            // bindItem set last.
            setOnItemClickListener { _, _, position ->
                UrlNavigator.routeTo(context, data[position].url)
            }
        }

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
            ItemVipFloorPrivilegeItemBinding.inflate(inflater, parent, false)

        override fun bindItem(binding: ItemVipFloorPrivilegeItemBinding, item: PrivilegeItemBean) {
            binding.tvPrivilege.text = item.name
            ImageLoaderHelper.loadImage(item.icon, binding.ivPrivilege)
            binding.groupLock.visibility = if (item.lock) View.VISIBLE else View.GONE
            // The lock label is set even when the group is hidden, so a reused row never keeps
            // another privilege's text.
            binding.tvLock.text = item.lockText
        }
    }
}
