/*
 * Shows a list of pictures and videos as swipeable pages in a ViewPager2, either as an overlay on
 * the activity's decor view or inside a caller-supplied container. Construction builds the page
 * list from the config, inflates and styles the overlay, installs the page adapter and then the
 * page-change callback, in that order. The adapter and page callback share dataSources, lastIndex
 * and videoPlayTimes, so a video paused on swipe-away resumes from its saved position when shown
 * again. Picture pages are downloaded to a file first and routed to a GIF view or a tiled scale
 * view by MIME type. Callers call show() to attach, and exit() closes by removing the view or
 * finishing the activity.
 */
package com.ch999.myimagegallery

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.ch999.myimagegallery.databinding.GalleryLayoutImgPageBinding
import com.ch999.myimagegallery.databinding.LayoutImageVideoPreviewBinding
import com.ch999.myimagegallery.definedVideo.VideoGalleryController
import com.ch999.myimagegallery.holder.RecyclerItemBaseHolder
import com.ch999.myimagegallery.utils.GalleryImageLoader
import com.ch999.myimagegallery.utils.NetworkUtils
import com.ch999.myimagegallery.view.BottomPicDialog
import com.ch999.myimagegallery.view.subscaleview.ImageSource
import com.ch999.myimagegallery.view.subscaleview.SubsamplingScaleImageView
import com.github.chrisbanes.photoview.PhotoView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.io.File
import model.GalleryItem
import model.SaveOptions

/**
 * 功能：
 * 1. 展示单页或多页的图片+视频
 * 2. 数据源是一个对象，包含图片和视频的URL
 */
class ImageAndVideoGalleryView(
    private val viewOptions: GalleryConfig
) : View.OnClickListener {

    /**
     * Receives the new page index and that page's imgUrl after each page selection.
     */
    interface PageChangeListener {
        fun onPageChanged(position: Int, url: String?)
    }
    /**
     * Receives the picture URL when editing is chosen from the edit icon or the long-press dialog.
     */
    interface EditPicListener {
        fun onEditUrl(url: String?)
    }

    interface UrlCallback {
        fun onUrl(url: String?)
    }

    private val tag = this::class.java.simpleName
    /**
     * Inflated lazily against viewOptions.container; setupLayout fills in a null container before
     * its first binding access, so the layout params are built for the final parent.
     */
    private val binding: LayoutImageVideoPreviewBinding by lazy {
        LayoutImageVideoPreviewBinding.inflate(
            LayoutInflater.from(viewOptions.context), viewOptions.container, false
        )
    }
    /**
     * Page list in display order; adapter positions, lastIndex and the keys of videoPlayTimes all
     * index into it.
     */
    private val dataSources = mutableListOf<GalleryItem>()
    private var saveImageClickListener: ((String) -> Unit)? = null
    private var saveVideoClickListener: ((String) -> Unit)? = null
    private var editPicListener: EditPicListener? = null
    private var pageChangeListener: PageChangeListener? = null
    private var isShowing: Boolean = false
    /**
     * Index of the last selected page; -1 only until setupViewPager copies the ViewPager2's
     * current item into it.
     */
    private var lastIndex = -1
    /**
     * Saved playback position per page index, written when leaving a video page and read as the
     * seek-on-start value when returning to it.
     */
    private var videoPlayTimes = mutableMapOf<Int, Int>()
    /**
     * Held so that exit() can cancel the auto-advance timer; stays null when auto play was never
     * started.
     */
    private var autoPlayTimer: java.util.Timer? = null

    /**
     * 处理返回键
     */
    private val onKeyBackListener = View.OnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && isShowing()) {
            //主动全屏时候，并且已经是旋转的全屏
            if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT != viewOptions.activity.requestedOrientation &&
                viewOptions.activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            ) {
                // A requested orientation other than portrait or unspecified means the current
                // video is in rotated fullscreen, so BACK leaves fullscreen instead of closing the
                // gallery.
                getVideoPlayer(binding.viewpager.viewPager2.currentItem)?.toggleFullscreen()
            } else {
                exit()
            }
            // Consuming only ACTION_DOWN of BACK keeps the matching ACTION_UP from reaching other
            // handlers as a second back press.
            return@OnKeyListener true
        }
        return@OnKeyListener false
    }

    /**
     * Order matters: setupLayout reads dataSources for the indicator text and initial control
     * visibility, and bindListeners reads lastIndex, which setupViewPager sets inside setupLayout.
     */
    init {
        initDataSources()
        setupLayout(viewOptions.context)
        bindListeners()
    }

    /**
     * 在ViewPager2中添加RecyclerView.Adapter
     */
    private fun setupViewPager() {
        // 在ViewPager2中添加RecyclerView.Adapter
        binding.viewpager.viewPager2.adapter = object : RecyclerView.Adapter<RecyclerItemBaseHolder>() {
            override fun getItemViewType(position: Int): Int {
                // View type 1 marks a video page and 0 a picture page; onCreateViewHolder relies
                // on these exact values.
                return if (dataSources[position].isVideo) 1 else 0
            }

            override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
            ): RecyclerItemBaseHolder {
                return if (viewType == 1) {
                    val screenHeight = viewOptions.context.resources.displayMetrics.heightPixels
                    val screenWidth = viewOptions.context.resources.displayMetrics.widthPixels
                    val view = LayoutInflater.from(viewOptions.context)
                        .inflate(R.layout.layout_video_view, parent, false)
                    val videoView = VideoGalleryController(viewOptions.context)
                    videoView.createViewWithActivity(viewOptions.activity)
                        .setControlsHidden(viewOptions.videoControlsHidden)
                        .setCloseButtonVisible(dataSources.size == 1)
                    videoView.setCloseListener { handleBack() }
                    videoView.setVideoSize(screenHeight, screenWidth)
                    videoView.setStopMaskVisible(true)
                    videoView.setPlayTag(tag)
                    view.findViewById<ViewGroup>(R.id.linea)!!.addView(videoView.getRootView())
                    // Creating any video holder hides the edit layout for the whole overlay, not
                    // just for that page.
                    binding.editLayout.visibility = View.GONE
                    // Only video holders get a videoController; picture holders leave it unset,
                    // which getVideoPlayer uses to tell them apart.
                    RecyclerItemBaseHolder(view).apply { videoController = videoView }
                } else {
                    val layoutBinding = GalleryLayoutImgPageBinding.inflate(
                        LayoutInflater.from(viewOptions.context), parent, false
                    )

                    // A tap anywhere on a picture, on either image view, closes the gallery
                    // through exit().
                    layoutBinding.gifImageView.setOnClickListener {
                        exit()
                    }
                    layoutBinding.gifImageView.setOnViewTapListener { _, _, _ ->
                        exit()
                    }
                    layoutBinding.imageView.setDebug(viewOptions.showLoading)
                    layoutBinding.imageView.setOnClickListener {
                        exit()
                    }
                    RecyclerItemBaseHolder(layoutBinding.root)
                }
            }

            override fun getItemCount(): Int = dataSources.size

            override fun onBindViewHolder(
                holder: RecyclerItemBaseHolder, position: Int
            ) {
                val galleryItem = dataSources[position]

                if (galleryItem.isVideo) {
                    holder.videoController?.run {
                        setVideoUrl(galleryItem.videoUrl)
                            .requestVideoFocus()
                            .setCoverUrl(galleryItem.imgUrl)
                        setOnLongClickListener2 {
                            return@setOnLongClickListener2 onLongClickVideo(galleryItem, it)
                        }
                        setPlayPosition(position)
                        // Auto-start only happens for the page that is currently selected and only
                        // on Wi-Fi, resuming from the saved position or 0 when none was stored.
                        if (lastIndex == position && NetworkUtils.isWifi(viewOptions.context)) {
                            setSeekOnStart(videoPlayTimes[position] ?: 0)
                            startPlayback()
                        }
                    }

                } else {
                    val layoutBinding = GalleryLayoutImgPageBinding.bind(holder.itemView)
                    // A positive custom layout id replaces whatever the loading container held
                    // with the caller's own loading view, on every bind.
                    if (viewOptions.layoutId > 0) {
                        layoutBinding.loading.removeAllViews()
                        LayoutInflater.from(viewOptions.context).inflate(
                            viewOptions.layoutId, layoutBinding.loading, true
                        )
                    }

                    // Both image views get long-press handlers because loadImage shows only one of
                    // them, depending on whether the file is a GIF.
                    layoutBinding.gifImageView.setOnLongClickListener {
                        onLongClickPic(galleryItem, it)
                    }
                    layoutBinding.imageView.setOnLongClickListener {
                        onLongClickScale(galleryItem, it)
                    }
                    loadImage(
                        layoutBinding.gifImageView,
                        layoutBinding.imageView,
                        layoutBinding.loading,
                        galleryItem.imgUrl
                    )
                }
            }

        }
        // Jumps to the configured start page without animation, then records it in lastIndex so
        // the first onPageSelected can tell whether the page actually changed.
        binding.viewpager.viewPager2.setCurrentItem(viewOptions.indicatorPosition, false)
        lastIndex = binding.viewpager.viewPager2.currentItem
    }

    private fun showSaveDialog(isVideo: Boolean, currentItem: String?) {
        // Returns early for videos unless fullscreen is set, for pictures unless showCounter is
        // set, for a null or empty URL, and when the activity is already destroyed.
        if (
            (isVideo && !viewOptions.fullscreen)
            || (!isVideo && !viewOptions.showCounter)
            || currentItem.isNullOrEmpty()
        ) return
        if (viewOptions.activity.isDestroyed) return

        // Videos get the video option list; pictures get the edit-and-save list when showDownload
        // is set, otherwise the save-only list.
        val options = if (isVideo) listOf(*SaveOptions.VIDEO_SAVE_LIST)
        else {
            if (viewOptions.showDownload) listOf(*SaveOptions.PIC_EDIT_SAVE_LIST) else listOf(*SaveOptions.PIC_SAVE_LIST)
        }

        BottomPicDialog(
            viewOptions.context, options, BottomPicDialog.OnItemSelectedListener { v, position, option ->
                when(option) {
                    SaveOptions.SAVE_IMAGE -> {
                        saveImageClickListener?.invoke(currentItem)
                    }

                    SaveOptions.SAVE_VIDEO -> {
                        saveVideoClickListener?.invoke(currentItem)
                    }

                    SaveOptions.EDIT_PIC -> {
                        editPicListener?.onEditUrl(currentItem)
                    }
                }
            }
        )
    }

    /**
     * Returning true consumes the long press, so the page's tap-to-exit click does not also fire;
     * nothing is shown when the item has no videoUrl.
     */
    private fun onLongClickVideo(galleryItem: GalleryItem, v: View?): Boolean {
        // 长按视频弹出保存对话框
        galleryItem.videoUrl?.let {
            showSaveDialog(true, it)
        }
        return true
    }

    private fun onLongClickScale(
        galleryItem: GalleryItem,
        v: View?
    ): Boolean {
        // 长按图片弹出保存对话框
        showSaveDialog(false, galleryItem.imgUrl)
        return true
    }

    private fun onLongClickPic(galleryItem: GalleryItem, v: View?): Boolean {
        // 长按图片弹出保存对话框
        showSaveDialog(false, galleryItem.imgUrl)
        return true
    }

    /**
     * The Timer fires on its own background thread, so it only sends a message; the Handler is
     * bound to the thread running init, and the page change happens there.
     */
    private fun startAutoPlay() {
        // 创建一个Handler来处理自动播放
        val handler = object : android.os.Handler() {
            override fun handleMessage(msg: android.os.Message) {
                // 切换到下一页
                binding.viewpager.viewPager2.setCurrentItem(
                    if (binding.viewpager.viewPager2.currentItem == dataSources.size - 1) 0
                    else binding.viewpager.viewPager2.currentItem + 1
                )
            }
        }
        // 每3秒发送一条消息
        val timer = java.util.Timer()
        autoPlayTimer = timer
        timer.schedule(object : java.util.TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(0)
            }
        }, 3000, 3000)
    }

    /**
     * Looks up the holder in ViewPager2's internal RecyclerView, which must be its first child or
     * this throws. The result is null when the page is not currently laid out or is a picture
     * page.
     */
    private fun getVideoPlayer(position: Int): VideoGalleryController? {
        val childView = binding.viewpager.viewPager2.getChildAt(0)
            ?: throw NullPointerException("null cannot be cast to non-null type androidx.recyclerview.widget.RecyclerView")
        val recyclerView = childView as RecyclerView
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        if (viewHolder is RecyclerItemBaseHolder) {
            return viewHolder.videoController
        }
        return null;
    }

    // 初始化数据源
    private fun initDataSources() {
        // Clearing first keeps repeated calls from duplicating pages.
        dataSources.clear()
        // The builder's picture urls come first as picture pages, then the extra items.
        viewOptions.imageUrls.mapTo(dataSources) { GalleryItem(it, null) }
        dataSources.addAll(viewOptions.extraItems)
    }

    // 绑定按钮点击等事件
    private fun bindListeners() {
        binding.editIcon.setOnClickListener(this)
        binding.backLayout.setOnClickListener(this)
        binding.downloadIcon.setOnClickListener(this)
        // 监听页面切换，更新指示器文本
        binding.viewpager.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val galleryItem = dataSources[position]
                // When leaving a video page, its current position is saved under the old index
                // before pausing, so returning later resumes there.
                if (lastIndex != position && dataSources[lastIndex].isVideo) {
                    getVideoPlayer(lastIndex)?.run {
                        // 记录播放进度
                        videoPlayTimes[lastIndex] = currentPosition
                        pausePlayback()
                    }
                }
                if (galleryItem.isVideo) {
                    getVideoPlayer(position)?.run {
                        setSeekOnStart(videoPlayTimes[position] ?: 0)
                        startPlayback()
                    }
                    // Video pages hide the download controls and picture pages show them, through
                    // updateControlsVisibility.
                    updateControlsVisibility(View.GONE) // 隐藏下载图标
                } else {
                    updateControlsVisibility(View.VISIBLE) // 显示下载图标
                }
                // The indicator is 1-based: position 2 of 5 pages reads 3/5.
                setIndicatorText("${position + 1}/${dataSources.size}")
                lastIndex = position
                // For video pages this reports the cover image URL, since imgUrl is what the video
                // binding uses as its cover.
                pageChangeListener?.onPageChanged(position, dataSources[position].imgUrl)
            }
        })
    }

    /**
     * 配置对应的 view
     */
    private fun setupLayout(context: Context) {
        // Reads the platform status bar height; when the resource id is missing the padding falls
        // back to 0.
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resourceId > 0) {
            viewOptions.context.resources.getDimensionPixelSize(resourceId) //根据资源ID获取响应的尺寸值
        } else {
            0
        }
        // With no container the gallery overlays the activity's decor view, so the context must be
        // an Activity. Only then is the indicator pushed below the status bar and BACK handled
        // here; an embedded gallery leaves BACK to its host.
        if (viewOptions.container == null) {
            viewOptions.container = (context as Activity).window.decorView as ViewGroup
            binding.indexLayout.setPadding(0, statusBarHeight, 0, 0)
            setKeyListenerEnabled(true)
        } else {
            setKeyListenerEnabled(false)
        }
        if (viewOptions.startIndex != -1) {
            binding.root.setBackgroundColor(viewOptions.startIndex) // 设置背景颜色
        }
        val bottomPadding = context.resources.getDimension(R.dimen.gallery_es_pitch48).toInt()
        binding.indexLayout.layoutParams =
            FrameLayout.LayoutParams(bottomPadding, bottomPadding, viewOptions.marginLeft).apply {
                setMargins(
                    viewOptions.marginTop,
                    viewOptions.marginRight,
                    viewOptions.marginBottom,
                    viewOptions.marginCenter
                )
            }

        setIndicatorText("${viewOptions.indicatorPosition + 1}/${dataSources.size}")
        binding.indexText.textSize = viewOptions.textSize.toFloat()
        binding.indexText.setTextColor(viewOptions.selectedColor)
        binding.indexText.visibility = viewOptions.indicatorGravity

        binding.backIcon.setImageDrawable(viewOptions.closeIcon)
        binding.backLayout.layoutParams = FrameLayout.LayoutParams(bottomPadding, bottomPadding, viewOptions.indicatorOffset).apply {
            setMargins(0, 0, 0, 0)
        }
        binding.backIcon.layoutParams = RelativeLayout.LayoutParams(viewOptions.closeIconMarginX, viewOptions.closeIconMarginY).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        binding.viewpager.viewPager2.setBackgroundColor(viewOptions.textColor);
        // 根据初始数据类型设置控件可见性
        updateControlsVisibility(
            if (dataSources.getOrNull(viewOptions.indicatorPosition)?.isVideo == false) View.VISIBLE else View.GONE
        )
        binding.editIcon.visibility = if (viewOptions.showDownload) View.VISIBLE else View.GONE
        binding.editLayout.visibility = if (viewOptions.showDownload) View.VISIBLE else View.GONE
        binding.downloadLayout.visibility = if (viewOptions.showDots) View.VISIBLE else View.GONE
        // The adapter is installed after the indicator text and controls are styled, and its setup
        // also sets the initial page and lastIndex.
        setupViewPager()
        // A set hideBar flag starts the 3-second auto-advance.
        if (viewOptions.hideBar) {
            // 如果需要自动播放，启动自动播放
            startAutoPlay()
        }
    }

    /**
     * Loading hides the loading overlay on every outcome: scale view ready or failed, GIF loaded
     * or failed, or the file download failed.
     */
    private fun loadImage(
        imageView: ImageView,
        scaleImageView: SubsamplingScaleImageView,
        loadingLayout: View,
        currentItem: String?
    ) {
        // 在这里加载图片
        scaleImageView.setOnImageEventListener(object : SubsamplingScaleImageView.OnImageEventListener() {
            override fun onReady() {
                loadingLayout.visibility = View.GONE
            }

            override fun onImageLoadError(e: Exception) {
                loadingLayout.visibility = View.GONE
            }
        })

        // Downloads the original-size file through Glide first, so the format can be checked
        // before choosing which view shows it.
        Glide.with(viewOptions.context).asFile().load(GalleryImageLoader.toWebpUrl(currentItem))
            .format(DecodeFormat.PREFER_RGB_565)
            .into(object : CustomTarget<File>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    val options = BitmapFactory.Options()
                    // Bounds-only decoding fills outMimeType without allocating the bitmap's
                    // pixels.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(resource.absolutePath, options)
                    val type = options.outMimeType
                    // Drops the leading "image/" from the MIME type: "image/gif" gives "gif" and
                    // "image/jpeg" gives "jpeg"; a null or empty type gives "" and takes the
                    // non-GIF path.
                    val extend = if (type.isNullOrEmpty()) "" else type.substring(6) // 文件扩展名
                    if ("gif" == extend) {
                        imageView.visibility = View.VISIBLE
                        scaleImageView.visibility = View.GONE
                        Glide.with(viewOptions.context).asGif().load(resource)
                            .listener(object : RequestListener<GifDrawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any,
                                    target: Target<GifDrawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    loadingLayout.visibility = View.GONE
                                    // Returning false lets Glide still apply its normal target
                                    // handling after the overlay is hidden.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: GifDrawable,
                                    model: Any?,
                                    target: Target<GifDrawable>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    loadingLayout.visibility = View.GONE
                                    return false
                                }
                            }).transition(DrawableTransitionOptions.withCrossFade())
                            .format(DecodeFormat.PREFER_RGB_565)
                            .override(GalleryImageLoader.originalSize)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(imageView)
                    } else {
                        // Non-GIF files go to the subsampling view, which decodes from the file
                        // URI in tiles instead of loading one full bitmap.
                        imageView.visibility = View.GONE
                        scaleImageView.visibility = View.VISIBLE
                        val out = ImageSource.uri(Uri.fromFile(resource))
                        scaleImageView.setImage(out)
                        scaleImageView.setTileBackgroundColor(viewOptions.maskColor)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    loadingLayout.visibility = View.GONE
                }
            })
    }
    /**
     * Public entry for the video close button. It makes the root focusable again so the BACK key
     * listener can receive events, then either leaves rotated fullscreen or exits, like the BACK
     * key.
     */
    fun handleBack() {
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT != viewOptions.activity.requestedOrientation &&
            viewOptions.activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED //主动横屏自己手动切换就行了
        ) {
            getVideoPlayer(binding.viewpager.viewPager2.currentItem)?.toggleFullscreen()
        } else {
            exit()
        }
    }

    /**
     * Pauses rather than releases the current page's player; does nothing when the current page is
     * not a laid-out video.
     */
    fun stopCurrentVideo() {
        getVideoPlayer(binding.viewpager.viewPager2.currentItem)?.let {
            it.pausePlayback()
        }
    }

    /**
     * 暂停当前视频
     */
    fun pauseCurrentVideo() {
        getVideoPlayer(binding.viewpager.viewPager2.currentItem)?.let {
            it.pausePlayback()
        }
    }

    /**
     * 释放当前视频
     */
    fun releaseCurrentVideo() {
        // Releases only the current page's player; other video pages keep their players.
        getVideoPlayer(binding.viewpager.viewPager2.currentItem)?.let {
            it.releasePlayer()
        }
    }

    /**
     * 释放所有播放资源
     */
    fun releaseAllPlayers() {
        // Releases every video in the GSY player manager, then clears image content from the pages
        // currently attached to the internal RecyclerView; holders outside that view are not
        // visited.
        GSYVideoManager.releaseAllVideos()
        // 释放ViewPager2中的所有视图
        val pages = binding.viewpager.viewPager2.getChildAt(0) as? RecyclerView
        val children = pages?.childCount ?: 0
        for (i in 0 until children) {
            val view = pages!!.getChildAt(i)
            releaseImageViews(view)
        }
    }

    /**
     * 释放页面中的图片视图，避免内存泄漏
     */
    private fun releaseImageViews(view: View) {
        // On pages without these views, such as video pages, the lookups are null and that view is
        // skipped.
        val imageView = view.findViewById<SubsamplingScaleImageView?>(R.id.imageView)
        val gifImageView = view.findViewById<PhotoView?>(R.id.gifImageView)
        imageView?.let {
            it.destroyDrawingCache()
            it.recycle()
        }
        gifImageView?.let {
            it.destroyDrawingCache()
            it.setImageBitmap(null)
        }
    }

    /**
     * 更新指示器文本
     */
    private fun setIndicatorText(text: String) {
        // Colors everything up to and including the slash with unselectedColor, so "2/5" gets "2/"
        // in that color and "5" keeps the text color set in setupLayout.
        val spanText = SpannableString(text)
        try {
            // 按“/”分割，格式为“1/3”
            spanText.setSpan(
                ForegroundColorSpan(viewOptions.unselectedColor),
                0, text.indexOf("/") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            // 捕获异常，可能是格式问题
            e.printStackTrace()
        }
        binding.indexText.text = spanText
    }

    /**
     * 配置按键监听
     */
    fun setKeyListenerEnabled(enabled: Boolean) {
        // Focus is required for the root to receive key events at all, so focusability is toggled
        // together with the listener.
        binding.root.isFocusable = enabled
        binding.root.isFocusableInTouchMode = enabled
        if (enabled) {
            binding.root.setOnKeyListener(onKeyBackListener)
        } else {
            binding.root.setOnKeyListener(null)
        }
    }

    /**
     * 设置编辑图片的监听器
     */
    fun setEditPicListener(listener: EditPicListener?) {
        this.editPicListener = listener
    }

    /**
     * 更新控件可见性
     * @param visibility 下载图标可见性
     */
    private fun updateControlsVisibility(visibility: Int) {
        // Indicator and back layouts are reset from config on each call; only the download
        // controls follow the visibility argument, and downloadLayout stays hidden unless showDots
        // is set.
        binding.indexLayout.visibility = viewOptions.indicatorGravity
        binding.backLayout.visibility = viewOptions.backVisibility
        binding.downloadIcon.visibility = visibility
        binding.downloadLayout.visibility = if (viewOptions.showDots) visibility else View.GONE
    }

    // 设置图片下载回调
    fun setSaveImageClickListener(listener: ((String) -> Unit)?) {
        this.saveImageClickListener = listener
    }

    // 设置视频下载回调
    fun setSaveVideoClickListener(listener: ((String) -> Unit)?) {
        this.saveVideoClickListener = listener
    }

    fun setPageChangeListener(listener: PageChangeListener?) {
        this.pageChangeListener = listener
    }


    // 显示 GalleryView
    fun show() {
        // Adds the root to the container and requests focus so the BACK listener receives keys;
        // adding a root that already has a parent throws in Android.
        isShowing = true
        viewOptions.container.addView(binding.root)
        binding.root.requestFocus()

    }

    // 隐藏 GalleryView
    private fun dismissView() {
        // Players are released before the view is detached, so playback stops before the pages
        // leave the window.
        releaseAllPlayers() // 停止视频播放
        viewOptions.container.removeView(binding.root)
    }

    /**
     * One listener serves the download icon, edit icon and back layout, told apart by view id and
     * always acting on the current page.
     */
    override fun onClick(v: View) {
        val galleryViewPager = binding.viewpager
        val viewPager = galleryViewPager.viewPager2
        val position = viewPager.currentItem
        when (v.id) {
            R.id.iv_download -> {
                // A picture without a URL is passed to the save callback as an empty string.
                saveImageClickListener?.invoke(dataSources[position].imgUrl ?: "")
            }

            R.id.iv_edit -> {
                editPicListener?.onEditUrl(dataSources[position].imgUrl)
            }

            R.id.backRl -> {
                if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT != viewOptions.activity.requestedOrientation &&
                    viewOptions.activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                ) {
                    getVideoPlayer(position)?.toggleFullscreen()
                } else {
                    exit()
                }
            }
        }
    }

    fun exit() {
        // The timer is cancelled first so no auto-advance runs while the gallery closes.
        autoPlayTimer?.cancel()
        // With enabled set, removal is posted to the container's message queue so it runs after
        // the current event; otherwise players are released and the whole activity finishes.
        if (viewOptions.enabled) {
            viewOptions.container.post {
                dismissView()
            }
        } else {
            releaseAllPlayers()
            viewOptions.activity.finish()
        }
    }
    fun isShowing(): Boolean {
        // Reports showing while the root is attached to a parent, or once show() has set the flag.
        return binding.root.parent != null || isShowing
    }
}
