/*
 * Shows the advertisement list of a VipShowBean as a full-width image carousel in the VIP club
 * list. createBinding sizes the banner and installs an adapter that loads each ad image and a
 * delegate that opens the ad's link. bindItem reads the list from the item, sizes the banner from
 * the first ad's image ratio, and hands the list to the banner. mInit and mBannerHeight belong to
 * the provider instance and are shared by all its bindings, so the height worked out on one bind
 * is reused for bindings created after it.
 */
package com.ch999.user.adapter.provider

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import cn.bingoogolapple.bgabanner.BGABanner
import com.ch999.user.R
import com.ch999.user.databinding.ItemVipAdlistBinding
import com.ch999.user.model.VipClubBean
import com.ch999.user.model.VipShowBean
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.utils.ImageLoaderHelper
import com.tencent.bugly.crashreport.CrashReport
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Item view type 6; isThemeBg returns true, so the base class paints each row's background.
 */
class AdvBannerFloorProvider: BaseVipProvider<ItemVipAdlistBinding>(6) {

    /**
     * Set once a non-empty imageSize has been read, even if it had no comma, so the ratio is
     * parsed at most once per provider.
     */
    private var mInit = false

    /**
     * Zero until adjustBannerHeight succeeds; createBinding then uses it instead of the default
     * 40% ratio.
     */
    private var mBannerHeight = 0

    override fun isThemeBg(): Boolean = true

    override fun bindItem(
        binding: ItemVipAdlistBinding,
        item: VipShowBean
    ) {
        // Anything other than a List in item.object gives an empty list.
        val adList = item.`object` as? List<VipClubBean.AdvertisementBean> ?: mutableListOf()
        adjustBannerHeight(binding.bannerAdList, adList)
        // A single ad stays still; autoplay starts only from two ads.
        binding.bannerAdList.setAutoPlayAble(adList.size > 1)
        binding.bannerAdList.setData(adList, ArrayList<String>())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemVipAdlistBinding {
        val binding = ItemVipAdlistBinding.inflate(inflater, parent, false)
        val width = context.resources.displayMetrics.widthPixels
        val layoutParams = binding.bannerAdList.layoutParams
        // A banner created before any ratio is known gets 40% of screen width, e.g. 1080 px wide
        // gives 432 px high.
        if (mBannerHeight > 0) {
            layoutParams.height = mBannerHeight
            layoutParams.width = width
        } else {
            layoutParams.height = (width * 0.4f).toInt()
        }
        binding.bannerAdList.layoutParams = layoutParams
        binding.bannerAdList.setAdapter(BGABanner.Adapter<ImageView, VipClubBean.AdvertisementBean> { banner: BGABanner?, iv: ImageView, bean: VipClubBean.AdvertisementBean?, i: Int ->
            loadBannerImage(banner, iv, bean, i)
        })
        binding.bannerAdList.setDelegate(BGABanner.Delegate<ImageView, VipClubBean.AdvertisementBean> { banner: BGABanner?, iv: ImageView?, bean: VipClubBean.AdvertisementBean?, i: Int ->
            onBannerClick(banner, iv, bean, i)
        })
        return binding
    }

    private fun adjustBannerHeight(
        banner: BGABanner,
        adList: List<VipClubBean.AdvertisementBean>
    ) {
        try {
            // When imageSize is empty, mInit stays false, so later binds try again.
            if (!mInit && !TextUtils.isEmpty(adList[0].imageSize)) {
                // imageSize 格式为 "宽,高"
                val split = adList[0].imageSize.split(",").toTypedArray()
                split.let {
                    if (it.size > 1) {
                        val width = it[0].toInt()
                        val height = it[1].toInt()
                        val layoutParams = banner.layoutParams
                        // Ratio is rounded to two decimals, e.g. "750,300" gives 0.40 and a 1080
                        // px screen gives 432 px. Locale.US keeps the decimal point a dot so
                        // toFloat can parse the text.
                        val picRate = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format((height.toFloat() / width).toDouble()).toFloat()
                        val realWidth = context.resources.displayMetrics.widthPixels
                        layoutParams.height = (realWidth * picRate).toInt()
                        mBannerHeight = layoutParams.height
                        layoutParams.width = realWidth
                        banner.layoutParams = layoutParams
                    }
                }
                mInit = true
            }
        } catch (e: Exception) {
            // Any failure here, such as a non-numeric size, is reported and swallowed, and the
            // banner keeps its current height.
            CrashReport.postException(4, "HeightParseExcpetion", e.message, e.localizedMessage, null)
            e.printStackTrace()
        }
    }

    private fun onBannerClick(
        banner: BGABanner?,
        iv: ImageView?,
        bean: VipClubBean.AdvertisementBean?,
        i: Int
    ) {
        bean?.let {
            // Ads with a null or empty link do nothing when tapped.
            if (it.link.isNullOrEmpty()) {
                return
            }
            RouterHelper.RouterBuilder().link(it.link).context(context).open()
        }
    }

    private fun loadBannerImage(
        banner: BGABanner?,
        iv: ImageView,
        bean: VipClubBean.AdvertisementBean?,
        i: Int
    ) {
        // FIT_XY stretches the image to the banner, which is why the banner's height follows the
        // image ratio.
        iv.scaleType = ImageView.ScaleType.FIT_XY
        ImageLoaderHelper.loadImageWithPlaceholder(bean?.image, iv, R.drawable.bitmap_defualt_bg)
    }
}
