/*
 * Binds a home-page style entry to an auto-scrolling image banner and reports which page has
 * settled. bindData sets the top padding, installs a new ImageAdapter over the entry's product
 * list, returns to the remembered page, adds a line indicator, and starts or stops looping
 * depending on list size. Each page selection made while the banner is on screen reposts one
 * shared DelayNotifyTask for 500 ms. Only a page that stays selected that long reaches
 * dispatchData, which passes its image and color to the callback and posts a bus event.
 * bannerIndex carries the last dispatched page into the next bind.
 */
package com.ch999.home.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ch999.commonUI.DensityUtils
import com.ch999.home.R
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.model.bean.CommonProductBean
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.view.widget.MyLinearLayout
import com.gcssloop.widget.RCImageView
import com.ch999.jiujibase.util.UrlNavigator
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.utils.ImageLoaderHelper
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RoundLinesIndicator
import com.youth.banner.listener.OnPageChangeListener

open class HomeTopBannerNewHolder(
    itemView: View,
    private val otherBannerLl: MyLinearLayout?,
    private val callback: ImageColorCallback?
) : BaseHolder<HomeStyleBean>(itemView) {
    private var bannerLl: MyLinearLayout? = null
    private var banner: Banner<CommonProductBean, ImageAdapter>? = null
    private val context: Context
    private val delayNotifyTask = DelayNotifyTask()
    /**
     * Page restored on every bind. It starts at 1 and changes only in dispatchData.
     */
    private var bannerIndex = 1

    init {
        context = itemView.context
    }

    override fun initViews(itemView: View) {
        bannerLl = itemView.findViewById(R.id.banner_ll)
        val bannerView: Banner<CommonProductBean, ImageAdapter> = itemView.findViewById(R.id.banner)!!
        // Pages advance every 5000 ms while looping.
        bannerView.setLoopTime(5 * 1000.toLong())
        bannerView.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (this@HomeTopBannerNewHolder.banner != null) {
                    // Selections made while the banner is detached or hidden are dropped, so
                    // nothing is reported for off-screen paging.
                    if (this@HomeTopBannerNewHolder.banner!!.isAttachedToWindow && this@HomeTopBannerNewHolder.banner!!.isShown) {
                        // Notify the selected page's data after a short delay
                        delayNotifyTask.data = (bannerView.adapter as ImageAdapter).getData(position)
                        // Cancelling before reposting debounces fast paging: selecting page 2 and
                        // then page 3 within 500 ms dispatches only page 3.
                        this@HomeTopBannerNewHolder.banner?.removeCallbacks(delayNotifyTask)
                        this@HomeTopBannerNewHolder.banner?.postDelayed(delayNotifyTask, 500)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        banner = bannerView
    }

    override fun bindData(bean: HomeStyleBean?) {
        // The other layout is linked even when bean is null.
        bannerLl?.setOtherLinearLayout(otherBannerLl)
        if (bean == null) {
            return
        }
        var contentPadding = 0
        // With hasInterval the top padding is 10 dp, otherwise 0. Side and bottom padding keep
        // their current values.
        if (bean.hasInterval) {
            contentPadding = DensityUtils.dip2px(context, 10f)
        }
        rootView.setPadding(
            rootView.paddingLeft, contentPadding, rootView.paddingRight,
            rootView.paddingBottom
        )
        // The entry's object must hold a list of CommonProductBean for this cast to succeed.
        val beans: List<CommonProductBean> = bean.`object` as List<CommonProductBean>
        val currentBanner = banner
        if (currentBanner != null) {
            // Cancels a pending dispatch from the previous data so a stale page is not reported
            // after the adapter is replaced.
            currentBanner.removeCallbacks(delayNotifyTask)
            currentBanner.setAdapter(ImageAdapter(beans))
            banner?.setCurrentItem(bannerIndex)
            val roundLinesIndicator = RoundLinesIndicator(currentBanner.context)
            roundLinesIndicator.indicatorConfig?.setSelectedWidth(
                DensityUtils.dip2px(
                    roundLinesIndicator.context,
                    10f
                )
            )
            currentBanner.setIndicator(roundLinesIndicator)
            // One page or an empty list stops looping. Two or more pages start it.
            if (beans.size > 1) {
                currentBanner.start()
            } else {
                currentBanner.stop()
            }
        }
    }

    inner class ImageAdapter(list: List<CommonProductBean>) :
        BannerAdapter<CommonProductBean, ImageAdapter.BannerViewHolder>(list) {
        inner class BannerViewHolder(var imageView: ImageView) :
            RecyclerView.ViewHolder(imageView)

        /**
         * Each page is a full-size image with 8 dp rounded corners, stretched to fill with FIT_XY.
         */
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val imageView = RCImageView(parent.context)
            imageView.setRadius(DensityUtils.dip2px(parent.context, 8f))
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            return BannerViewHolder(imageView)
        }

        /**
         * Each page shows its picture and opens its link.
         */
        override fun onBindView(
            holder: BannerViewHolder?,
            data: CommonProductBean?,
            position: Int,
            size: Int
        ) {
            holder ?: return
            // When data is null, a null image path and a null link are passed on.
            ImageLoaderHelper.loadImage(data?.imagePath, holder.imageView)
            holder.imageView.setOnClickListener { UrlNavigator.routeTo(it.context, data?.link) }
        }

    }

    /**
     * Returns the callback given at construction, which may be null.
     */
    fun getCallback(): ImageColorCallback? {
        return callback
    }


    /**
     * Null data is ignored: no callback, no index update and no event.
     */
    private fun dispatchData(data: CommonProductBean?) {
        if (data != null) {
            callback?.applyImageAndColor(data.imagePath, data.bgColor)
            // Remembers the shown page for the next bind, or 1 if there is no banner.
            bannerIndex = banner?.currentItem ?: 1
            // The event carries the page's bgColor as content and the banner's current item as its
            // object.
            val busEvent = BusEvent(10099)
            busEvent.setContent(data.bgColor)
            busEvent.setObject(banner?.currentItem)
            BusProvider.getInstance().post(busEvent)
        }
    }

    /**
     * A single instance is reused. Each selection overwrites data, so run dispatches the latest
     * page.
     */
    inner class DelayNotifyTask : Runnable {
        var data: CommonProductBean? = null

        override fun run() {
            dispatchData(data)
        }

    }


    /**
     * Receives the image path and background color of the page that settled.
     */
    interface ImageColorCallback {
        fun applyImageAndColor(imgUrl: String, color: String)
    }
}
