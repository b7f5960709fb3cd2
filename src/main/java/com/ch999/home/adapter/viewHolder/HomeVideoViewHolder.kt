/*
 * Shows one home feed video card and coordinates playback across cards through a shared event bus.
 * bindData shows the first product's description and fetches its video info once per layout
 * position, caching it in videoInfoMap; prepareVideo shows the cover frame and posts
 * setupVideoPlayer, which picks the stream URL and wires the listeners. Tapping the time label
 * posts action 110050 carrying this card's position; every attached card receives it, and all but
 * the matching card pause. A CountDownTimer shows remaining time, and videoTotalTime and
 * videoCurrentTime carry that remaining time across pause and resume.
 */
package com.ch999.home.adapter.viewHolder

import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.View
import app.duration.DurationFormatter
import com.ch999.home.R
import com.ch999.home.databinding.ItemHomestyleVideoBinding
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.model.HomeFloorRepository
import com.ch999.home.model.bean.CommonProductBean
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.VideoInfoEntity
import com.ch999.home.model.bean.waterfall.NewMachines
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.view.FixedTextureVideoView
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.Tools.LogUtils
import com.gardevex.mylib.Tools.StringUtils2
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.gardevex.mylib.utils.ImageLoaderHelper
import com.squareup.otto.Subscribe
import okhttp3.Call

class HomeVideoViewHolder(
    itemView: View,
    private val feedback: NewCommodityFlowViewHolder.FeedBackCallback?
) : BaseHolder<HomeStyleBean>(itemView) {

    /**
     * Created on first use, reading the context from mBinding, so initViews must have set the
     * binding before the first bindData.
     */
    private val homeControl: HomeFloorRepository by lazy { HomeFloorRepository(mBinding?.root?.context) }

    private var mBinding: ItemHomestyleVideoBinding? = null
    /**
     * Length in milliseconds that the next countdown runs for: the full duration, or the remaining
     * time after a pause.
     */
    private var videoTotalTime: Long = 0
    /**
     * Remaining milliseconds from the last timer tick. It is reset to 0 when a countdown finishes,
     * so the next start uses the full duration again.
     */
    private var videoCurrentTime: Long = 0
    private var content: HomeStyleBean? = null
    private var mAdvSkipTimer: CountDownTimer? = null
    /**
     * Per-holder cache keyed by layout position. A holder rebound to a position it has not seen
     * fetches again.
     */
    private var videoInfoMap  = mutableMapOf<Int, VideoInfoEntity>()

    init {
        // Registered while its view is attached to a window, so dropped holders stop receiving
        // bus events.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                BusProvider.getInstance().register(this@HomeVideoViewHolder)
            }

            override fun onViewDetachedFromWindow(v: View) {
                BusProvider.getInstance().unregister(this@HomeVideoViewHolder)
            }
        })
    }

    override fun initViews(itemView: View) {
        mBinding = ItemHomestyleVideoBinding.bind(itemView)
    }

    override fun configureFullSpan() {}

    override fun bindData(data: HomeStyleBean?) {
        // Stops the countdown from the previous binding so it cannot keep writing its time into
        // the recycled card.
        mAdvSkipTimer?.cancel()
        content = data

        val list = data?.`object` as? List<CommonProductBean?>?

        list?.let { products ->
            products.firstOrNull()?.let { product ->
                if (!product.description.isNullOrEmpty()) {
                    mBinding?.tvDescription?.apply {
                        visibility = View.VISIBLE
                        text = product.description
                    }
                } else {
                    mBinding?.tvDescription?.visibility = View.GONE
                }

                // API通讯获取播放链接
                if (videoInfoMap[layoutPosition] == null) {
                    val requestPosition = layoutPosition
                    homeControl.fetchVideoInfo(product.imagePath, object : JsonResponseCallback<VideoInfoEntity>(mBinding?.root?.context) {
                        override fun onSucc(response: VideoInfoEntity, code: String?, message: String?, id: Int) {
                            // The cache key is taken when the request is made, and the video is
                            // prepared only if the holder still shows that position.
                            videoInfoMap.put(requestPosition, response)
                            if (layoutPosition == requestPosition) {
                                val link = products[0]!!.link
                                prepareVideo(response, link)
                            }
                        }
                        override fun onError(call: Call, e: Exception, id: Int) {
                        }
                    })
                } else {
                    val videoInfoEntity = videoInfoMap[layoutPosition]
                    val link = products[0]!!.link
                    prepareVideo(videoInfoEntity, link)
                }
            }
        }
    }

    fun prepareVideo(
        videoInfoEntity: VideoInfoEntity?,
        link: String
    ) {
        mBinding?.ivVideoCover?.visibility = View.VISIBLE
        ImageLoaderHelper.loadImage(videoInfoEntity?.framePath, mBinding?.ivVideoCover)
        // Runs setupVideoPlayer from the view's message queue instead of inside bind, so the width
        // and height it reads come from a laid-out view.
        mBinding?.videoView?.post {
            setupVideoPlayer(videoInfoEntity, link)
        }
    }

    private fun setupVideoPlayer(
        videoInfoEntity: VideoInfoEntity?,
        link: String
    ) {
        val binding = mBinding ?: return
        val videoView = binding.videoView ?: return

        // Tags the view with the position it was set up for.
        videoView.tag = layoutPosition
        videoView.setVideoSize(videoView.width, videoView.height)
        videoView.invalidate()

        // Chooses the URL: with two or more playPath entries it uses the second one (three entries
        // gives index 1), with one entry it uses that one, and with a null or empty list it falls
        // back to downloadPath.
        videoView.setVideoUrl(
            videoInfoEntity?.playPath.let {
                when {
                    it == null -> videoInfoEntity?.downloadPath
                    it.size >= 2 -> it[1].url
                    it.isNotEmpty() -> it[0].url
                    else -> videoInfoEntity?.downloadPath
                }
            }
        )

        binding.tvVideoTime?.apply {
            visibility = View.VISIBLE
            setOnClickListener { v ->
                togglePlayback(videoView, v)
            }
        }

        // The duration is truncated to whole seconds before scaling, so 12.7 becomes 12000 ms.
        videoTotalTime = (videoInfoEntity?.videoInfo?.duration?:0.0f).toInt()*1000L
        binding.tvVideoTime?.text = DurationFormatter.format(videoTotalTime)

        // When playback completes, this restarts the video and a full-length countdown.
        videoView.setOnCompletionListener {
            onVideoPrepared(videoView, videoInfoEntity, it)
        }
        videoView.setOnErrorListener { mp, what, extra ->
            onVideoError(videoView, mp, what, extra)
        }

        videoView.setOnClickListener { v ->
            onLinkClick(link, v)
        }
    }

    /**
     * Pausing stores the remaining time as the next countdown length. Playing does not start the
     * video here: it broadcasts a request so other cards pause and this card starts in
     * onPostEvent.
     */
    private fun togglePlayback(videoView: FixedTextureVideoView, v: View) {
        if (videoView.isPlaying) {
            videoView.pause()
            videoTotalTime = videoCurrentTime
            mAdvSkipTimer?.cancel()
            mBinding?.tvVideoTime?.setCompoundDrawables(
                UiHelper.getScaledDrawable(mBinding?.root?.context, R.mipmap.icon_home_video_play, 10),
                null, null, null
            )
        } else {
            val busEvent = BusEvent()
            busEvent.setAction(110050)
            busEvent.setObject(layoutPosition)
            // The content "true" makes the matching card start regardless of the network type
            // check.
            busEvent.setContent("true")
            BusProvider.getInstance().post(busEvent)
            mBinding?.tvVideoTime?.setCompoundDrawables(
                UiHelper.getScaledDrawable(mBinding?.root?.context, R.mipmap.icon_home_video_stop, 10),
                null, null, null
            )
        }
    }

    private fun onVideoPrepared(
        videoView: FixedTextureVideoView,
        videoInfoEntity: VideoInfoEntity?,
        mp: MediaPlayer?
    ) {
        videoView.start()
        videoTotalTime = (videoInfoEntity?.videoInfo?.duration ?: 0.0f).toInt() * 1000L
        startCountDown()
    }

    /**
     * Logs and resets the player, then returns true. No retry is made.
     */
    private fun onVideoError(
        videoView: FixedTextureVideoView,
        mp: MediaPlayer?,
        what: Int,
        extra: Int
    ): Boolean {
        LogUtils.debug("testVideo->onError: video play error.")
        videoView.resetPlayer()
        return true
    }

    /**
     * Does nothing when the link is empty. Otherwise it routes to the link and reports the click
     * with the adapter position and the feedback category id.
     */
    private fun onLinkClick(link: String, v: View) {
        if (!StringUtils2.isEmpty(link)) {
            RouterHelper.RouterBuilder()
                .url(link)
                .context(itemView.context)
                .go()
            NewMachines.reportWaterfallClick(adapterPosition, feedback?.getCategoryId(), content)
        }
    }

    @Subscribe
    fun onPostEvent(postEvent: BusEvent) {
        if (postEvent.getAction() == 110050) {
            // Cards whose video info has not arrived yet ignore the event entirely, so they
            // neither pause nor start.
            val videoInfoEntity = videoInfoMap[layoutPosition]  ?: return
            val eventObject = postEvent.getObject()
            // Any event without a matching Int position pauses this card and shows its cover
            // again.
            if (eventObject !is Int || layoutPosition != eventObject) {
                mBinding?.videoView?.pause()
                showPausedState()
                mBinding?.ivVideoCover?.visibility = View.VISIBLE
                LogUtils.debug("testVideo->暂停播放视频id:$layoutPosition")
                return
            }

            // Starts only when getNetworkType returns 1 or the event came from a tap marked
            // "true"; otherwise the card just shows the paused label.
            if (StringUtils2.getNetworkType(mBinding?.root?.context) == 1 || postEvent.getContent() == "true") {
                val videoViewState = mBinding?.videoView?.currentState
                LogUtils.debug("testVideo->视频播放状态:${videoViewState}")
                mBinding?.videoView?.start()
                mBinding?.videoView?.resumePlayback()
                // The cover stays visible for 1000 ms after the start call.
                mBinding?.ivVideoCover?.postDelayed({ hideCoverImage() }, 1000)
                // Resumes the countdown from the stored remaining time only when that time is
                // nonzero and the view state is 3 or 4. Otherwise it restarts from the full
                // duration, for example 30000 ms for a duration of 30.
                videoTotalTime = if (videoCurrentTime != 0L && (videoViewState == 3 || videoViewState == 4)) {
                    videoCurrentTime
                } else {
                    videoInfoEntity.videoInfo?.duration?.toDouble()?.toInt()?.times(1000L) ?: 0
                }
                startCountDown()
                LogUtils.debug("testVideo->开始播放视频tag:$layoutPosition")
            } else {
                showPausedState()
            }
        }
    }

    private fun hideCoverImage() {
        mBinding?.ivVideoCover?.visibility = View.GONE
    }

    /**
     * Replaces any running timer so only one countdown updates the label. With videoTotalTime
     * 12000, the label counts down once per second and reads "00:00" when the timer finishes.
     */
    private fun startCountDown() {
        mAdvSkipTimer?.cancel()
        mBinding?.tvVideoTime?.setCompoundDrawables(
            UiHelper.getScaledDrawable(mBinding?.root?.context, R.mipmap.icon_home_video_stop, 10),
            null, null, null
        )
        mAdvSkipTimer = object : CountDownTimer(videoTotalTime, 1000) {
            override fun onFinish() {
                videoCurrentTime = 0
                mBinding?.tvVideoTime?.text = "00:00"
                mBinding?.tvVideoTime?.setCompoundDrawables(
                    UiHelper.getScaledDrawable(mBinding?.root?.context, R.mipmap.icon_home_video_play, 10),
                    null, null, null
                )
            }

            override fun onTick(millisUntilFinished: Long) {
                // Saved so that a pause can hand this value to togglePlayback as the next
                // countdown length.
                videoCurrentTime = millisUntilFinished
                mBinding?.tvVideoTime?.text = DurationFormatter.format(millisUntilFinished)
            }
        }
        mAdvSkipTimer?.start()
    }

    /**
     * Shows videoTotalTime, which after a tap-pause is the remaining time rather than the full
     * length.
     */
    private fun showPausedState() {
        mAdvSkipTimer?.cancel()
        mBinding?.tvVideoTime?.text = DurationFormatter.format(videoTotalTime)
        mBinding?.tvVideoTime?.setCompoundDrawables(
            UiHelper.getScaledDrawable(mBinding?.root?.context, R.mipmap.icon_home_video_play, 10),
            null, null, null
        )
    }
}
