package com.ch999.user.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.user.databinding.ItemVipTitleLevelBinding
import com.ch999.user.model.UserGlorySystemBean
import com.ch999.user.model.VipShowBean

/**
 * The vip club's first floor (type 21): the text of the member's delayed level expiry; a tap
 * opens the medal page and expands the privileges.
 */
abstract class PrivilegeExpandProvider : BaseVipProvider<ItemVipTitleLevelBinding>(21) {

    abstract fun getMedalLink(): String?

    abstract fun setPrivilegeExpand(expand: Boolean)

    override fun bindItem(binding: ItemVipTitleLevelBinding, item: VipShowBean) {
        val data = item.`object` as? UserGlorySystemBean ?: return
        binding.titleText.text = data.delayExpireText
        binding.root.setOnClickListener {
            setPrivilegeExpand(true)
            UrlNavigator.routeTo(context, getMedalLink())
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemVipTitleLevelBinding.inflate(inflater, parent, false)
}
