/*
 * Binds one product card in a staggered home feed: a still image or looping scene video, a title
 * with an optional gradient type tag, a price line with an optional struck-through original price,
 * width-limited hint tags, and a long-press feedback panel. bindData takes the ContentBean from
 * HomeStyleBean.object, fills each part of the card and stores link and ppid for the click and
 * feedback handlers. Video info is fetched once per layoutPosition and URL, then playback is
 * steered by bus action 110050, which carries the position that should play. Attached holders
 * pause and reset on that action, and a countdown timer drives the remaining-time label. The open
 * feedback panel is tracked by ppid in a map shared by all holders, and action 10105 hides every
 * panel before a new one opens.
 */
package com.ch999.home.adapter.viewHolder

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.commonUI.ToastUtils2 as ToastHelper
import com.ch999.home.R
import com.ch999.home.databinding.ItemCommodityFlowBinding
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.model.HomeFloorRepository
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.VideoInfoEntity
import com.ch999.home.model.bean.waterfall.NewMachines
import com.ch999.home.model.bean.waterfall.NewMachines.ContentBean
import com.ch999.jiujibase.data.HintTag
import com.ch999.jiujibase.data.ProductAdItemBean
import com.ch999.jiujibase.helper.ProductImageMarkHelper
import com.ch999.jiujibase.helper.tag.view.ProductHintTagHelper
import com.ch999.jiujibase.util.ColorUtils as ColorHelper
import com.ch999.jiujibase.util.CornerTagSpan
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.jiujibase.util.ScreenUtils as StaggeredLayoutConfig
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.lib.common.extension.dp
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.Tools.LogUtils
import com.gardevex.mylib.Tools.StringUtils2
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.gardevex.mylib.utils.ImageLoaderHelper
import com.squareup.otto.Subscribe
import app.duration.DurationFormatter
import okhttp3.Call

/**
 * feedBackCallback may be null, in which case removal is not reported and a null category id is
 * sent with click reports; showFeedbackViewMap is shared between holders and keyed by ppid.
 */
class NewCommodityFlowViewHolder(itemView: View, val feedBackCallback: FeedBackCallback?, private val showFeedbackViewMap: MutableMap<String, Boolean>?) : BaseHolder<HomeStyleBean?>(itemView) {
    private var bean: ContentBean? = null
    /**
     * Built on first use with the context taken from itemBinding at that moment, so it relies on
     * initViews having already stored the binding.
     */
    private val homeControl by lazy { HomeFloorRepository(itemBinding?.root?.context) }
    private var content: HomeStyleBean? = null
    private var advSkipTimer: CountDownTimer? = null
    private var videoCurrentTime: Long = 0L /** 视频剩余时间**/
    private var videoTotalTime: Long = 0L   /** 视频总时间**/
    private val priceRed by lazy { ColorUtils.getColor(R.color.es_red1) }
    /**
     * Pixel width one column gives to its hint tags: screen width minus (2 × spanCount + 1) ×
     * 12dp, divided by spanCount. With a 1080px screen, density 3 and 2 spans, 60dp becomes 180px,
     * and (1080 − 180) / 2 gives 450px.
     */
    private val tagWidth by lazy {
        (ScreenUtils.getScreenWidth() - SizeUtils.dp2px((StaggeredLayoutConfig.getSpanCount() * 2 + 1) * 12.0f)) / StaggeredLayoutConfig.getSpanCount()
    }

    /**
     * Assigned at the end of bindData from the bean, falling back to an empty string, and read at
     * click time by both click handlers.
     */
    private var link: String = ""
    /**
     * Assigned in bindData with the same empty-string fallback; it is the product id sent by
     * sendFeedback.
     */
    private var ppid: String = ""
    private var itemBinding: ItemCommodityFlowBinding? = null
    /**
     * Keyed by layoutPosition; a null entry means no info is available yet, and onPostEvent
     * ignores its position in that case.
     */
    private var videoInfoMap: MutableMap<Int, VideoInfoEntity?> = mutableMapOf()
    /**
     * Records the URL each cached info was fetched for, so a different video bound at the same
     * position triggers a new fetch.
     */
    private var videoSourceMap: MutableMap<Int, String?> = mutableMapOf()

    init {
        // The holder is registered on the bus while its view is attached to a window and receives
        // every 110050 and 10105 event in that time.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                BusProvider.getInstance().register(this@NewCommodityFlowViewHolder)
            }

            override fun onViewDetachedFromWindow(v: View) {
                BusProvider.getInstance().unregister(this@NewCommodityFlowViewHolder)
            }
        })
    }

    fun getBean(): ContentBean? {
        return bean
    }

    /**
     * Replaces the bean only; views, link and ppid keep what the last bindData set.
     */
    fun setBean(
        bean: ContentBean?
    ) {
        this.bean = bean
    }

    /**
     * Submits the opinion code for the current ppid; on success it hides the panel and asks the
     * host to remove the item, and on failure it shows the exception message as a toast.
     */
    private fun sendFeedback(opinion: Int) {
        val position = layoutPosition
        homeControl.submitProductFeedback(
            ppid,
            opinion,
            object : JsonResponseCallback<String>(itemBinding?.root?.context) {
                override fun onSucc(response: String, t: String?, message: String?, code: Int) {
                    itemBinding?.feedbackLayout?.visibility = View.GONE
                    // The position is read when the feedback is sent, so the callback receives
                    // where the item was at that moment.
                    feedBackCallback?.onFeedbackItemRemoved(position)
                }

                override fun onError(call: Call, e: Exception, code: Int) {
                    ToastHelper.showMessage(itemView.context, e.localizedMessage)
                }
            }
        )

    }

    /**
     * Implemented by the host list: the removal call gets the position captured in sendFeedback,
     * and the category id is attached to every click report.
     */
    interface FeedBackCallback {
        // 通知主界面移除当前项
        fun onFeedbackItemRemoved(position: Int)

        fun getCategoryId(): Int

    }

    /**
     * Binds the layout once per holder and wires all listeners; itemBinding is null until this
     * runs, and the null-safe calls elsewhere then leave the views untouched.
     */
    override fun initViews(itemView: View?) {
        if (itemView == null) return

        ItemCommodityFlowBinding.bind(itemView).apply {
            feedbackLayout.visibility = View.GONE
            itemView.setClickListener { v: View? -> onLinkClick(
                itemView,
                v
            ) }
            // 通过 post 获取 measuredWidth
            itemView.post { adjustImageHeight(this) }
            // Returning true from the long-click handler consumes the gesture, so the link click
            // does not also fire.
            itemView.setOnLongClickListener { v -> onFeedbackLongClick(this,v) }

            // 反馈视图点击
            feedbackLayout.setOnClickListener { v -> onFeedbackViewClick(v) }
            feedbackClose.setOnClickListener { v -> onFeedbackCancel(this, v) } // 取消反馈

            // The three options send opinion codes 1, 2 and 3 respectively.
            feedbackOptionFirst.setOnClickListener { v -> onFeedbackChoiceOne(v) }

            feedbackOptionSecond.setOnClickListener { v -> onFeedbackChoiceTwo(v) }

            feedbackOptionThird.setOnClickListener { v -> onFeedbackChoiceThree(v) }

            itemBinding = this
        }
    }

    /**
     * Sets the image height to the root's measured width, which makes it square. It runs once per
     * holder, from the post in initViews, not on every bind.
     */
    private fun adjustImageHeight(binding: ItemCommodityFlowBinding) {
        binding.apply {
            val measuredWidth: Int = root.measuredWidth
            val layoutParams: ViewGroup.LayoutParams? = ivProduct.layoutParams
            (layoutParams as RelativeLayout.LayoutParams).height =
                measuredWidth
        }
    }

    /**
     * The 10105 event is posted before this item opens its own panel; the order matters because
     * this holder is subscribed as well and hides its panel on that action.
     */
    private fun onFeedbackLongClick(binding: ItemCommodityFlowBinding,v:View): Boolean {
        // 通知其他项关闭反馈框
        BusProvider.getInstance()
            .post(BusEvent().apply {
                setAction(10105)
            })
        binding.apply {
            feedbackLayout.visibility = View.VISIBLE // 显示
            bean?.apply {
                // Clearing the map first leaves at most one ppid marked open, and bindData
                // restores visibility from it when holders are recycled.
                showFeedbackViewMap?.apply {
                    clear()
                    this[ppid] = true
                }
            }
            feedbackClose.visibility = View.VISIBLE

            feedbackLayout.setBackgroundResource(R.drawable.bg_product_feedback)
        }
        return true
    }

    /**
     * Registering this listener makes the panel clickable, so taps on its background stop here
     * instead of reaching the item's link click.
     */
    private fun onFeedbackViewClick(view: View?) {

    }

    /**
     * Only this item's entry is set to false, so other entries in the shared map are kept.
     */
    private fun onFeedbackCancel(binding: ItemCommodityFlowBinding, view: View?) {
        binding.feedbackLayout.visibility = View.GONE
        bean?.let { showFeedbackViewMap?.apply { this[it.ppid] = false } }

    }

    private fun onFeedbackChoiceOne(view: View?) {
        sendFeedback(1)
    }

    private fun onFeedbackChoiceTwo(view: View?) {
        sendFeedback(2)
    }

    private fun onFeedbackChoiceThree(view: View?) {
        sendFeedback(3)
    }



    /**
     * 绑定处理 Tag 的逻辑
     */
    private fun bindHintTags(
        loadedHintTags: List<HintTag>?,
        displayTagNames: List<String>?
    ) {
        val newTags = ProductHintTagHelper.buildHintTags(loadedHintTags, displayTagNames)
        // bindData has already emptied tagLayout and collapsed it to zero height, so returning
        // here leaves no tag row.
        if (newTags.isEmpty()) return

        // 视图变化，整体设置为 wrap_content 包含 itemView 的高度
        itemBinding?.tagLayout?.layoutParams?.apply { applyTagLayout(false, this) }

        // 控制width
        val paddingGap = 14.dp

        // Greedy fit: each tag adds its measured text width plus 14dp. Once the running total
        // reaches tagWidth, that tag is dropped, and since the total keeps growing, every later
        // tag is dropped too. With tagWidth 450px and each tag costing 102px, four tags fit
        // (408px) and the fifth (510px) does not.
        val tagList = mutableListOf<HintTag?>()
        var tempWidth = 0
        newTags.forEach {
            // 使用 Paint 来测量文本的实际像素宽度
            val textPaint = android.graphics.Paint().apply {
                textSize = 12f
            }
            // The text is measured with a Paint whose size is 12 pixels, and that result is then
            // converted as if it were dp.
            val textWidth = SizeUtils.dp2px(textPaint.measureText(it.text))
            tempWidth += (textWidth + paddingGap)
            if (tempWidth >= tagWidth) {
                return@forEach
            } else {
                tagList.add(it)
            }
        }

        // Only the tags that fit are passed on; the numeric arguments go to the helper unchanged.
        UiHelper.addHintTagsWithDefaults(
            itemBinding?.root?.context,
            tagList,
            itemBinding?.tagLayout,
            // 自适应宽
            ViewGroup.LayoutParams.WRAP_CONTENT,
            10,
            12,
            10,
            2,
            4,
            4,
            0,
            3
        )
    }


    /**
     * Does nothing unless data.object is a ContentBean, so any other payload leaves the previous
     * item's views in place.
     */
    override fun bindData(data: HomeStyleBean?) {
        this.content = data
        (data?.`object` as? ContentBean)?.let { bean ->
            itemBinding?.feedbackLayout?.visibility =
                if (showFeedbackViewMap?.get(bean.ppid) == true) View.VISIBLE else View.GONE


            this.bean = bean
            LogUtils.debug("testFeedback:$showFeedbackViewMap/${bean.ppid}")
            itemBinding?.tagLayout?.removeAllViews()
            // Collapses the tag row to zero height with no top margin; bindHintTags switches it
            // back to wrap_content with a 3dp top margin when there are tags.
            itemBinding?.tagLayout?.layoutParams?.apply { applyTagLayout(true, this) }
            bindImageOrVideo(bean.imagePath, bean.sceneVideo)
            itemBinding?.tvProductName?.let { view -> bindProductName(bean, view) }
            itemBinding?.tvPrice?.let { view ->
                bindPrice(
                    bean.price,
                    bean.originPrice,
                    bean.promotionTag,
                    view
                )
            }
            bindHintTags(bean.loadedHintTags, bean.hintTags)
            itemBinding?.apply {
                with(ProductImageMarkHelper) {
                    // showMainImageMarkPrice is an extension provided by ProductImageMarkHelper,
                    // which is why it is called inside with.
                    mark.showMainImageMarkPrice(bean.mainImageMark?.mainImageMarkBO)
                }
                // Cleared on every bind so a recycled holder does not keep a mark when this bean
                // has no template.
                markNew.removeAllViews()
                bean.mainImageMark?.mainImageTemplate?.let {
                    ProductImageMarkHelper.setMainImageMark(
                        root.context,
                        it,
                        markNew,
                        ivProduct
                    )
                }
            }
            itemBinding?.tvUnit?.visibility = if (bean.unit.isNullOrEmpty()) View.GONE else View.VISIBLE
            itemBinding?.tvUnit?.text = bean.unit

            // 跳转链接
            link = bean.link ?: ""
            ppid = bean.ppid ?: ""
        }
    }

    /**
     * 绑定图片或视频
     */
    private fun bindImageOrVideo(
        imagePath: String?,
        sceneVideo: String?
    ) {
            // A non-empty sceneVideo selects the video path; otherwise only the still image is
            // shown.
            if (!sceneVideo.isNullOrEmpty()) {//处理视频
                //预览图，获取视频信息
                if (videoInfoMap[layoutPosition] == null || videoSourceMap[layoutPosition] != sceneVideo) {
                    // The entry is cleared before the request so that play events for this
                    // position are ignored until the info arrives.
                    videoInfoMap[layoutPosition] = null
                    homeControl.fetchVideoInfo(
                        sceneVideo,
                        object :
                            JsonResponseCallback<VideoInfoEntity>(itemBinding?.root?.context) {
                            override fun onSucc(
                                t: VideoInfoEntity,
                                page: String?,
                                message: String?,
                                code: Int
                            ) {
                                // layoutPosition is read when the response arrives, not when the
                                // request was sent; a holder now bound to another video skips it.
                                if (bean?.sceneVideo != sceneVideo) return
                                videoInfoMap[layoutPosition] = t
                                videoSourceMap[layoutPosition] = sceneVideo
                                // Passes the link field as it stands when the response arrives.
                                playVideo(t, link)
                            }

                            // The still image is loaded as a fallback only while the holder is
                            // still bound to the same video.
                            override fun onError(call: Call, e: Exception, code: Int) {
                                if (bean?.sceneVideo == sceneVideo) {
                                    ImageLoaderHelper.loadImageWithPlaceholder(imagePath, itemBinding?.ivProduct, R.mipmap.default_log)
                                }
                            }

                        }
                    )
                } else {
                    // Cached branch: the stored info is reused without a network call.
                    val t = videoInfoMap[layoutPosition]
                    playVideo(t, link)
                }
            } else {//处理图片
                videoInfoMap[layoutPosition] = null//防止视频复用
                ImageLoaderHelper.loadImageWithPlaceholder(imagePath, itemBinding?.ivProduct, R.mipmap.default_log)

                // Without a video, the remaining-time label is hidden.
                itemBinding?.tvVideoTime?.visibility = View.GONE
            }

    }
    // 绑定商品名称
    private fun bindProductName(
        bean: ContentBean,
        productNameView: AppCompatTextView
    ) {
        // When productType has text, it is drawn as a rounded gradient tag, and the title follows
        // it in the same text.
        val productType = bean.productType
        val finalDetailName: CharSequence?
        if (productType != null && !productType.text.isNullOrEmpty()) {
            val su = SpanUtils().append(productType.text)
            val startColor = ColorHelper.parseColorOrDefault(productType.startColor)
            val endColor = ColorHelper.parseColorOrDefault(productType.endColor)
            val textColor = ColorHelper.parseColorOrDefault(productType.textColor)

            val span = CornerTagSpan(Utils.getApp(), 12f, 4f, 5.5f, 3f, -1, 0f, 3f).apply {
                setGradient(startColor, endColor) // 渐变
                setTextColor(textColor)
            }

            // SpanUtils applies a span to the most recent append, so the tag span covers only the
            // productType text.
            su.setSpans(span)
            // A null title is appended as an empty string, so only the tag shows.
            finalDetailName = su.append(bean.title.orEmpty()).create()
        } else {
            finalDetailName = bean.title
        }

        // 处理titleIconAd, 顶部标签
        if (!ProductAdItemBean.setSpan(bean.titleIconAd, productNameView, bean, finalDetailName)) {
            productNameView.text = finalDetailName
        }
    }

    // 绑定价格
    private fun bindPrice(
        price: String?,
        originPrice: String?,
        promotionTag: String?,
        priceView: AppCompatTextView
    ) {
        val builder = SpanUtils.with(priceView)
            //¥
            .append("¥").setForegroundColor(priceRed).setFontSize(12,true).setBold()

        // True only for a non-null price that matches one of the two numeric patterns. Numeric
        // prices go through getDisplayPrice with a trailing space, and any other value is appended
        // as is.
        val isDecimal = if (price == null) false else (RegexUtils.isMatch(
            "^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$",
            price
        ) || RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", price))
        if (isDecimal) {
            builder.append(
                price?.let {
                    PririlixCommonUtils.getDisplayPrice(
                        it
                    ) + " "
                }.toString()
            ).setForegroundColor(priceRed).setBold().setFontSize(20,true).setBold()
        } else {
            builder.append(
                price.toString()
            ).setForegroundColor(priceRed).setBold().setFontSize(20,true).setBold()
        }
        // 中划线
        if (!PririlixCommonUtils.isPriceUnavailable(originPrice) &&
            PririlixCommonUtils.parsePriceAsDouble(originPrice) > 0 &&
            PririlixCommonUtils.parsePriceAsDouble(originPrice) >
            PririlixCommonUtils.parsePriceAsDouble(price)
        ) {
            builder.append("¥" + PririlixCommonUtils.normalizePrice(originPrice)).setForegroundColor(ColorUtils.getColor(R.color.color_999)).setBold().setFontSize(12,true).setStrikethrough()
        }
        // The builder was made with priceView, so create() writes the text into it and the return
        // value is not needed.
        builder.create()

        // 促销标签
        itemBinding?.tvPromotionTag?.visibility =
            if (promotionTag.isNullOrEmpty()) View.GONE else View.VISIBLE
        itemBinding?.tvPromotionTag?.text = promotionTag
    }

    override fun configureFullSpan() {

    }

    /**
     * Every attached holder receives each event. For 110050, only holders with cached video info
     * react: the one whose layoutPosition equals the event object may play, and every other one
     * pauses, so at most one card plays.
     */
    @Subscribe
    fun onPostEvent(postEvent: BusEvent) {
        if (postEvent.getAction() == 110050) {//处理视频播放
            val videoEntity = videoInfoMap[layoutPosition]
            if (videoEntity != null) {
                val tag = layoutPosition
                if (postEvent.getObject() is Int && tag == postEvent.getObject()) {
                    val context = itemBinding?.root?.context
                    val isShowVideo =
                        StringUtils2.getNetworkType(context) == 1 || postEvent.getContent() == "true"
                    if (!isShowVideo) {
                        resetVideoState()
                    } else {
                        val state = itemBinding?.videoView?.getCurrentState();
                        LogUtils.debug("testVideo->视频播放状态:" + state);
                        itemBinding?.videoView?.start()
                        itemBinding?.videoView?.resumePlayback();
                        // The countdown uses the full duration unless a remaining time is stored
                        // and the player state is 3 or 4, in which case it resumes from
                        // videoCurrentTime. A duration of 15.7f truncates to 15 and gives 15000ms;
                        // pausing with 8000ms left and state 4 gives 8000ms.
                        videoTotalTime =
                            if ((videoCurrentTime == 0L || (state != 3 && state != 4))) (videoEntity.videoInfo?.duration
                                ?: 0.0f).toInt() * 1000L else videoCurrentTime;
                        /* 播放按钮*/
                        startVideoTimer()
                        LogUtils.debug("testVideo->开始播放视频tag:$tag");
                    }
                } else {
                    itemBinding?.videoView?.pause()
                    resetVideoState()
                    LogUtils.debug("testVideo->暂停播放视频id:$tag");
                }
            }
        } else if (postEvent.getAction() == 10105) {//处理风流长按反馈框
            // The shared map is not changed here; the long-press handler rewrites it when the new
            // panel opens.
            itemBinding?.feedbackLayout?.visibility = View.GONE
        }
    }

    /**
     * Shows the video's frame image as a cover, then posts the player setup so the view has its
     * laid-out width and height.
     */
    fun playVideo(t: VideoInfoEntity?, link: String) {
        ImageLoaderHelper.loadImageWithPlaceholder(t?.framePath, itemBinding?.ivProduct, R.mipmap.default_log)
        itemBinding?.videoView?.post {
            bindVideoView(t, link)
        }
    }

    private fun bindVideoView(
        videoInfo: VideoInfoEntity?,
        link: String
    ) {
        val binding = itemBinding ?: return
        val videoView = binding.videoView
        if (videoView == null) return
        // The view is tagged with the position it was bound at.
        videoView.setTag(layoutPosition)
        videoView.setVideoSize(videoView.width, videoView.height)
        videoView.invalidate()
        val playPath = videoInfo?.playPath
        // Stream choice: the second playPath entry when there are at least two, else the first,
        // else downloadPath.
        val mediaUrl = when {
            playPath != null && playPath.size >= 2 -> playPath[1].url
            playPath != null && playPath.isNotEmpty() -> playPath[0].url
            else -> videoInfo?.downloadPath
        }
        videoView.setVideoUrl(mediaUrl)
        binding.tvVideoTime.visibility = View.VISIBLE

        // 设置播放按钮点击事件
        binding.tvVideoTime.setOnClickListener { v ->
            if (videoView.isPlaying()) {
                videoView.pause()
                videoTotalTime = videoCurrentTime  /** 获取当前视频播放进度**/
                advSkipTimer?.cancel()  /** 销毁计时器,释放资源**/
                binding.tvVideoTime.setCompoundDrawables(UiHelper.getScaledDrawable(binding.root.context, R.mipmap.icon_home_video_play, 10), null, null, null)
            } else {
                BusProvider.getInstance().post(BusEvent().apply {
                    setAction(110050)
                    setObject(layoutPosition)
                    setContent("true")
                })
                binding.tvVideoTime.setCompoundDrawables(UiHelper.getScaledDrawable(binding.root.context, R.mipmap.icon_home_video_stop, 10), null, null, null)
            }
        }

        // Before playback the label shows the full duration, truncated to whole seconds.
        videoTotalTime = (videoInfo?.videoInfo?.duration ?: 0.0f).toInt() * 1000L
        binding.tvVideoTime.setText(DurationFormatter.format(videoTotalTime))

        // On completion the video restarts with a fresh countdown from the full duration, so it
        // loops.
        videoView.setOnCompletionListener { mediaPlayer ->
            videoView.start()
            videoTotalTime = (videoInfo?.videoInfo?.duration ?: 0.0f).toInt() * 1000L
            startVideoTimer()
        }

        // Returning true reports the error to the player as handled after the player is reset.
        videoView.setOnErrorListener { mediaPlayer, what, extra ->
            LogUtils.debug("testVideo->onError: video play error.");
            videoView.resetPlayer() // 清空播放器防止错误
            true
        }

        // 设置视频点击
        videoView.setOnClickListener { v ->
            if (!StringUtils2.isEmpty(link)) {
                RouterHelper.RouterBuilder()
                    .setUrl(link)
                    .setContext(itemView.context).go()

                val position = adapterPosition
                NewMachines.reportWaterfallClick(
                    position,
                    feedBackCallback?.getCategoryId(),
                    content
                )
            }
        }
    }
    /**
     * Counts down from videoTotalTime in one-second ticks. Each tick stores the remaining
     * milliseconds so a pause can resume from there; finishing sets videoCurrentTime to 0, so the
     * next start in onPostEvent uses the full duration.
     */
    private fun startVideoTimer() {
        /** 开启计时并设置播放按钮**/
        if (advSkipTimer != null) advSkipTimer!!.cancel()
        itemBinding?.tvVideoTime?.setCompoundDrawables(UiHelper.getScaledDrawable(itemBinding?.root?.context, R.mipmap.icon_home_video_stop, 10), null, null, null)
        advSkipTimer = object : CountDownTimer(videoTotalTime, 1000) {
            override fun onTick(leftTimeInMilliseconds: Long) {/** 视频正在播放,获取当前播放进度**/
                videoCurrentTime = leftTimeInMilliseconds
                itemBinding?.tvVideoTime?.setText(DurationFormatter.format(leftTimeInMilliseconds))
            }

            override fun onFinish() {/** 视频播放完成**/
                videoCurrentTime = 0L
                itemBinding?.tvVideoTime?.setText("00:00")
                itemBinding?.tvVideoTime?.setCompoundDrawables(UiHelper.getScaledDrawable(itemBinding?.root?.context, R.mipmap.icon_home_video_play, 10), null, null, null)
            }
        }.start()
    }
    /**
     * Stops the countdown and restores the play icon with videoTotalTime as the label; the player
     * itself is not paused here, and the 110050 branch pauses it before calling this.
     */
    private fun resetVideoState() {
        //重置为初始状态
        advSkipTimer?.cancel()
        itemBinding?.tvVideoTime?.setText(DurationFormatter.format(videoTotalTime))
        itemBinding?.tvVideoTime?.setCompoundDrawables(UiHelper.getScaledDrawable(itemBinding?.root?.context, R.mipmap.icon_home_video_play, 10), null, null, null)
    }
    /**
     * Navigates with the link captured at the last bind, then reports the click with
     * adapterPosition, the category id and the bound HomeStyleBean.
     */
    private fun onLinkClick(itemView: View, v: View?) {
        // 跳转
        UrlNavigator.routeTo(itemView.context, link)
        NewMachines.reportWaterfallClick(
            adapterPosition,
            feedBackCallback?.getCategoryId(),
            content
        )
    }

    /**
     * Acts only on LinearLayout params. With isChild true the row gets zero height and no top
     * margin; otherwise it gets wrap_content and a 3dp top margin. Both keep 10dp side margins and
     * a 12dp bottom margin.
     */
    private fun applyTagLayout(isChild: Boolean, layoutParams: ViewGroup.LayoutParams?) {
        var param = layoutParams as? LinearLayout.LayoutParams
        if (param != null) {
            param.height = if (isChild) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            param.setMargins(
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(if (isChild) 0f else 3f),
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(12f)
            )
        }
    }


    companion object {
        fun createViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            feedBackCallback: FeedBackCallback?,
            showFeedbackViewMap: MutableMap<String, Boolean>?
        ): BaseViewHolder {
            // Inflated with attachToRoot false: the parent supplies layout params, and the
            // RecyclerView attaches the view itself.
            val view = layoutInflater.inflate(R.layout.item_commodity_flow, parent, false)
            return NewCommodityFlowViewHolder(view, feedBackCallback, showFeedbackViewMap)
        }
    }
}
