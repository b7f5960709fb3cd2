/*
 * Draws a circular progress gauge made of a tinted disc, a pie wedge whose sweep equals the
 * progress in degrees, and a centred percentage label. It also draws an outer 280° ring with a dot
 * at its end, which keeps turning while progress is below full. onLayout fixes the centre and
 * radius, and setProgress stores the angle and requests a redraw. A background thread started at
 * construction posts an invalidate about every 10 ms so that onDraw advances the ring angle, and
 * the thread is interrupted when the view leaves the window.
 */
package com.pririlix.progressdashview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import java.text.NumberFormat

class ProgressDashView : View {

    private var mX: Float = 0.toFloat()
    private var mY: Float = 0.toFloat()
    /**
     * Progress as an angle from 0 to 360 degrees, changed only through setProgress.
     */
    private var mProgress: Float = 0.toFloat()
    private var mCurrentProgress: Float = 0.toFloat()

    private val RED = 67//这里是自定义三种渐变的颜色
    private val GREEN = 212
    private val BLUE = 153
    private val MIN_ALPHA = 200
    private val MAX_ALPHA = 200

    private var mDashColorBG = "#33b5eed7"
    private var mDashColor = "#43d499"
    private var mTitleSize = 150f
    private var mTitle = "100%"
    private var mR = 200f

    private lateinit var mPaintDashBG: Paint
    private lateinit var mPaintDashBGCircle: Paint
    private lateinit var mPaintDash: Paint
    private lateinit var mPaintTitle: Paint
    private lateinit var mPaintCircel: Paint
    private lateinit var mPaintCircelDot: Paint

    /**
     * All three entries are the same colour, so the sweep gradient paints the ring in one solid
     * tint.
     */
    private val doughnutColors = intArrayOf(Color.argb(MAX_ALPHA, RED, GREEN, BLUE), Color.argb(MAX_ALPHA, RED, GREEN, BLUE), Color.argb(MAX_ALPHA, RED, GREEN, BLUE))
    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs)

    /**
     * Requests a redraw about every 10 ms; the loop ends when the thread is interrupted.
     * Each onDraw turns the ring 2°.
     */
    private val thread = object : Thread() {
        override fun run() {
            while (!isInterrupted) {
                try {
                    Thread.sleep(10)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    return
                }

                postInvalidate()//线程中刷新UI
            }
        }
    }

    init {
        mPaintDashBG = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintDashBG.color = Color.parseColor(mDashColorBG)
        mPaintDashBG.style = Paint.Style.FILL
        mPaintDashBG.isAntiAlias = true
        mPaintDashBG.isDither = true

        mPaintDashBGCircle = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintDashBGCircle.color = Color.parseColor(mDashColor)
        mPaintDashBGCircle.style = Paint.Style.STROKE
        mPaintDashBGCircle.strokeWidth = 0.5f
        mPaintDashBGCircle.isAntiAlias = true
        mPaintDashBGCircle.isDither = true

        mPaintDash = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintDash.color = Color.parseColor(mDashColor)
        mPaintDash.style = Paint.Style.FILL
        mPaintDash.isAntiAlias = true
        mPaintDash.isDither = true

        mPaintTitle = Paint()
        mPaintTitle.color = Color.BLACK
        mPaintTitle.style = Paint.Style.FILL
        // Provisional size from the default radius; onDraw recomputes it from the radius set in
        // onLayout.
        mTitleSize = mR / 2
        mPaintTitle.textSize = mTitleSize
        mPaintTitle.isAntiAlias = true
        mPaintTitle.isDither = true

        mPaintCircel = Paint()
        mPaintCircel.isAntiAlias = true
        mPaintCircel.style = Paint.Style.STROKE
        mPaintCircel.isDither = true//设置图像抖动
        mPaintCircel.strokeCap = Paint.Cap.ROUND//设置画笔圆角
        mPaintCircel.strokeWidth = 5f//设置画笔粗细

        mPaintCircelDot = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintCircelDot.color = Color.parseColor(mDashColor)
        mPaintCircelDot.style = Paint.Style.STROKE
        mPaintCircelDot.strokeCap = Paint.Cap.ROUND//设置画笔圆角
        mPaintCircelDot.strokeWidth = 10f
        mPaintCircelDot.isAntiAlias = true
        mPaintCircelDot.isDither = true

        // Starting here means redraws begin as soon as the view is constructed, even before it is
        // attached.
        thread.start()
    }

    private fun formatPercent(num : Float) : String{
        val instance = NumberFormat.getPercentInstance()
        instance.minimumFractionDigits = 0
        // The input is degrees, so 180 becomes 0.5 and formats as 50%. The percent format rounds
        // to whole percents by default, so 359 already shows 100%.
        val format = instance.format(num/360)
        return format
    }

    private fun  invalidateView() {
        postInvalidate()//线程中刷新UI
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //背景底色
        canvas.drawCircle(mX, mY, mR, mPaintDashBG)
        canvas.drawCircle(mX, mY, mR, mPaintDashBGCircle)
        val rectF = RectF(mX - mR, mY - mR, mY + mR, mX + mR)
        // Pie wedge starting at 30° and sweeping mProgress degrees; the sweep expression reduces
        // to mProgress itself.
        canvas.drawArc(rectF, 30f, mProgress/360f * 360, true, mPaintDash)
        mTitle = formatPercent(mProgress)
        // White at full progress, black otherwise.
        if (formatPercent(mProgress) == formatPercent(360f)){
            mPaintTitle.color = Color.WHITE
        } else {
            mPaintTitle.color = Color.BLACK
        }
        val tb = mPaintTitle.measureText(mTitle)
        mTitleSize = mR / 2
        mPaintTitle.textSize = mTitleSize
        // The text is shifted left by half its measured width and down by a quarter of its size,
        // so it sits roughly centred on (mX, mY).
        canvas.drawText(mTitle, mX - tb/2, mY + mTitleSize/4, mPaintTitle)
        //创建一个渐变
        val shader = SweepGradient(mX, mY, doughnutColors, null)

        mPaintCircel.shader = shader
        mPaintCircel.strokeWidth = mR/40
        // The outer ring sits one sixth of the radius beyond the disc; for example, mR 150 gives
        // 175.
        val mR1 = mR + mR/6
        val rectF1 = RectF(mX - mR1, mY - mR1, mY + mR1, mX + mR1)
        canvas.drawArc(rectF1, mCurrentProgress, 280f, false, mPaintCircel)
        mPaintCircelDot.strokeWidth = mR/10
        // A 0.2° arc with a round cap and width mR/10 renders as a dot at the leading end of the
        // 280° ring.
        canvas.drawArc(rectF1, mCurrentProgress+280f, 0.2f, false, mPaintCircelDot)
        // The ring advances only while the rounded label is below 100%, so at full progress it
        // stops in place.
        if (formatPercent(mProgress) != formatPercent(360f)){
            canvas.rotate(-mCurrentProgress, 0f, 0f)//旋转画布
            if(mCurrentProgress >= 360){
                mCurrentProgress = mCurrentProgress - 360
            }else{
                mCurrentProgress += 2f
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        thread.interrupt()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mX = (right - left)/2f//横坐标
        mY = (bottom - top)/2f//纵坐标
        // Both coordinates end up as the smaller half-dimension. A 400×300 layout gives mX = mY =
        // 150 and mR = 112.5, which places the gauge in the left square of a wide view.
        if (mY > mX){
            mY = mX
        }
        if (mX > mY){
            mX = mY
        }
        mR = mX*3/4
    }

    fun setProgress(progress: Float) {
        // Angles above 360 are ignored, and the previous progress stays in place.
        if (progress > 360){ return }
        mProgress = progress
        postInvalidate()
    }
}
