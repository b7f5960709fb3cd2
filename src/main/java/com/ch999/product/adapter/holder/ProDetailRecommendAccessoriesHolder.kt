/*
 * Shows a product-detail floor of recommended accessories as a paged grid in a ViewPager, with a
 * page indicator and a "more" button. The holder is built once with a ProDetailCallback. bindItem
 * reads a RecommendBean from the floor and hides the whole floor when its list is empty. Otherwise
 * it installs a RecommendFittingsPageAdapter and sizes the pager to one or two rows. Accessory
 * taps and page changes go out through the callback; the more button sends a statistics report and
 * opens the bean's link.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.model.BuriedParameterValue
import com.ch999.product.adapter.RecommendFittingsPageAdapter
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.databinding.ItemProductRecommandFittingsBinding
import com.ch999.product.helper.ProDetailHelper
import com.gardevex.mylib.Tools.StringUtils2
import com.ch999.lib.statistics.Statistics2
import kotlin.math.ceil

class ProDetailRecommendAccessoriesHolder(parent: ViewGroup, private val callback: ProDetailHelper.ProDetailCallback) : ProDetailBaseHolder<ItemProductRecommandFittingsBinding>(
    ItemProductRecommandFittingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
    init {
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The cast throws if the inflated root's layout params are not MarginLayoutParams;
            // when they are, a 10dp start and end margin is applied once at construction.
            val margin = DensityUtils.dp2px(parent.context, 10f)
            marginStart = margin
            marginEnd = margin
        }
        // Both a page selection and every scroll state change notify the callback, so a single
        // swipe usually triggers it more than once.
        binding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { }

            override fun onPageSelected(position: Int) {
                callback.onAccessoryPageChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
                callback.onAccessoryPageChanged()
            }

        })
    }

    override fun bindItem(item: ProDetailFloorBean) {
        val content = item.data as ProCityDetailEntity.RecommendBean
        // A null or empty list hides the floor and returns before any adapter, height or indicator
        // is set.
        if (content.list.isNullOrEmpty()) {
            applyVisibility(View.GONE)
            return
        } else {
            applyVisibility(View.VISIBLE)
        }
        binding.viewPager.apply {
            // six accessories per page
            offscreenPageLimit = ceil(content.list.size / 6f).toInt()
            adapter = RecommendFittingsPageAdapter(binding.root.context, content.list, item.ppid) {
                // A tap forwards only the tapped accessory's ppid; the second argument is always
                // an empty string here.
                callback.onAccessoryClick(it.ppid, "")
            }

        }
        binding.indicator.setViewPager(binding.viewPager)
        // two rows when there are more than three accessories, one row otherwise
        val heightRatio = if (content.list.size > 3) {
            0.98
        } else {
            0.49
        }
        // The height follows the screen width, not the pager's own width. On a 1080px-wide screen,
        // four items give 0.98 × 1080 = 1058px and three give 529px.
        binding.viewPager.layoutParams.height = (heightRatio * binding.root.context.resources.displayMetrics.widthPixels).toInt()
        // The indicator shows only when there is more than one page, that is, more than six items.
        binding.indicator.visibility = if (content.list.size > 6) View.VISIBLE else View.GONE
        binding.viewMore.setOnClickListener {
            onMoreClick(item, content, binding, it)
        }
    }

    private fun onMoreClick(item: ProDetailFloorBean, content: ProCityDetailEntity.RecommendBean, binding: ItemProductRecommandFittingsBinding, view: View) {
        Statistics2.reportRaw(
            "moreRecommendAccessory",
            item.ppid,
            "" + ("推荐配件查看更多")
        )
        // The report is sent on every tap, but navigation happens only when the bean carries a
        // non-empty link.
        if (!StringUtils2.isEmpty(content.link)) {
            BuriedParameterValue.openProductDetail(binding.root.context, content.link)
        }
    }

}
