/*
 * Renders a member-discount card with a title, suffix text, an hours/minutes/seconds countdown and
 * a horizontal list of products, and calls onRefresh when the countdown runs out. bindItem caches
 * the data, fills the list and restarts the countdown. createBinding adds a window attach listener
 * that pauses the timer on detach and resumes it on reattach from countDownEndTime. The timer, end
 * time and cached data live on the provider, not on each binding, so only the most recently
 * started countdown is kept.
 */
package com.ch999.user.adapter.provider

import android.os.CountDownTimer
import android.os.SystemClock
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.forEach
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.view.RoundButton
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.common.extension.setTextOrHide
import com.ch999.lib.statistics.Statistics2
import com.ch999.lib.view.drawable.GradientDrawableFactory
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.user.adapter.provider.base.BaseMemberProvider
import com.ch999.user.databinding.ItemMemberCenterDiscountBinding
import com.ch999.user.databinding.ItemMemberCenterDiscountProductBinding
import com.ch999.user.model.MemberCenterData
import imageloader.ImageLoader

/**
 * 会员中心 - 会员折扣模块 Provider
 *
 * 用于：会员中心首页"会员折扣"模块，展示折扣标题 + 副标题文案 + 倒计时 + 横向商品列表。
 *
 * @param onRefresh 倒计时结束后的刷新回调
 */
class MemberDiscountProvider(
    private val onRefresh: () -> Unit
) : BaseMemberProvider<ItemMemberCenterDiscountBinding, MemberCenterData.DiscountData>(2) {

    // 缓存当前绑定的数据，供 DiscountProductAdapter 使用
    private var discountData: MemberCenterData.DiscountData? = null
    // 倒计时定时器，重新绑定时取消旧的
    private var countDownTimer: CountDownTimer? = null
    // 倒计时结束时刻（elapsedRealtime），0 表示没有进行中的倒计时
    private var countDownEndTime: Long = 0L

    /**
     * The item is cached before setList so that the product adapter's bindItem reads this data's
     * gradient colors; theme colors are applied only when getMemberData returns non-null.
     */
    override fun bindItem(binding: ItemMemberCenterDiscountBinding, item: MemberCenterData.DiscountData) {
        discountData = item

        binding.tvTitle.text = item.title ?: ""
        binding.tvSuffix.text = item.getCountDownSuffixText() ?: ""

        productAdapter.setList(item.product)
        startCountDown(binding, item.getRealCountDown())

        getMemberData()?.let { memberData ->
            binding.tvTitle.setTextColor(memberData.primaryColorInt)

            // Primary color at 0.2 alpha, used as the background of the RoundButton digit boxes.
            val bg = PririlixCommonUtils.applyAlpha(memberData.primaryColorInt, 0.2f)
            // Only direct children of llCountDown are visited: TextViews get the text color and
            // RoundButtons get the faded background.
            binding.llCountDown.forEach { v ->
                if (v is TextView) {
                    v.setTextColor(memberData.primaryColorInt)
                }
                if (v is RoundButton) {
                    v.setBackgroundColor(bg)
                }
            }
            binding.tvSuffix.setTextColor(memberData.primaryColorInt)

            val drawable = GradientDrawableFactory.createStrokedDrawable(
                12.dpToPxFloat(),
                memberData.cardBgColorInt,
                0.5.dpToPx(),
                memberData.cardStokeColorInt
            )
            binding.root.background = drawable
        }
    }

    /**
     * 启动倒计时
     *
     * @param binding 当前绑定
     * @param realCountDown 剩余毫秒数
     */
    private fun startCountDown(
        binding: ItemMemberCenterDiscountBinding,
        realCountDown: Long
    ) {
        // 取消旧的倒计时
        countDownTimer?.cancel()
        countDownTimer = null
        // Clearing the end time keeps the attach listener from resuming a countdown from earlier
        // data.
        countDownEndTime = 0L

        // Zero or negative time hides the countdown and leaves the end time at 0, so reattaching
        // does not start a timer.
        if (realCountDown <= 0) {
            binding.llCountDown.visibility = View.GONE
            return
        }
        binding.llCountDown.visibility = View.VISIBLE
        // The end time uses elapsedRealtime, so a later reattach can work out the time left
        // whatever the timer has done.
        countDownEndTime = SystemClock.elapsedRealtime() + realCountDown
        // Fills the digits at once rather than waiting for a tick.
        updateCountDownText(binding, realCountDown)

        // 每秒更新倒计时文本，倒计时结束后回调 onRefresh
        countDownTimer = object : CountDownTimer(realCountDown, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountDownText(binding, millisUntilFinished)
            }

            override fun onFinish() {
                updateCountDownText(binding, 0)
                onRefresh.invoke()
            }
        }.start()
    }

    /**
     * 根据剩余毫秒数更新倒计时 TextView
     */
    private fun updateCountDownText(binding: ItemMemberCenterDiscountBinding, millis: Long) {
        // Example: 90,061,000 ms gives 1501 total minutes, so hours is 25, minutes is 1501 % 1440
        // % 60 = 1, and seconds is 3,661,000 % 60,000 / 1000 = 1. Hours are not wrapped at 24. The
        // % 1440 step does not change the minute result, because 1440 is a multiple of 60.
        val totalMinutes = millis / DateUtils.MINUTE_IN_MILLIS
        val hours = (totalMinutes / 60).toInt()
        val minutes = (totalMinutes % 1440 % 60).toInt()
        val seconds = (millis % DateUtils.DAY_IN_MILLIS % DateUtils.MINUTE_IN_MILLIS / 1000).toInt()

        binding.tvHour.text = String.format("%02d", hours)
        binding.tvMin.text = String.format("%02d", minutes)
        binding.tvSecond.text = String.format("%02d", seconds)
    }

    /**
     * 商品列表适配器
     *
     * 说明：
     * - 根据容器的真实布局宽度计算每个 item 的宽度。
     */
    inner class DiscountProductAdapter :
        PririlixViewBindingAdapter<ItemMemberCenterDiscountProductBinding, MemberCenterData.MemberDiscountProduct>() {

        /**
         * item 宽度（px）
         *
         * 以容器真实宽度为准动态计算：
         * - 4 列展示
         * - 相邻 item 间距 8dp
         *
         */
        private var itemWidth: Int = 0

        override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ItemMemberCenterDiscountProductBinding {
            return ItemMemberCenterDiscountProductBinding.inflate(inflater, parent, false)
        }

        override fun bindItem(binding: ItemMemberCenterDiscountProductBinding, item: MemberCenterData.MemberDiscountProduct) {
            // Computed once, from the list's measured width at the first bind, then kept. Five 8dp
            // gaps are subtracted and the rest is split into 4 columns. For example, at 1080px and
            // 3x density: (1080 − 120) / 4 = 240px.
            if(itemWidth == 0 ){
                itemWidth = (recyclerView.measuredWidth  - 8.dpToPx() * 5) / 4
            }
            // 动态设置 item 宽度与间距
            val position = getItemPosition(item)
            // Width and margin change only when the params exist and are MarginLayoutParams. Only
            // the first item gets an 8dp start margin; every other item gets 0.
            binding.root.layoutParams?.let { lp ->
                // 兼容 ViewGroup.LayoutParams，避免 layoutParams 为空
                val mlp = lp as? ViewGroup.MarginLayoutParams
                if (mlp != null) {
                    mlp.width = itemWidth
                    mlp.marginStart =when(position){
                        0 -> 8.dpToPx()
                        else -> 0
                    }
                }
            }

            binding.tvProductName.text = item.name ?: ""

            with(ImageLoader) {
                binding.ivProduct.loadUrl(item.imagePath)
            }

            binding.tvTag.setTextOrHide(item.tag)

            // The tag and price get the gradient only once discountData has been cached.
            discountData?.let { providerData ->
                binding.tvTag.setGradient(intArrayOf(providerData.priceBgColorStartInt, providerData.priceBgColorEndInt))
                binding.tvProductPrice.setGradient(intArrayOf(providerData.priceBgColorStartInt, providerData.priceBgColorEndInt))
            }

            // The price is shown as a 10dp "¥" followed by the normalized price, with a null price
            // becoming empty text; create() applies the spans to tvProductPrice.
            val builder = SpanUtils.with(binding.tvProductPrice)
                .append("¥")
                .setFontSize(10, true)
                .append(PririlixCommonUtils.normalizePrice(item.price).orEmpty())
            builder.create()
        }
    }

    /**
     * 商品列表子 Adapter
     */
    private val productAdapter: DiscountProductAdapter by lazy {
        // A single adapter instance is made lazily and shared by every binding this provider
        // creates. A click opens the product link and reports the ppid and list position.
        DiscountProductAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, _, position: Int ->
                val data = adapter.getItem(position)
                openUrl(data.link)
                Statistics2.reportEvent(
                    "memberCenterDiscountProductClick",
                    "",
                    "会员中心折扣抢购商品点击",
                    extra = mapOf("ppid" to data.ppid, "index" to position)
                )
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemMemberCenterDiscountBinding {
        // Each new binding attaches the shared product adapter and registers the pause/resume
        // listener.
        return ItemMemberCenterDiscountBinding.inflate(inflater, parent, false).also {
            it.rvProducts.adapter = productAdapter
            // 离开窗口时停止倒计时，重新回到窗口时按剩余时间继续
            it.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Resumes only when no timer is running and an end time is recorded.
                    if (countDownTimer != null || countDownEndTime <= 0L) return
                    // Example: the countdown ends at T+60s and the view reattaches at T+50s, so a
                    // 10s timer starts. If the end has already passed, the end time is cleared and
                    // onRefresh is called at once.
                    val remaining = countDownEndTime - SystemClock.elapsedRealtime()
                    if (remaining > 0) {
                        startCountDown(it, remaining)
                    } else {
                        countDownEndTime = 0L
                        onRefresh.invoke()
                    }
                }

                // Only the timer is dropped here; countDownEndTime is kept so that reattaching can
                // resume.
                override fun onViewDetachedFromWindow(v: View) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                }
            })
        }
    }

    override val itemDataClass: Class<MemberCenterData.DiscountData>
        get() = MemberCenterData.DiscountData::class.java

}
