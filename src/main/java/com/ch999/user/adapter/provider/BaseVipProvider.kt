/*
 * Base for the VIP club item providers. It binds VipShowBean items and reads the level data held
 * by a VipClubAdapter. It can also paint the row background before handing off to
 * ItemProvider.convert.
 */
package com.ch999.user.adapter.provider

import androidx.viewbinding.ViewBinding
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.recyclerview.provider.ItemProvider
import com.ch999.user.R
import com.ch999.user.adapter.VipClubAdapter
import com.ch999.user.model.AllLevelDataBean
import com.ch999.user.model.VipShowBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseVipProvider<VB : ViewBinding>(itemViewType: Int) : ItemProvider<VB, VipShowBean>(itemViewType) {

    /**
     * The background is set on every convert, because a recycled row keeps the color it had
     * before.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (isThemeBg()) {
            // Color priority is getBgColor(), then the selected level's color, then the default;
            // the default getBgColor() returns null, so the later fallbacks apply unless a
            // subclass supplies its own color.
            helper.itemView.setBackgroundColor(getBgColor() ?: getSelectLevel()?.backgroundColorInt ?: context.getColorCompat(R.color.c_bg_f7f8fa_day_night))
        }
        super.convert(helper, item)
    }
    /**
     * Null when the owning adapter is not a VipClubAdapter, so currentLevel and getSelectLevel are
     * null too.
     */
    val vipClubAdapter: VipClubAdapter?
        get() = getAdapter() as? VipClubAdapter

    open val setThemeBg: Boolean = false

    /**
     * Subclasses may override either setThemeBg or this method.
     */
    open fun isThemeBg() = setThemeBg

    open fun getBgColor(): Int? {
        return null
    }

    /**
     * 获取当前有效的等级
     */
    val currentLevel: AllLevelDataBean?
        get() = vipClubAdapter?.userGlorySystemBean?.let {
            // getOrNull gives null when validIndex is outside allLevelData, so no exception is
            // thrown.
            it.allLevelData?.getOrNull(it.validIndex)
        }

    fun getSelectLevel(): AllLevelDataBean? {
        return vipClubAdapter?.selectLevel
    }

    override val itemDataClass: Class<VipShowBean>
        get() = VipShowBean::class.java

}
