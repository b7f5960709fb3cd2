/*
 * An audio player built on StandardGSYVideoPlayer that swaps in its own layout with a cover image,
 * an animated wave, ±15-second seek buttons and a row of playback-speed radio buttons. The base
 * constructor calls init(context), which binds the views, attaches listeners and builds the speed
 * buttons from the default speed list. The class's own init block then binds the views and list
 * again. The wave runs only while the state is playing. Callers may replace the speed options,
 * load a cover and call prepareAudio to start loading.
 */
package com.ch999.player.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar

import model.SpeedOption

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ch999.player.R
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import me.xfans.lib.voicewaveview.VoiceWaveView
import me.xfans.lib.voicewaveview.WaveMode

/**
 * 基于 GSYVideoPlayer 的音频播放器
 */
open class PririlixAudioPlayer : StandardGSYVideoPlayer {

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private var coverImage: ImageView? = null

    var audioWave: VoiceWaveView? = null

    private var ivBackWards: ImageView? = null

    private var ivForwards: ImageView? = null

    private var rgSpeed: RadioGroup? = null

    private var coverOriginUrl: String? = null

    private var defaultRes = 0

    private var speedData: MutableList<SpeedOption>? = null
    /**
     * Seek step in seconds; onClick multiplies it by 1000 to get milliseconds.
     */
    private var speedIncrease: Int = 15

    init {
        // The base constructor calls init(context) before the property initializers above run,
        // so the view references and speed list are bound again here.
        coverImage = findViewById<ImageView>(R.id.thumbImage)
        audioWave = findViewById<VoiceWaveView>(R.id.vwv_pririlix_audio_wave)
        ivBackWards = findViewById<ImageView>(R.id.iv_pririlix_audio_backward)
        ivForwards = findViewById<ImageView>(R.id.iv_pririlix_audio_forward)
        rgSpeed = findViewById<RadioGroup>(R.id.rg_pririlix_audio_speed)
        // The new default list holds the same options in the same order as the buttons built
        // during init(context), so the listener's position-based lookup still matches.
        speedData = getDefaultSpeedData()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_pririlix_audio_player
    }

    override fun init(context: Context) {
        super.init(context)
        coverImage = findViewById<ImageView>(R.id.thumbImage)
        audioWave = findViewById<VoiceWaveView>(R.id.vwv_pririlix_audio_wave)
        ivBackWards = findViewById<ImageView>(R.id.iv_pririlix_audio_backward)
        ivForwards = findViewById<ImageView>(R.id.iv_pririlix_audio_forward)
        rgSpeed = findViewById<RadioGroup>(R.id.rg_pririlix_audio_speed)
        ivBackWards?.setOnTouchListener(this)
        ivForwards?.setOnTouchListener(this)
        ivBackWards?.setOnClickListener(this)
        ivForwards?.setOnClickListener(this)
        this.setNeedShowWifiTip(false)
        setupWaveView()
        initSpeedData()

        // The checked button's position in the group is used as an index into speedData, so the
        // buttons must stay in list order; addSpeedButtons keeps that order.
        rgSpeed?.setOnCheckedChangeListener { group, checkedId ->
            val index = (0 until group.childCount).find { i ->
                group.getChildAt(i).id == checkedId
            } ?: return@setOnCheckedChangeListener
            val option = speedData?.get(index) ?: return@setOnCheckedChangeListener
            selectSpeed(option)
        }
        // The cover thumbnail is forced visible only in state -1, normal or error, which are
        // states before or outside playback.
        mThumbImageViewLayout?.let {
            if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * An empty body means the base player's hide step never hides the controls.
     */
    override fun hideAllWidget() {

    }

    override fun isShowNetConfirm(): Boolean = false

    /**
     * 点击事件处理
     * @param view
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // For example, at 40 000 ms, backward goes to 40 000 − 15 000 = 25 000 ms.
            R.id.iv_pririlix_audio_backward -> seekTo(currentPositionWhenPlaying - speedIncrease * 1000L)
            R.id.iv_pririlix_audio_forward -> seekTo(currentPositionWhenPlaying + speedIncrease * 1000L)
            else -> super.onClick(view)
        }
    }

    /**
     * 快退/快进按钮不走父类的触摸处理
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returning false leaves the touch unconsumed, so the seek buttons' click listeners still
        // fire. Their touches also skip the base class's touch handling.
        val isSeekButton = when (v?.id) {
            R.id.iv_pririlix_audio_backward, R.id.iv_pririlix_audio_forward -> true
            else -> false
        }
        if (isSeekButton) {
            return false
        }
        return super.onTouch(v, event)
    }

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        super.onProgressChanged(seekBar, progress, fromUser)

        // Before the first play, a drag on a prepared player stores the start position instead of
        // seeking. For example, progress 25 on a 200 000 ms track gives 25 × 200000 / 100 = 50 000
        // ms. Without preparation, or at progress 0, the bar is reset to 0.
        if (!mHadPlay) {
            if (mHadPrepared && progress > 0) {
                val time = progress * duration / 100f
                seekOnStart = time.toLong()
            } else {
                mProgressBar.progress = 0
            }
        }
    }

    /**
     * 布局切换处理
     * @param view
     * @param visibility
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        // The visibility argument is ignored here. The bottom bar stays visible whenever it or the
        // start button is toggled, and the loading spinner is always kept invisible.
        if (view == mBottomContainer || view == mStartButton) {
            mBottomContainer.visibility = VISIBLE
        } else if (view == mLoadingProgressBar) {
            mLoadingProgressBar.visibility = INVISIBLE
        } else {
            super.setViewShowState(view, visibility)
        }
    }

    /**
     * 更新开始按钮显示状态
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            // The wave animation is tied to the start-image update, so it starts and stops
            // together with the play/stop icon.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                audioWave?.start()
                imageView.setImageResource(R.drawable.ic_pririlix_player_stop_white)
            } else {
                audioWave?.stop()
                imageView.setImageResource(R.drawable.ic_pririlix_player_start_white)
            }
        } else {
            super.updateStartImage()
        }
    }

    /*********************** 语音播放声波动画设置 ***********************/
    private fun setupWaveView() {
        audioWave?.setWaveMode(WaveMode.UP_DOWN_RANDOM)
        audioWave?.setLineWidth(CommonUtil.dip2px(mContext, 2f))
        audioWave?.setLineSpace(CommonUtil.dip2px(mContext, 1f))
        audioWave?.setDuration(200)
        audioWave?.setLineColor(Color.parseColor("#FFFFFF"))
        audioWave?.h()
        // These twenty values are added in order as the wave's bars.
        listOf(
            62, 15, 88, 34, 97, 3, 71, 50, 24, 91,
            9, 57, 82, 43, 6, 78, 29, 65, 12, 37
        ).forEach {
            audioWave?.addBody(it)
        }
    }

    /**
     * Replaces the contents of the existing list in place, then rebuilds the buttons. An empty
     * list leaves the group with no buttons.
     */
    fun setSpeedOption(list: List<SpeedOption>) {
        speedData?.clear()
        speedData?.addAll(list)
        addSpeedButtons()
    }

    private fun initSpeedData() {
        //外部未传倍速时使用默认的
        speedData = getDefaultSpeedData()
        addSpeedButtons()
    }

    private fun getDefaultSpeedData(): MutableList<SpeedOption> {
        val data = mutableListOf<SpeedOption>()
        data.add(SpeedOption("x0.5", 0.5f))
        // The x1 option is the only one that starts checked.
        data.add(
            SpeedOption(
                "x1",
                1f,
                "",
                true
            )
        )
        data.add(SpeedOption("x1.5", 1.5f))
        data.add(SpeedOption("x2", 2f))
        return data
    }

    private fun addSpeedButtons() {
        val padding = CommonUtil.dip2px(mContext, 12f)
        rgSpeed?.removeAllViews()
        speedData?.forEach { option ->
            val button = RadioButton(context)
            button.setPadding(padding, padding, padding, padding)
            button.buttonDrawable = null
            button.text = option.title
            button.setTextColor(context.resources.getColorStateList(R.color.color_pririlix_blue_or_grey))
            rgSpeed?.addView(button)
            // The button is checked after addView so the group records it as its checked child.
            button.isChecked = option.isChecked
        }
    }

    private fun selectSpeed(option: SpeedOption) {
        // The cast means every option must carry a Float value.
        val newSpeed = option.value as Float
        // The early return skips the speed change when the chosen value equals the current speed.
        if (newSpeed == speed) return //没改变就直接返回
        option.isChecked = true
        speed = newSpeed
    }

    fun loadCover(url: String, resId: Int) {
        coverOriginUrl = url
        defaultRes = resId
        // Glide's frame takes microseconds, so 1000000 picks the frame at one second when the URL
        // is a video. The given resource is shown both while loading and on failure. coverImage
        // must have been found in the layout.
        Glide.with(context.applicationContext)
            .load(coverOriginUrl)
            .apply(
                RequestOptions()
                    .frame(1000000L)
                    .centerCrop()
                    .placeholder(defaultRes)
                    .error(defaultRes)
            )
            .into(coverImage!!)
    }

    /**
     * Exposes the base player's bottom controls container to callers.
     */
    val bottomContainer: ViewGroup?
        get() = mBottomContainer

    /**
     * Java callers also get a no-argument form, which prepares without starting playback.
     */
    @JvmOverloads
    fun prepareAudio(startAfterPrepared: Boolean = false) {
        this.startAfterPrepared = startAfterPrepared
        // These flags are set before startPrepare so they apply to this preparation.
        this.isShowDragProgressTextOnSeekBar = true
        this.startPrepare()
    }
}
