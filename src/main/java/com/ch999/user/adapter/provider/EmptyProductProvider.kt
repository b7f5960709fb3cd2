/*
 * Fills the list with a "no products" placeholder row. Its height and background come from
 * callbacks that run on every bind, so they track whatever the owner holds at that moment.
 */
package com.ch999.user.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.ch999.jiujibase.databinding.EmptyProductLayoutBinding
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.recyclerview.provider.ItemProvider
import com.ch999.user.R
import com.chad.library.adapter.base.entity.MultiItemEntity

class EmptyProductProvider(itemType:Int, private val getHeight: () -> Int, private val bgColor: () -> Int?) : ItemProvider<EmptyProductLayoutBinding, MultiItemEntity>(
    itemType
) {
    override fun bindItem(binding: EmptyProductLayoutBinding, item: MultiItemEntity) {
        // Called again on each bind rather than read once at construction.
        val intValue = getHeight.invoke()
        // A non-positive height falls back to ScreenUtils.getScreenHeight() instead of leaving the row collapsed.
        binding.root.layoutParams.height = if(intValue <= 0) ScreenUtils.getScreenHeight() else intValue
        // A null from bgColor falls back to the shared default day/night background color.
        binding.root.setBackgroundColor(bgColor.invoke() ?: context.getColorCompat(R.color.c_bg_f7f8fa_day_night))

    }

    override val itemDataClass: Class<MultiItemEntity>
        get() = MultiItemEntity::class.java

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): EmptyProductLayoutBinding {
        val binding = EmptyProductLayoutBinding.inflate(inflater, parent, false)
        val layoutParams = binding.emptyView.layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin = 110.dpToPx()
        // The text is fixed here, so every bind shows the same message.
        binding.tvEmpty.text = "暂无商品"
        return binding
    }
}
