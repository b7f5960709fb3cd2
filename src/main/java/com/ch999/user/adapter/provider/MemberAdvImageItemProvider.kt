/*
 * Renders the member-centre ad banner: each AdvImageBannerBean becomes a carousel whose pages load
 * their images through ImageLoaderHelper. Only the first page reports its loaded size, and the
 * provider uses that size to set the banner height from the screen width. The carousel autoplays
 * only when there is more than one image. A tap on a page with a non-empty link first runs the
 * optional onNavigate callback and then opens the link.
 */
package com.ch999.user.adapter.provider

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.transition.Transition
import com.ch999.commonUI.DensityUtils
import com.ch999.lib.common.extension.dpToPx
import com.ch999.user.R
import com.ch999.user.adapter.provider.base.BaseMemberProvider
import com.ch999.user.databinding.ItemMemberCenterAdvImageBinding
import com.ch999.user.databinding.ItemMemberCenterAdvImageViewBinding
import com.ch999.user.model.MemberCenterData.AdvImageBannerBean
import com.ch999.user.model.MemberCenterData.AdvImageBean
import com.gardevex.mylib.utils.ImageLoaderHelper
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RoundLinesIndicator
import imageloader.ImageLoader
import kotlin.math.roundToInt

/**
 * 个人中心-广告图轮播
 */
class MemberAdvImageItemProvider(
    itemViewType: Int = 4,
    private val onNavigate: (() -> Unit)? = null,
) : BaseMemberProvider<ItemMemberCenterAdvImageBinding, AdvImageBannerBean>(
    itemViewType
) {

    override val itemDataClass: Class<AdvImageBannerBean>
        get() = AdvImageBannerBean::class.java

    override fun bindItem(
        binding: ItemMemberCenterAdvImageBinding,
        item: AdvImageBannerBean
    ) {
        // A new adapter is built on every bind. In the callback, for example, a 1080px-wide screen
        // with dpToPx(20) = 60 gives w = 1020, and a 750x300 first image gives a height of 1020 *
        // 300 / 750 = 408.
        binding.banner.adapter = ImageAdapter(item.list) { width, height ->
            // 按屏幕宽度（左右各留 10dp）和首图宽高比调整轮播高度
            val w = context.resources.displayMetrics.widthPixels - dpToPx(20)
            binding.banner.updateLayoutParams {
                this.height = (w.toFloat() * height / width).roundToInt()
            }
        }
        // A single image would have nothing to rotate to, so autoplay is stopped; this also stops
        // a recycled banner that was previously playing.
        if (item.list.size>1){
            binding.banner.start()
        }else binding.banner.stop()

        // A click does nothing unless the data is an AdvImageBean with a non-null, non-empty link.
        binding.banner.setOnBannerListener { data, position ->
            if (data !is AdvImageBean) return@setOnBannerListener
            val link = data.link?.takeIf { it.isNotEmpty() } ?: return@setOnBannerListener
            onNavigate?.invoke()
            openUrl(link)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMemberCenterAdvImageBinding {
        val binding =
            ItemMemberCenterAdvImageBinding.inflate(inflater, parent, false)
        // The indicator is attached once, when the binding is inflated, so rebinding does not
        // stack new indicators; its selected segment is 10dp wide.
        binding.banner
            .setIndicator(RoundLinesIndicator(context).apply {
            indicatorConfig?.setSelectedWidth(
                DensityUtils.dp2px(
                    context,
                    10f
                )
            )
        })
        return binding
    }

    /**
     * The inner class lets the view holder and the bind logic reach the provider's context, and
     * the size callback carries the first image's dimensions back to bindItem.
     */
    inner class ImageAdapter(
        list: List<AdvImageBean>,
        private val callback: (width: Int, height: Int) -> Unit
    ) : BannerAdapter<AdvImageBean, ImageAdapter.BannerViewHolder>(list) {
        inner class BannerViewHolder(val binding: ItemMemberCenterAdvImageViewBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onBindView(
            holder: BannerViewHolder?,
            data: AdvImageBean?,
            position: Int,
            size: Int
        ) {
            holder?.binding?.ivAdv?.run {
                // The default logo is shown first so that a recycled page does not show the
                // previous image while the new one loads.
                setImageResource(R.mipmap.default_log)
                // 只有第一张图加载完成后回调尺寸
                ImageLoaderHelper.loadImageWithCallback(
                    data?.image,
                    this,
                    if (position == 0) object : ImageLoaderHelper.CallbackTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // The drawable's intrinsic width and height give the aspect ratio used
                            // for the banner height.
                            callback(resource.intrinsicWidth, resource.intrinsicHeight)
                        }
                    } else null
                )
            }
        }

        override fun onCreateHolder(
            parent: ViewGroup,
            viewType: Int
        ): BannerViewHolder {
            // The page is inflated with attachToRoot set to false because the banner's
            // RecyclerView adds the holder's root view itself.
            val binding =
                ItemMemberCenterAdvImageViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return BannerViewHolder(binding)
        }
    }
}
