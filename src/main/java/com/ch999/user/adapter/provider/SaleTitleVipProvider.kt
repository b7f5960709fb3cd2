/*
 * Binds a section title row that can carry a "more" link. With a non-empty MoreWelfareButton, the
 * title is tinted from the selected level and the points-mall background image is loaded. The more
 * area then shows the button's name and routes to its url when tapped.
 */
package com.ch999.user.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.applyDarkTint
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.user.R
import com.ch999.user.databinding.ItemVipSaletitleBinding
import com.ch999.user.model.VipClubBean
import com.ch999.user.model.VipShowBean
import v2.ImageLoader

class SaleTitleVipProvider :
    BaseVipProvider<ItemVipSaletitleBinding>(7) {

    override fun bindItem(binding: ItemVipSaletitleBinding, item: VipShowBean) {
        val data = item.`object` as? VipClubBean.MoreWelfareButton
        // A non-matching payload, null or an empty button hides only moreLayout and returns,
        // leaving the title color and background untouched.
        if (data == null || data.isEmpty()) {
            binding.moreLayout.visibility = View.GONE
            return
        }
        // Without a selected level, the title falls back to R.color.font_dark.
        binding.titleText.setTextColor(
            getSelectLevel()?.primaryTitleColorInt ?: getColorCompat(context, R.color.font_dark)
        )
        getSelectLevel()?.pointsMallData?.let {
            ImageLoader.load(binding.bgImage, it.backgroundImage)
        }
        binding.moreLayout.visibility = View.VISIBLE
        binding.moreText.text = data.name
        binding.moreLayout.setOnClickListener {
            UrlNavigator.routeTo(context, data.url)
        }
        // The dark tint is applied on every bind that gets past the empty check, after the image
        // load has been requested.
        binding.bgImage.applyDarkTint()
    }

    override val setThemeBg: Boolean
        get() = true

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = ItemVipSaletitleBinding.inflate(inflater, parent, false)
}
