/*
 * Shows a limited-time purchase card in a home feed list, with a background picture, a title, an
 * hours-minutes-seconds countdown to the rush end date and two product slots with prices. bindData
 * fills the card and starts a one-second loop on the main handler, in which timerRunnable and
 * updateCountdown call each other through scheduleNextTick. With more than two products, the slots
 * first show products 0 and 2, then shrink and grow in cycles and swap in products 1 and 3 at the
 * small point. startAnimations sets up the running flag, animatorCounts and the AnimatorSets kept
 * in each slot's view tag, stopAnimations tears them down, and end() halts both loops.
 */
package com.ch999.home.adapter.viewHolder

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.ch999.home.R
import com.ch999.home.databinding.ItemLimitedTimePurchaseBinding
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.waterfall.NewMachines
import com.ch999.home.model.bean.waterfall.NewMachines.ContentBean
import com.ch999.home.model.bean.waterfall.NewMachines.ContentBean.ProductBean
import com.ch999.jiujibase.util.CountdownHelper
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.jiujibase.view.RoundButton
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gcssloop.widget.RCImageView
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.gardevex.mylib.utils.ImageLoaderHelper

class NewEditionProcutViewHolder(
    itemView: View, private val feedback: NewCommodityFlowViewHolder.FeedBackCallback?
) : BaseHolder<HomeStyleBean>(itemView) {
    /**
     * Null until initViews binds the layout, so every view access uses safe calls.
     */
    private var binding: ItemLimitedTimePurchaseBinding? = null
    /**
     * Counted down by one per tick and may go below zero, which the display shows as 00.
     */
    private var remainingSeconds: Long = 0
    private var rushProducts: List<ProductBean>? = null
    /**
     * True only between startAnimations and the next stopAnimations; every animation callback
     * checks it so late callbacks do nothing.
     */
    private var running = false
    /**
     * Lets a tick already running exit after end(); updateCountdown clears it, so a new countdown
     * restarts the loop.
     */
    private var ended = false
    /**
     * Lazy so the same Runnable instance is posted and removed, because removeCallbacks matches by
     * instance.
     */
    private val timerRunnable: Runnable by lazy {
        Runnable {
            if (ended) {
                return@Runnable
            }
            remainingSeconds--
            updateCountdown(remainingSeconds)
        }
    }
    /**
     * Every set made by getAnimatorSet, kept so stopAnimations can end them; sets are reused
     * rather than removed.
     */
    private var animatorList: MutableList<AnimatorSet?>? = ArrayList()
    /**
     * Per image view, 0 or 1, choosing which product of that slot bindAlternating binds next.
     */
    private val animatorCounts: MutableMap<View?, Int> = java.util.LinkedHashMap()
    /**
     * Pending two-second restarts keyed by shrink set; a new restart replaces the old entry for
     * the same set.
     */
    private val restartRunnables: MutableMap<AnimatorSet, Runnable> = java.util.LinkedHashMap()
    private val tag: String = NewEditionProcutViewHolder::class.java.simpleName

    private var moreLink = ""

    private var startAction: CountdownHelper.TickCallback? = null

    private var startSecondAction: CountdownHelper.TickCallback? = null

    private var content:HomeStyleBean? = null

    override fun configureFullSpan() {
    }

    /**
     * Listeners are attached once and read the product from the image tag at tap time, so
     * rebinding needs no reattaching.
     */
    override fun initViews(itemView: View?) {
        if (itemView == null) return
        binding = ItemLimitedTimePurchaseBinding.bind(itemView)
        bindProductClick(binding?.flPurchaseOne, binding?.ivProductOne)
        bindProductClick(binding?.flPurchaseTwo, binding?.ivProductTwo)
    }

    fun end() {
        ThreadUtils.getMainHandler().removeCallbacks(timerRunnable)
        stopAnimations()
        ended = true
    }

    /**
     * Old animations are stopped and reset first; the card stays GONE when the object is not a
     * ContentBean or has no products.
     */
    override fun bindData(content: HomeStyleBean?) {
        stopAnimations()
        setVisibilityState(View.GONE)
        this.content = content
        val url = content?.backgroundPicture
        ImageLoaderHelper.loadImage(url, binding?.ivBackground)

        val obj = content?.`object`
        val rushBean = obj as? ContentBean ?: return

        val productList = rushBean.product
        if (productList.isNullOrEmpty()) return
        setVisibilityState(View.VISIBLE)

        binding?.tvTitle?.text = content?.title

        if (rushBean.rush != null && rushBean.rush!!.endDate != null && rushBean.rush!!.endDate!!.isNotEmpty()) {
            // Example: an end date 90,500 ms after now gives 90 seconds.
            remainingSeconds = (TimeUtils.string2Millis(rushBean.rush?.endDate) - System.currentTimeMillis()) / 1000L
            updateCountdown(remainingSeconds)
        }
        rushProducts = productList
        bindProduct(0, binding?.flPurchaseOne, binding?.ivProductOne, binding?.btnPriceOne)
        // With three or more products slot two starts on product 2 and the alternation begins;
        // with one product, position 1 is missing and slot two is hidden.
        if ((rushProducts?.size?:0) > 2) {
            bindProduct(2, binding?.flPurchaseTwo, binding?.ivProductTwo, binding?.btnPriceTwo)
            startAnimations()
        } else {
            bindProduct(1, binding?.flPurchaseTwo, binding?.ivProductTwo, binding?.btnPriceTwo)
        }

        moreLink = rushBean.rush?.moreLink ?: ""
    }

    /**
     * 请注意这里的逻辑有点坑，因为风格要求，所以商品不是从头按 0 1 2 3 显示。而是先显示 0 2，再分别与 1 3 交替替换
     */
    private fun animateShrink(animatorView: View?, imageView: RCImageView?, priceView: RoundButton?, index: Int) {
        if (!running) return
        bindAlternating(animatorView, imageView, priceView, index)
        val products = rushProducts ?: return
        // A slot's partner product sits at index*2+1. Example: three products and index 1 need
        // position 3, and 3 <= 3 returns, leaving slot two on product 2.
        if(products.size <= index * 2 + 1) return;
        val animatorSet = getAnimatorSet(animatorView, true)
        // listeners is null for a new set and again after stopAnimations removed them, so setup
        // runs only then.
        if (animatorSet.listeners == null) {
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(animatorView, "scaleX", 1F, 0.5F),
                ObjectAnimator.ofFloat(animatorView, "scaleY", 1F, 0.5F),
                ObjectAnimator.ofFloat(animatorView, "alpha", 1F, 0.5F),
            )
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    if (!running) return
                    animateGrow(animatorSet, animatorView, imageView, priceView, index)
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}

            })
            animatorSet.duration = 600
        }
        animatorSet.start()
    }

    private fun animateGrow(
        set: AnimatorSet,
        animatorView: View?,
        imageView: RCImageView?,
        priceView: RoundButton?, index: Int
    
    ) {
        // Runs on every grow, including after restarts, which call set.start() directly; so slot
        // one binds positions 1, 0, 1, ... here at half size.
        bindAlternating(animatorView, imageView, priceView, index)
        // Index 1 of the view's set list, which relies on animateShrink having created index 0
        // first.
        val animatorSet = getAnimatorSet(animatorView, false)
        if (animatorSet.listeners == null) {
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(animatorView, "scaleX", 0.5F, 1F),
                ObjectAnimator.ofFloat(animatorView, "scaleY", 0.5F, 1F),
                ObjectAnimator.ofFloat(animatorView, "alpha", 0.5F, 1F),
            )
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    if (!running) return
                    // 两秒后重新开始缩小动画
                    val restart = Runnable { set.start() }
                    restartRunnables[set] = restart
                    ThreadUtils.getMainHandler().postDelayed(restart, 2000L)
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
            animatorSet.duration = 600
        }
        animatorSet.start()
    }

    private fun postProductId(productId: String?) {
        val event = BusEvent()
        event.setAction(10082)
        event.setObject(productId)
        BusProvider.getInstance().post(event)
    }

    private fun bindProductClick(shrinkAnimator: FrameLayout?, imageView: RCImageView?) {
        shrinkAnimator?.setClickListener { view: View? ->
            val bean = imageView?.tag
            if (bean is ProductBean) {
                // With ppid 5: a?b=1 gives a?b=1&ppid=5, a? gives a?ppid=5, a gives a?ppid=5, and
                // an empty link gives ?ppid=5.
                val link = if (moreLink.contains("?")) {
                    if (moreLink.endsWith("?")) {
                        "${moreLink}ppid=${bean.ppid}"
                    } else {
                        "${moreLink}&ppid=${bean.ppid}"
                    }
                } else {
                    "${moreLink}?ppid=${bean.ppid}"
                }

                UrlNavigator.routeTo(itemView.context, link)
                NewMachines.reportWaterfallClick(adapterPosition, feedback?.getCategoryId(), content)
                // id goes through toString on a nullable value, so a missing id is posted as the
                // text "null".
                postProductId(bean?.id.toString())
            }
            Unit
        }
    }

    private fun bindProduct(
        listPosition: Int,
        shrinkAnimator: View?,
        imageView: RCImageView?,
        priceView: RoundButton?,
    ) {
        // A position past the list end gives null, which hides slot and price and clears the tag
        // so taps do nothing.
        val item = rushProducts?.getOrNull(listPosition)
        shrinkAnimator?.visibility = if(item == null) View.INVISIBLE else View.VISIBLE
        priceView?.visibility = shrinkAnimator?.visibility ?: View.INVISIBLE
        imageView?.setTag(item)
        ImageLoaderHelper.loadImage(item?.imagePath, imageView)
        // The price text is replaced when a price exists; an empty price clears the previous
        // text.
        if (!item?.price.isNullOrEmpty()) {
            SpanUtils.with(priceView)
                .append("¥").setFontSize(10, true)
                .append(item?.price ?: "").setFontSize(
                    14, true
                )
                .create()
        } else {
            priceView?.text = ""
        }
    }

    private fun bindAlternating(
        shrinkAnimator: View?,
        imageView: RCImageView?,
        priceView: RoundButton?,
        index: Int
    ) {
        // getValue throws for a view with no entry, so startAnimations must have stored 0 for both
        // image views.
        val count = animatorCounts.getValue(imageView)
        // For slot two (index 1): count 0 gives position 2, count 1 gives position 3.
        val listPosition = count + index * 2
        bindProduct(listPosition, shrinkAnimator, imageView, priceView)
        animatorCounts[imageView] = (count + 1) % 2
    }

    /**
     * 开启动画
     */
    private fun startAnimations() {
        // A call while running is ignored; otherwise old sets are stopped and both counts reset so
        // each slot starts from its first product.
        if (running) return
        stopAnimations()
        running = true
        animatorCounts[binding?.ivProductOne] = 0
        animatorCounts[binding?.ivProductTwo] = 0
        CountdownHelper.reset()
        initActions()
        CountdownHelper.schedule(1000, startAction)
        CountdownHelper.schedule(2000, startSecondAction)
    }

    private fun scheduleNextTick() {
        // Removing first keeps at most one tick queued when bindData calls updateCountdown while a
        // tick is pending.
        ThreadUtils.getMainHandler().removeCallbacks(timerRunnable)
        ThreadUtils.getMainHandler().postDelayed(timerRunnable, 1000L)
    }

    private fun formatTime(value: Long): String {
        // Pads only 0 to 9: 5 gives "05", 12 gives "12", negatives stay unpadded.
        val sb = if (value in 0..9) StringBuilder().append('0') else StringBuilder("")
        return sb.append(value).toString()
    }

    private fun updateCountdown(totalSeconds: Long) {
        ended = false
        var hours = 0L
        var minutes = 0L
        var seconds = 0L

        // Zero or negative time leaves all three at 0, so the display reads 00 00 00 while ticks
        // continue.
        if (totalSeconds > 0) {
            // leftHours is whole minutes. Example: 125 s gives 2 min 5 s; 3725 s gives 62, so 1 h,
            // 2 min and 3725 - 3600 - 120 = 5 s.
            val leftHours = totalSeconds / 60
            if (leftHours < 60) {
                minutes = leftHours
                seconds = totalSeconds % 60
            } else {
                hours = leftHours / 60
                minutes = leftHours % 60
                seconds = totalSeconds - hours * 3600 - minutes * 60
            }
        }

        binding?.tvHour?.text = formatTime(hours)
        binding?.tvMinute?.text = formatTime(minutes)
        binding?.tvSecond?.text = formatTime(seconds)

        // Each update schedules the next, so this loop runs until end() removes the tick.
        scheduleNextTick()
    }

    private fun resetView(view: View?) {
        if (view == null) return
        view.scaleX = 1F
        view.scaleY = 1F
        view.alpha = 1F
        // A shrink set ended by stopAnimations leaves the view at 0.5 scale and alpha, so these
        // are restored here.
        view.clearAnimation()
    }

    private fun getAnimatorSet(
        view: View?, shrink: Boolean
    ): AnimatorSet {
        val animatorSet = view?.tag
        // The slot's FrameLayout tag holds its set list, shrink at index 0 and grow at 1; the
        // image view's tag separately holds the product.
        val list = if(animatorSet is MutableList<*>) animatorSet as MutableList<AnimatorSet?>? else mutableListOf<AnimatorSet?>()
        view?.setTag(list)
        var result = list!!.getOrNull(if (shrink) 0 else 1)
        if (result == null) {
            result = AnimatorSet()
            list.add(result)
            animatorList?.add(result)
        }
        return result
    }

    private fun initActions() {
        startAction = null
        startSecondAction = null
        startAction = object : CountdownHelper.TickCallback{
            override fun onTick(tick: Long) {
                animateShrink(binding?.flPurchaseOne, binding?.ivProductOne, binding?.btnPriceOne, 0)
            }
        }

        startSecondAction = object : CountdownHelper.TickCallback{
            override fun onTick(tick: Long) {
                animateShrink(binding?.flPurchaseTwo, binding?.ivProductTwo, binding?.btnPriceTwo, 1)
            }
        }
    }

    /**
     * 停止动画
     */
    private fun stopAnimations() {
        // Cleared first so callbacks arriving during or after the stop return early.
        running = false
        restartRunnables.values.forEach { ThreadUtils.getMainHandler().removeCallbacks(it) }
        restartRunnables.clear()
        animatorList?.forEach {
            // Listeners go before end(), so ending a shrink set does not start its grow or post a
            // restart.
            it?.removeAllListeners()
            it?.end()
            it?.cancel()
        }
        resetView(binding?.flPurchaseOne)
        resetView(binding?.flPurchaseTwo)
    }

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            feedbackCallback: NewCommodityFlowViewHolder.FeedBackCallback?
        ): BaseViewHolder {
            // attachToRoot is false, so parent only supplies layout parameters.
            return NewEditionProcutViewHolder(
                layoutInflater.inflate(
                    R.layout.item_limited_time_purchase,
                    parent,
                    false
                ),
               feedbackCallback
            )
        }
    }
}
