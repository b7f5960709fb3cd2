/*
 * Slides a coupon popup down into view, fills its title, subtitle and button from a
 * ProductRecommendCoupon, and slides it back up five seconds after it lands or when the button is
 * clicked. show starts the entry after a 600 ms offset, and the entry's end posts the shared
 * autoHide runnable on the root view. A click hides the popup and passes the coupon's ruleCode to
 * callback. Slide distances come from measuredHeight, so an unmeasured root (height 0) does not
 * move.
 */
package com.ch999.product.helper

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.ch999.commonUI.DensityUtils
import com.ch999.product.data.ProductRecommendCoupon
import com.ch999.product.databinding.PopupProductCouponBinding

class CouponPopupHelper(
    private val binding: PopupProductCouponBinding,
    val callback: (String?) -> Unit,
) {
    /**
     * Kept as one instance so that removeCallbacks in show matches the runnable posted earlier.
     */
    private val autoHide = Runnable { hidePopup() }

    private fun hidePopup() {
        // Moves the view up by its full measured height; for example, a 200 px root ends 200 px
        // above its resting spot.
        val hide = TranslateAnimation(
            0f,
            0f,
            0f + 0,
            (-1) * binding.root.measuredHeight.toFloat()
        )
        hide.duration = 400
        // Without fillAfter the view snaps back when the slide ends, so onAnimationEnd sets it to
        // GONE to keep it out of view.
        hide.fillAfter = false
        hide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.root.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        binding.root.startAnimation(hide)
    }

    private fun onCouponClick(data: ProductRecommendCoupon, view: View) {
        hidePopup()
        // ruleCode may be null; the callback accepts String?.
        callback(data.ruleCode)
    }

    fun show(data: ProductRecommendCoupon) {
        val show = TranslateAnimation(
            0f,
            0f,
            0f - binding.root.measuredHeight.toFloat(),
            0f + 0
        )
        show.duration = 400
        show.fillAfter = false
        show.startOffset = 600
        show.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // hide automatically after a delay
                val delay = 5000
                // This delayed hide is not cancelled on click, so after a click hidePopup can run a
                // second time.
                binding.root.postDelayed(autoHide, delay.toLong())
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        binding.tvCouponTitle.text = data.title
        binding.tvCouponSubTitle.text = data.content
        binding.btnAction.setOnClickListener {
            onCouponClick(data, it)
        }
        // The -14 dp translationY is a view property that stays in place under the animation's own
        // transform.
        binding.root.translationY = DensityUtils.dp2px(binding.root.context, -14f).toFloat()
        // Drops any auto-hide still pending from an earlier show, so an old timer cannot hide this
        // new popup early.
        binding.root.removeCallbacks(autoHide)
        binding.root.visibility = View.VISIBLE
        binding.root.startAnimation(show)
    }
}
