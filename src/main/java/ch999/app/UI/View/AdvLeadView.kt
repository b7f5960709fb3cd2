/*
 * A ConstraintLayout that inflates the advertise layout, gives its backdrop and ripple background
 * rounded translucent fills, and loops a ripple animation. scheduleRun posts the view itself to
 * the main handler as a Runnable. Each run starts a 1400 ms animator and posts itself again 1500
 * ms later, so the loop keeps going until setVisibility or detaching removes the callback. The
 * getters expose child views so that callers can load the image and attach behaviour.
 */
package ch999.app.UI.View

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ch999.app.UI.databinding.LayoutAdvertiseBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.view.RoundButton
import com.ch999.jiujibase.view.RoundGradientDrawable

class AdvLeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), Runnable {

    private val viewBinding: LayoutAdvertiseBinding

    /**
     * This is the ripple background's resting fill; the animation fades the view with alpha and
     * never changes this colour.
     */
    val startColor = "#73FFFFFF"

    fun getAdvImg(): AppCompatImageView = viewBinding.advBottomPriceIv
    fun getRippleBt(): View = viewBinding.rippleBt
    fun getSkipBt(): RoundButton = viewBinding.skipAdvBt
    fun getTransparentBgV(): View = viewBinding.transparentBlack

    init {
        viewBinding = LayoutAdvertiseBinding.inflate(LayoutInflater.from(context), this, true)

        RoundGradientDrawable().also {
            it.cornerRadius = SizeUtils.dp2px(26f).toFloat()
            it.setColor(ColorUtils.string2Int("#99000000"))
            viewBinding.transparentBlack.background = it
        }

        RoundGradientDrawable().also {
            it.cornerRadius = SizeUtils.dp2px(40f).toFloat()
            it.setColor(ColorUtils.string2Int(startColor))
            viewBinding.rippleBg.background = it
        }
    }

    /**
     * Only leadGroup is hidden here; this view's own visibility is not changed, so a running
     * ripple loop is not cancelled.
     */
    fun hide() {
        viewBinding.leadGroup.visibility = View.GONE
    }

    fun show() {
        viewBinding.leadGroup.visibility = View.VISIBLE
    }

    /**
     * Any setVisibility call clears the pending run, so call this after any visibility change to
     * start the loop.
     */
    fun scheduleRun() {
        ThreadUtils.getMainHandler().postDelayed(this, 0)
    }

    /**
     * 动画
     */
    override fun run() {
        ValueAnimator.ofFloat(0f, 100f).also {
            it.duration = 1400
            it.interpolator = AccelerateInterpolator()
            // At a value of 50, the background is about 13 dp taller and wider than its base (51
            // dp high, screen width minus 84 dp) and at alpha 0.5. At 100, it is 26 dp larger and
            // fully transparent.
            it.addUpdateListener { animation ->
                viewBinding.rippleBg.apply {
                    (layoutParams as? LayoutParams)?.also { layoutParams ->
                        layoutParams.height = SizeUtils.dp2px(51f) + SizeUtils.dp2px((animation.animatedValue as Float * 0.26).toFloat())
                        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(84f) + SizeUtils.dp2px((animation.animatedValue as Float * 0.26).toFloat())
                        // Assigning the params back makes the view lay out again at the new size.
                        viewBinding.rippleBg.layoutParams = layoutParams
                    }
                }
                viewBinding.rippleBg.alpha = (100 - animation.animatedValue as Float) / 100
            }
            it.start()
        }
        // The next cycle starts 100 ms after this animation ends. Each cycle creates a new
        // animator.
        ThreadUtils.getMainHandler().postDelayed(this, 1500)
    }

    /**
     * The ripple button and the dark backdrop share one debounced listener.
     */
    fun setOnDetialClickListener(onClickListner: OnClickListener) {
        PririlixCommonUtils.setDebouncedClickListener(viewBinding.rippleBt, onClickListner)
        PririlixCommonUtils.setDebouncedClickListener(viewBinding.transparentBlack, onClickListner)
    }

    /**
     * Any visibility change, even to VISIBLE, cancels the pending ripple loop.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        ThreadUtils.getMainHandler().removeCallbacks(this)
    }

    override fun onDetachedFromWindow() {
        // Detaching also cancels the pending ripple loop; scheduleRun must be called again to restart it.
        ThreadUtils.getMainHandler().removeCallbacks(this)
        super.onDetachedFromWindow()
    }
}
