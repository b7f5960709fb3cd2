/*
 * Fills a product-detail floor whose data is a comment bean with a titled preview of the first
 * buyer comment, or a "no comments" state when the list is null or empty. A bind sets the title
 * and the "more" row; the more row goes through the callback to the full comment list. The preview
 * then gets the user, content, product text, avatar, first picture with a count badge, and a
 * five-star row. Tapping the preview checks login before it routes to the comment detail page. The
 * holder is reused across items, so each bind sets the visibility and listeners it depends on
 * again.
 */
package com.ch999.product.adapter.holder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ch999.View.ImageGalleryActivity
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.exposure.setExposureTag
import com.ch999.jiujibase.util.UiHelper
import com.ch999.lib.statistics.Statistics2
import com.ch999.product.R
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.databinding.ItemProductDetailCommentAndAlbumBinding
import com.ch999.product.helper.ProDetailHelper
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.Tools.StringUtils2
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * 商详-评论+图集
 */
class ProDetailCommentAndAlbumHolder(
    parent: ViewGroup, private val callback: ProDetailHelper.ProDetailCallback
) : ProDetailBaseHolder<ItemProductDetailCommentAndAlbumBinding>(
    ItemProductDetailCommentAndAlbumBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) {
    /**
     * Taken from the parent in init and used for drawables, the login check, routing and the
     * gallery.
     */
    private val context: Context

    init {
        context = parent.context
        // Set once at construction, so the same exposure tag covers every item this holder later
        // binds.
        binding.root.setExposureTag("商详评价模块曝光")
    }

    override fun bindItem(item: ProDetailFloorBean) {
        // The cast assumes this floor always carries a CommentBean; any other data type throws
        // ClassCastException.
        val commentData = item.data as DetailStaticEntity.CommentBean
        val list = commentData.list
        if (list == null || list.isEmpty()) {
            // 空
            binding.layoutComment.root.visibility = View.GONE
            // The title of no comments (a floor rebound for another sku drops its count); the more-click
            // listener is cleared, and the comment views are left untouched from any earlier bind.
            binding.tvCommentTitle.text = "买家评价"
            binding.layoutMore.setOnClickListener(null)
            binding.tvMore.text = "暂无评论"
            binding.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            return
        }
        val commentText = "买家评价 (${commentData.totalText})"
        // The span runs from index 4, just past the four-character label, to the end. For example,
        // a totalText of "120" gives "买家评价 (120)", and only " (120)" turns gray at size 12.
        binding.tvCommentTitle.text = UiHelper.applyColorAndSizeSpan(
            commentText, ColorUtils.getColor(R.color.gray_999999), 12, 4, commentText.length
        )

        // Shown again here because the empty branch may have hidden it on a reused view.
        binding.layoutComment.root.visibility = View.VISIBLE
        binding.tvMore.text = "查看更多"
        binding.tvMore.setCompoundDrawablesWithIntrinsicBounds(
            null, null, UiHelper.getScaledDrawable(context, R.mipmap.ic_new_arrow_right, 14), null
        )
        binding.layoutMore.setOnClickListener {
            Statistics2.reportRaw(
                "productDetailCommentMore", item.ppid, "商详页买家评价查看更多"
            )
            callback.runAction { callback.showCommentList() }
        }

        // Only the first comment is previewed; the rest are reached through the more row.
        val bean = list[0]
        binding.layoutComment.root.setOnClickListener {
            callback.runAction {
                // Routing, reporting and the delayed list call run only when the login check emits
                // true.
                BaseInfo.getInstance(context).checkLogin().subscribe { aBoolean ->
                    if (!aBoolean!!) {
                        return@subscribe
                    }
                    val args = Bundle()
                    args.putString("id", bean.getId())
                    args.putString("ppid", item.ppid)
                    RouterHelper.RouterBuilder().setPath("CommentDetail").setBundle(args).setContext(context).go()
                    Statistics2.reportRaw(
                        "productDetailCommentClick",
                        item.ppid,
                        "商详买家评价模块点击"
                    )
                    // Scheduled on the main thread 500 ms after the detail route starts.
                    ThreadUtils.getMainHandler()
                        .postDelayed({ callback.showCommentList() }, 500)

                }
            }
        }

        binding.layoutComment.tvUserName.text = bean.userName
        binding.layoutComment.tvContent.text = bean.content
        // 属性
        binding.layoutComment.tvProduct.text = bean.product
        // 头像
        var avator = bean.avatar
        // An empty avatar falls back to a default image URL, and both the loader and the gallery
        // use the resolved value.
        if (StringUtils2.isEmpty(avator)) {
            avator = "https://img2.images.example//images/usericon.png"
        }
        ImageLoaderHelper.loadImage(
            avator, binding.layoutComment.ivAvatar
        )
        // Opens the gallery with a single-image list holding the resolved avatar.
        binding.layoutComment.ivAvatar.setOnClickListener { v: View? ->
            ImageGalleryActivity.start(context, ArrayList<String?>(listOf(avator)), 1, 0, "")
        }
        // 图集
        val pictures = bean.getPictures()
        if (pictures == null || pictures.isEmpty()) {
            binding.layoutComment.ivPicture.visibility = View.GONE
            binding.layoutComment.tvPictureCount.visibility = View.GONE
        } else {
            binding.layoutComment.ivPicture.visibility = View.VISIBLE
            ImageLoaderHelper.loadImageWithPlaceholder(
                pictures[0], binding.layoutComment.ivPicture, R.mipmap.default_log
            )
            // The badge shows the full picture count, so 3 pictures show one image and "+3".
            if (pictures.size > 1) {
                binding.layoutComment.tvPictureCount.visibility = View.VISIBLE
                binding.layoutComment.tvPictureCount.text = "+" + pictures.size
            } else {
                binding.layoutComment.tvPictureCount.visibility = View.GONE
            }
        }

        // 星级
        var stars = bean.stars
        // The loop below compares each slot index (0 to 4) with stars, so a count of 1 to 5 is
        // shifted to a last filled index of 0 to 4. For example, 4 becomes 3, which fills slots 0
        // to 3 and leaves slot 4 gray. A value of 0 is shifted to -1, so every slot stays gray; a
        // negative value is not shifted.
        if (stars >= 0) {
            stars--
        }
        for (i in 0..4) {
            // This assumes layoutStars has at least five children, each of them an ImageView.
            val imageView = binding.layoutComment.layoutStars.getChildAt(i) as ImageView
            if (i <= stars) {
                ImageLoaderHelper.loadResource(R.mipmap.ic_new_start_red, imageView)
            } else if (i - stars < 1) {
                ImageLoaderHelper.loadResource(R.mipmap.ic_new_star_half, imageView)
            } else {
                ImageLoaderHelper.loadResource(R.mipmap.ic_new_star_gray, imageView)
            }
        }
    }
}
