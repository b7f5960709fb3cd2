/*
 * Binds staff stock info rows. Each row shows an area name with an optional clickable corner tag,
 * an optional question icon that opens a tips bubble, and a nested list of info lines. Before the
 * lines are handed to a fresh ProDetailStockSubInfoAdapter, wrapInfoLines measures each string
 * with a 12sp paint and splits any line wider than the screen width minus 56dp into several lines.
 * The bubble is measured off-screen first, so its height can decide whether it is shown below the
 * anchor or placed by relative position.
 */
package com.ch999.product.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.util.CornerTagSpan
import com.ch999.lib.common.extension.dp2px
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.product.R
import com.ch999.product.data.ProDetailStockInfo
import com.ch999.product.databinding.BubbleProDetailStockTipsBinding
import com.ch999.product.databinding.ItemProDetailForStaffStockInfoBinding
import com.cpiz.android.bubbleview.BubblePopupWindow
import com.cpiz.android.bubbleview.BubbleStyle
import com.cpiz.android.bubbleview.RelativePos
import com.cpiz.android.bubbleview.Utils

@SuppressLint("SetTextI18n")
class ProDetailStockInfoAdapter(list: MutableList<ProDetailStockInfo>?,private val onBrandCategoryClick: (() -> Unit)? = null): PririlixViewBindingAdapter<ItemProDetailForStaffStockInfoBinding,ProDetailStockInfo>(list) {

    /**
     * The size uses scaledDensity, so the measurements follow the user's font scale. Only
     * wrapInfoLines uses this paint.
     */
    private val textPaint by lazy {
        Paint().apply {
            textSize = 12f * context.resources.displayMetrics.scaledDensity
            isAntiAlias = true
        }
    }
    override fun bindItem(binding: ItemProDetailForStaffStockInfoBinding, item: ProDetailStockInfo) {
        SpanUtils.with(binding.tvAreaName).append(item.areaName?:"").apply {
            // The tag is appended only for a non-empty nameTag. Tapping it calls
            // onBrandCategoryClick, and does nothing when no callback was passed.
            if ((item.nameTag?.length ?: 0) > 0){
                append(" ").append(item.nameTag?: "").setSpans(
                    CornerTagSpan(
                        context, 12f, 0f, 8f, 2f, context.getColorCompat(R.color.c_1890ff), 0f, 20f
                    ).apply {
                        setSolidColor(context.getColorCompat(R.color.c_1890ff_alpha_10))
                    }
                ).setClickSpan(context.getColorCompat(R.color.c_1890ff), false) {
                    onBrandCategoryClick?.invoke()
                }
            }
        }.create()
        binding.ivQuestion.visibility = if ((item.tips?.length?: 0) > 0) View.VISIBLE else View.GONE
        // The listener is set on every bind, but it can only fire while the icon is visible, which
        // means while tips is non-empty.
        binding.ivQuestion.setOnClickListener {
            showTipsBubble(it, item.tips ?: "")
        }
        // Each bind builds a new sub-adapter from freshly wrapped lines, so a recycled row never
        // keeps the previous item's lines.
        binding.rvStockInfo.adapter = ProDetailStockSubInfoAdapter(wrapInfoLines(item.infoList))
    }

    private fun showTipsBubble(view: View, s: String) {
        val binding = BubbleProDetailStockTipsBinding.inflate(LayoutInflater.from(context))
        binding.tvTips.text = s
        // Capping the width 20dp under the screen width lets the tip text wrap inside the bubble
        // instead of running past the screen edges.
        binding.tvTips.maxWidth = context.resources.displayMetrics.widthPixels - dp2px(20)

        val bubble = BubblePopupWindow(binding.root, binding.bubbleView)
        bubble.setPadding(dp2px(10))
        bubble.setCancelOnTouch(false)

        // The width is measured AT_MOST screen width and the height UNSPECIFIED, so measuredHeight
        // is the full height the bubble needs before it is shown.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(context.resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val bubbleHeight = binding.root.measuredHeight

        // 根据锚点下方剩余空间决定气泡的显示方式
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val anchorBottom = location[1] + view.height
        // Example: a screen height of 2000px with the anchor bottom at 1700px leaves 300px. A
        // 280px bubble plus 5dp (15px at 3x density) needs 295px, so it is shown below.
        val spaceBelow = context.resources.displayMetrics.heightPixels - anchorBottom

        if (spaceBelow > bubbleHeight + dp2px(5)) {
            // 下方有足够空间，正常显示在下方
            bubble.showArrowTo(view, BubbleStyle.ArrowDirection.Up)
        } else {
            // 下方空间不足，按相对位置显示
            bubble.showArrowTo(view, RelativePos(0, 1), 0, -Utils.d(view))
        }
    }

    /**
     * A null or empty list yields a new empty list. Each string costs its measured width plus 4dp
     * of padding on each side. A line that fits is added as the same list object, and an empty
     * inner line has width 0, so it is always kept.
     */
    private fun wrapInfoLines(list: MutableList<List<String>>?): MutableList<List<String>> {
        if (list.isNullOrEmpty()) return  mutableListOf()
        val screenWidth = context.resources.displayMetrics.widthPixels - dp2px(56)
        val itemPadding = dp2px(4) * 2

        val result = mutableListOf<List<String>>()
        list.forEach { line ->
            var totalWidth = 0f
            line.forEach { totalWidth += textPaint.measureText(it) + itemPadding }
            if (totalWidth <= screenWidth) {
                result.add(line)
            } else {
                var currentLine = mutableListOf<String>()
                var currentWidth = 0f
                line.forEach { item ->
                    val itemWidth = textPaint.measureText(item) + itemPadding
                    // Greedy wrapping: with a 1000px budget and items of 400px each, three items
                    // become [400, 400] and [400]. The isNotEmpty check means a single item wider
                    // than the budget still gets a line of its own and is never dropped.
                    if (currentLine.isNotEmpty() && currentWidth + itemWidth > screenWidth) {
                        result.add(currentLine)
                        currentLine = mutableListOf()
                        currentWidth = 0f
                    }
                    currentLine.add(item)
                    currentWidth += itemWidth
                }
                // The last partial line is flushed here, because the loop adds a line only when
                // the next item overflows.
                if (currentLine.isNotEmpty()) result.add(currentLine)
            }
        }

        return result
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemProDetailForStaffStockInfoBinding {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        return ItemProDetailForStaffStockInfoBinding.inflate(inflater,parent,false)
    }
}
