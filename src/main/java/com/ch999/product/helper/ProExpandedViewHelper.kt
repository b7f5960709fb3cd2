/*
 * Animates a view's layout height between its full measured height and a smaller partial height.
 * expand, collapse and toggle first capture the heights lazily, then set a busy flag and hand off
 * to runHeightAnimation. That method drives a ValueAnimator whose update listener writes each
 * value into the view's layoutParams. When the animation reaches its end value, the listener
 * clears the busy flag, updates the optional toggle text and arrow, and reports the new state
 * through expandCallback. While collapsing, it also reports height deltas through
 * heightChangedCallback, so a parent can adjust by the same amount.
 */
package com.ch999.product.helper

import android.animation.ValueAnimator
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ResourceUtils
import com.ch999.jiujibase.view.TextImageView
import com.ch999.product.R
import com.gardevex.mylib.Tools.LogUtils

/**
 * 这个类用来处理需要展开和收起的view（高度变化但不透明度变化），需要指定初始展开的时候的比例
 *
 */
class ProExpandedViewHelper(
    val view: View,
    private val initExpandedProportion:Float = 0f,
    private val initExpandedHeight:Int = 0,
    val expandClickTv:TextImageView? = null,
    private val expandCallback: ((Boolean) -> Unit)? = null
) {
    //初始view的总高度
    private var viewHeight = 0
    //初识展开view的高度
    private var expandedHeight = 0
    //是否展开
    var isExpanded = false
    //锁，保证同一时间只能执行同一个动画
    private var isExanding = false
    //高度变化回调，收起时回调高度差
    var heightChangedCallback: ((Int) -> Unit)? = null

    //动画开始时View的高度
    private var lastViewHeight = 0

    //动画展开的时候时间
    var expandedAnimDuration = 800L
    //动画收起的时候时间
    var collapsedAnimDuration = 500L

    /**
     * A positive preset fixes the partial height at once, before any measurement has happened.
     */
    init {
        if(initExpandedHeight > 0) {
            expandedHeight = initExpandedHeight
        }
    }

    /**
     * Runs only while viewHeight is 0, so it must be called after layout has measured the view; if
     * the measured height is still 0, the next call tries again. Example: a measured height of 600
     * with a proportion of 0.3 gives expandedHeight 180.
     */
    private fun initViewHeight() {
        if(viewHeight == 0) {
            viewHeight = view.measuredHeight
            //如果没有指定展开高度根据原始高度计算展开高度
            expandedHeight = if (initExpandedHeight == 0) {
                (viewHeight * initExpandedProportion).toInt()
            } else {
                initExpandedHeight
            }
        }
    }

    /**
     * 展开
     * @param needChangeHeightCallback 需要执行heightChangedCallback
     */
    fun expand(needChangeHeightCallback:Boolean = true) {

        initViewHeight()
        // A call made while an animation is running is dropped without changing isExpanded.
        // Heights are captured before this check.
        if (isExanding) {
            return
        }
        isExanding = true
        isExpanded = true
        runHeightAnimation(needChangeHeightCallback, false)
    }

    private fun applyViewHeight(height:Int) {
        view.layoutParams.height = height
        // Assigning layoutParams back to the view, rather than only changing the field, makes the
        // view request a new layout so the height takes effect.
        view.layoutParams =  view.layoutParams
    }


    /**
     * 收起
     * @param needChangeHeightCallback 需要执行heightChangedCallback
     * @param needApplyViewHeight 为true时即使没有动画也执行heightChangedCallback
     */
    fun collapse(needChangeHeightCallback:Boolean = true, needApplyViewHeight: Boolean = false) {
        initViewHeight()
        if (isExanding) {
            return
        }
        isExanding = true
        isExpanded = false
        runHeightAnimation(needChangeHeightCallback, needApplyViewHeight)
    }

    /**
     * 执行高度变化动画
     * @param needChangeHeightCallback 需要执行heightChangedCallback
     * @param needApplyViewHeight 为true时即使没有动画也执行heightChangedCallback
     */
    private fun runHeightAnimation(
        needChangeHeightCallback: Boolean,
        needApplyViewHeight: Boolean
    ) {
        // Expanding animates from the partial height up to the full height, and collapsing
        // animates the reverse.
        val animator = if(isExpanded) {
            ValueAnimator.ofFloat(expandedHeight.toFloat(), viewHeight.toFloat())
        } else {
            ValueAnimator.ofFloat(viewHeight.toFloat(), expandedHeight.toFloat())
        }
        //needChangeHeightCallback 为false时不需要动画
        val duration = if(needChangeHeightCallback) {
            if (isExpanded) {
                expandedAnimDuration
            } else {
                collapsedAnimDuration
            }
        } else {
            0L
        }
        animator.duration = duration
        //动画执行前保存当前高度
        lastViewHeight = view.measuredHeight
        animator.addUpdateListener {
            // The Float value is truncated to Int. On its final frame the animator yields the
            // exact end value, which the equality checks below use to detect completion.
            val animateValue = (it.animatedValue as? Float)?.toInt() ?: 0
            //测量高度为0时取layoutParams的高度
            if(lastViewHeight <= 0) {
                lastViewHeight = view.layoutParams.height
            }
            applyViewHeight(animateValue)

            //调试代码
            LogUtils.log("ProExpandedViewHelper execution ${runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()} ${lastViewHeight} ${view.layoutParams.height}")
            if(isExpanded) {
                if(animateValue == viewHeight) {
                    isExanding = false
                    updateExpandText(true)
                    expandCallback?.invoke(true)
                }
            } else {
                // On the first frame, lastViewHeight is the measured height. It is then reset to
                // 0, so the next frame reloads it from the height just applied. Example: frames of
                // 590 and then 570, starting from 600, report -10 and then -20. The reported
                // deltas add up to the total change in height.
                if(needChangeHeightCallback || needApplyViewHeight ) {
                    heightChangedCallback?.invoke(animateValue - lastViewHeight)
                    //回调后清空
                    lastViewHeight = 0
                }
                if(animateValue == expandedHeight){
                    isExanding = false
                    updateExpandText(false)
                    expandCallback?.invoke(false)
                }
            }
        }
        animator.start()
        isExanding = true
    }

    /**
     * Collapsing through toggle always leaves needApplyViewHeight false.
     */
    fun toggle(needChangeHeightCallback: Boolean = true) {
        if(isExpanded) {
            collapse(needChangeHeightCallback)
        } else {
            expand(needChangeHeightCallback)
        }
    }

    fun getViewHeight():Int {
        return viewHeight
    }

    /**
     * A non-zero value stops initViewHeight from measuring again, and expandedHeight is not
     * recalculated. Setting 0 makes the next expand or collapse measure the view again.
     */
    fun updateViewHeight(height:Int) {
        viewHeight = height
    }

    fun getExpandedHeight():Int {
        return expandedHeight
    }

    /**
     * 更改文字和箭头
     */
    fun updateExpandText(isExpand:Boolean) {
        expandClickTv?.apply {
            var text:String = ""
            if(isExpand) {
                setRightDrawable(ResourceUtils.getDrawable(R.mipmap.comment_down_arrow_up), SizeUtils.dp2px(14f))
                text = "收起"
            } else {
                setRightDrawable(ResourceUtils.getDrawable(R.mipmap.comment_down_arrow_down), SizeUtils.dp2px(14f))
                text = "展开"
            }
            setText(text)
        }
    }
}
