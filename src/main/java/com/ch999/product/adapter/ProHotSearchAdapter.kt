/*
 * Shows hot-search ranking cards, each with a title and a column of ranked child rows that are
 * inflated and filled on every bind. The card width depends on whether the device is a pad. The
 * background alpha depends on night mode. Each child is numbered from 1. Only the first three
 * children show an image and a subtitle, and they get distinct rank backgrounds. A click on a
 * child routes to its link. Every bind also sends an exposure event with the card's id and title.
 */
package com.ch999.product.adapter

import android.view.LayoutInflater
import android.view.View
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.util.DarkModeUtils
import com.ch999.jiujibase.util.DeviceUtils
import com.ch999.jiujibase.util.ScreenUtils
import com.ch999.product.R
import com.ch999.product.data.AdAndRankEntity
import com.ch999.product.databinding.ItemProsearchHotrankBinding
import com.ch999.product.databinding.ItemProsearchRankChildBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ch999.lib.statistics.Statistics2
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.utils.ImageLoaderHelper

class ProHotSearchAdapter : BaseQuickAdapter<AdAndRankEntity.RankBean, BaseViewHolder>(
    R.layout.item_prosearch_hotrank
) {

    override fun convert(holder: BaseViewHolder, item: AdAndRankEntity.RankBean) {
        val binding = ItemProsearchHotrankBinding.bind(holder.itemView)
        // In night mode the background is drawn at 10% alpha instead of fully opaque.
        binding.hotRankBg.alpha = if (with(DarkModeUtils) { context.isNightModeActive() }) {
            0.1f
        } else {
            1f
        }
        binding.hotRankTitle.text = item.title
        // Children from a recycled card are cleared first, so the rows are not added twice.
        binding.hotRankChildren.removeAllViews()
        for (i in 0 until item.children.size) {
            binding.hotRankChildren.addView(createChildView(item.children[i], i))
        }
        // On a pad, a 1000px-wide screen gives 1000 / 2.5 = 400px. On a phone, the card is the
        // screen width minus 110dp. The existing layout params are changed in place.
        binding.root.layoutParams.width = if (DeviceUtils.isPad()) {
            (ScreenUtils.getScreenWidth(context) / 2.5f).toInt()
        } else ScreenUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 110.0f)

        // This runs on every bind, so a card that scrolls back into view reports its exposure
        // again.
        Statistics2.reportRaw(
            "showSearchRank",
            item.id,
            "热搜榜曝光",
            extra = linkedMapOf(
                "title" to item.title
            )
        )
    }

    private fun createChildView(bean: AdAndRankEntity.RankBean.ChildrenBean, i: Int): View {
        // The row is inflated without a parent. addView therefore uses default layout params
        // instead of those of the XML root.
        val childBinding = ItemProsearchRankChildBinding.inflate(LayoutInflater.from(context))
        ImageLoaderHelper.loadImage(bean.image, childBinding.hotSearchProductImage)

        childBinding.hotSearchTitle.text = bean.title
        childBinding.hotSearchText.text = bean.subTitle
        // i > 2 hides the subtitle from the fourth row on (index 3). This matches the i < 3 check
        // for the image below.
        childBinding.hotSearchText.visibility = if (i > 2) View.GONE else View.VISIBLE
        childBinding.hotSearchRank.text = "${i + 1}"
        // The rank is 1-based, so i = 0 gets the first-place background and every index from 3
        // onwards gets the default.
        childBinding.hotSearchRank.setBackgroundResource(
            when (i + 1) {
                1 -> R.drawable.bg_hotsearch_rank_1
                2 -> R.drawable.bg_hotsearch_rank_2
                3 -> R.drawable.bg_hotsearch_rank_3
                else -> R.drawable.bg_hotsearch_rank_default
            }
        )
        childBinding.hotSearchProductImage.visibility = if (i < 3) View.VISIBLE else View.GONE
        childBinding.root.setOnClickListener {
            RouterHelper.RouterBuilder()
                .withUrl(bean.link)
                .withContext(context)
                .start()
        }

        return childBinding.root
    }
}
