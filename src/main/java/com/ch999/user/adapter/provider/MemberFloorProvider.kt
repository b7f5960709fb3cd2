/*
 * Binds the member card floor. Avatar, name and level name come from the item's VipClubBean, while
 * the growth bar compares the current level's growth value with that of the level after the glory
 * system's valid index.
 */
package com.ch999.user.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.user.databinding.ItemVipFloorUserLevelBinding
import com.ch999.user.model.VipClubBean
import com.ch999.user.model.VipShowBean
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * The member's card (type 2): avatar, name, the current level and the growth value towards the
 * next one (from the selected level of the glory system).
 */
class MemberFloorProvider : BaseVipProvider<ItemVipFloorUserLevelBinding>(2) {

    override fun bindItem(binding: ItemVipFloorUserLevelBinding, item: VipShowBean) {
        val data = item.`object` as? VipClubBean ?: return
        ImageLoaderHelper.loadImage(data.userInfo.avatar, binding.imageUserAvatar)
        binding.textUserName.text = data.userInfo.userName
        binding.textNextUserClassName.text = data.userInfo.levelName
        val levels = vipClubAdapter?.userGlorySystemBean?.allLevelData
        val current = currentLevel
        // Example: with validIndex 1 the next level is entry 2. Past the last level, or with no
        // glory data, next is null and the bar's target becomes 0.
        val next = levels?.getOrNull((vipClubAdapter?.userGlorySystemBean?.validIndex ?: 0) + 1)
        // With no current level the text is left empty, while the bar is given 0.
        binding.textGrowthValueCurrent.text = current?.growthValue?.toString() ?: ""
        binding.sbVipGrowthValue.setGrowthValue(current?.growthValue ?: 0, next?.growthValue ?: 0)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemVipFloorUserLevelBinding.inflate(inflater, parent, false)
}
