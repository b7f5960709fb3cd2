/*
 * Binds the product-detail ranking floor in one of two layouts, chosen by
 * PririlixCommonUtils.isZlfPlatform(). On that platform, the first-screen rank list goes into a
 * horizontal RecyclerView whose ProDetailRankAdapter is reused across binds. Otherwise the hedge
 * entries become single-line texts in a flipper that rotates every 3 seconds when there are two or
 * more. Tapping the flipper layout reports the link of the line currently shown and navigates to
 * it.
 */
package com.ch999.product.adapter.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.lib.statistics.Statistics2
import com.ch999.product.R
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDetailRankFloorData
import com.ch999.product.databinding.ItemProDetailRankBinding
import com.ch999.product.databinding.ItemRankingStyleBinding
import com.ch999.product.helper.ProDetailHelper

class ProDetailRankHolder(
    parent: ViewGroup,
    private val callback: ProDetailHelper.ProDetailCallback
) : ProDetailBaseHolder<ItemProDetailRankBinding>(
    ItemProDetailRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    /**
     * The parent's context is captured at construction and used for new views and for navigation.
     */
    private val context = parent.context

    override fun bindItem(item: ProDetailFloorBean) {
        val data = item.data as ProDetailRankFloorData
        // Each bind shows exactly one of the two containers and hides the other, so content from
        // the other layout never shows through.
        if (PririlixCommonUtils.isZlfPlatform()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.rvRank.root.visibility = View.GONE
            bindRankList(item, data)
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.rvRank.root.visibility = View.VISIBLE
            // A null hedge list is treated as empty, which leaves the flipper with no children.
            bindHedges(item, data.hedge ?: emptyList(), binding.rvRank)
        }
    }

    private fun bindRankList(bean: ProDetailFloorBean, data: ProDetailRankFloorData) {
        var adapter: ProDetailRankAdapter? = null
        val list = data.firstScreenData?.rankList
        binding.recyclerView.apply {
            // A null or empty list hides the RecyclerView and returns before the adapter is
            // touched.
            if (list.isNullOrEmpty()) {
                visibility = View.GONE
                return
            }
            // The existing adapter is reused, so only the first bind creates one and sets the
            // horizontal LinearLayoutManager.
            if (this.adapter is ProDetailRankAdapter) {
                adapter = this.adapter as ProDetailRankAdapter
            }
            if (adapter == null) {
                adapter = ProDetailRankAdapter()
                this.adapter = adapter
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
        }
        // The adapter is non-null here, because it was either found or created above.
        adapter!!.apply {
            setFloorBean(bean)
            setRankFloorData(data)
            setCallback(callback)
            setList(list)
        }
    }

    private fun bindHedges(
        bean: ProDetailFloorBean,
        list: List<DetailStaticEntity.HedgeBean>,
        binding: ItemRankingStyleBinding
    ) {
        // 渐变
        binding.backgroundView.apply {
            // The background uses two translucent orange-to-red stops with 4dp corners.
            background = RoundGradientDrawable().apply {
                applyColors(
                    intArrayOf(
                        ColorUtils.string2Int("#0FFF6404"), ColorUtils.string2Int("#0FF21C1C")
                    )
                )
                cornerRadius = SizeUtils.dp2px(4f).toFloat()
            }
        }
        // The flipper is cleared before new lines are added, so rebinds do not stack old lines.
        binding.hedgeFlipper.removeAllViews()
        list.forEach {
            binding.hedgeFlipper.addView(AppCompatTextView(context).apply {
                textSize = 12f
                setTextColor(ColorUtils.getColor(R.color.es_red1))
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                text = it.content
            })
        }
        // Flipping needs at least two children. With one or none it is stopped, which also halts
        // flipping left running by an earlier bind that had more entries.
        if (list.size > 1) {
            binding.hedgeFlipper.flipInterval = 3000
            binding.hedgeFlipper.startFlipping()
        } else {
            binding.hedgeFlipper.stopFlipping()
        }
        binding.root.setClickListener {
            // displayedChild is read at tap time, so the tap targets whichever line is visible;
            // getOrNull makes taps do nothing when the list is empty.
            list.getOrNull(binding.hedgeFlipper.displayedChild)?.let {
                // The link is reported before navigating to it.
                Statistics2.reportRaw("productDetailRank",
                    bean.ppid,
                    "商详页排行榜",
                    extra = mutableMapOf<String, String>().apply { put("link", it.link) })
                UrlNavigator.routeTo(context, it.link)
            }
        }
    }
}
