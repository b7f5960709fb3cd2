/*
 * Binds comment data into the shared comment item views for list and detail screens, and binds the
 * praise bar at the bottom of the comment detail screen. Praise state is kept in a preferences
 * store keyed by item id. isPraised reads that store, and markPraised writes it and raises the
 * in-memory count after a successful upVote request. Clicks on praise buttons and list items first
 * pass a login check, then either send the upVote request or open the detail screen, with
 * statistics sent through reportCommentEvent. The type argument of bind chooses list or detail
 * behaviour.
 */
package com.ch999.product.detail.comment.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.edit
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.View.ImageGalleryActivity
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.data.CommentDataListBean
import com.ch999.jiujibase.view.SearchPictureActivity
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.common.extension.setTextOrHide
import com.ch999.lib.statistics.Statistics2
import com.ch999.lib.view.drawable.GradientDrawableFactory
import com.ch999.lib.view.recyclerview.decoration.PririlixGridAverageItemDecoration
import com.ch999.product.R
import com.ch999.product.data.ProductCommentReplyEntity
import com.ch999.product.databinding.ActivityCommentDetailBinding
import com.ch999.product.detail.comment.detail.view.CommentDetailActivity
import com.ch999.product.utils.HtmlTextUtils
import com.gardevex.mylib.Tools.StringUtils2
import app.userinfo.AppUrls
import com.ch999.lib.jiujihttp.PririlixHttp as JiujiHttp
import v2.ImageLoader
import commentparam.CommentParam
import com.ch999.commonUI.ToastUtils2 as ToastHelper

/**
 * Of these type constants, only TYPE_COMMENT_LIST and TYPE_COMMENT_DETAIL are compared anywhere in
 * this object.
 */
object CommentItemViewBinder {
    const val TYPE_COMMENT_LIST = 0
    const val TYPE_COMMENT_DETAIL = 1
    const val TYPE_COMMENT_DETAIL_REPLAY = 2
    const val TYPE_COMMENT_DETAIL_SUB_REPLAY = 3
    const val TYPE_COMMENT_DETAIL_BOTTOM = 4

    /**
     * Created on first use and shared by every bind. Each key is an item id, and its value becomes
     * true once that item has been praised from this device.
     */
    private val praiseSp by lazy { getPreferencesPraiseSp() }

    /**
     * Looks only at the stored preference, not at the object's own praise flag, so a freshly
     * loaded object with a praised id still counts as praised. Null, other types, or a null or
     * empty id give false.
     */
    private fun isPraised(data: Any?): Boolean {
        if (data is ProductCommentReplyEntity) {
            if (data.getId()?.isNotEmpty() == true) {
                if (praiseSp.getBoolean(data.getId(), false)) {
                    return true
                }
            }
        } else if (data is CommentDataListBean) {
            if (data.getId()?.isNotEmpty() == true) {
                if (praiseSp.getBoolean(data.getId(), false)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A null reply returns without a toast. The failure callback is empty, so a failed request
     * changes neither the UI nor the stored state.
     */
    private fun praiseReply(binding: ActivityCommentDetailBinding, data: ProductCommentReplyEntity?) {
        if (data == null) {
            return
        }

        if (isPraised(data)) {
            ToastHelper.show("您已经点过赞了~")
        } else {
            JiujiHttp.createRequest(Any::class.java, "${AppUrls.baseUrl()}reviews/upVote/v1")
                .param("id", data.getId())
                .enqueueWithCallbacks({
                    ToastHelper.show("点赞成功")
                    markPraised(data)

                    // Shows the already incremented count as a plain number, without the 99+ cap
                    // that setCountText applies.
                    binding.tvPraise.text = data.getGood().toString()
                    // markPraised has just set isPrise to true, so after a success this picks the
                    // selected icon.
                    binding.ivPraise.setImageResource(if (data.isPrise) R.drawable.ic_comment_detail_bottom_praise_selected else R.drawable.ic_comment_detail_bottom_praise_normal)
                }, {})
        }
    }

    /**
     * This is the list-item form of praiseReply. On success, bindPraise is rerun so the count, the
     * icon and the click listener reflect the updated bean.
     */
    private fun praiseComment(k: CommentReplyView, data: CommentDataListBean) {
        val context = k.root.context
        if (isPraised(data)) {
            ToastUtils2.show(context, "您已经点过赞了~")
            return
        }
        JiujiHttp.createRequest(Any::class.java, "${AppUrls.baseUrl()}reviews/upVote/v1")
            .param("id", data.getId())
            .enqueueWithCallbacks({
                ToastUtils2.show(context, "点赞成功")
                markPraised(data)
                bindPraise(k, data)
            }, {})
    }

    private fun reportCommentEvent(
        bean: CommentDataListBean,
        productId: String?,
        eventType: String,
        eventName: String
    ) {
        // The comment id is the only extra field sent with the event.
        val map = HashMap<String, Any>()
        map["id"] = bean.id
        Statistics2.reportRaw(eventType, productId, eventName, false, map)
    }

    /**
     * The in-memory count goes up by exactly one per successful request. The id is then stored as
     * true, so later isPraised checks block a second request. The edit block does not commit
     * synchronously.
     */
    private fun markPraised(data: Any?) {
        if (data is ProductCommentReplyEntity) {
            data.setPrise(true)
            data.setGood(data.getGood() + 1)
            praiseSp.edit {
                this.putBoolean(data.getId(), true)
            }
        } else if (data is CommentDataListBean) {
            data.setIsPrise(true)
            data.praiseCount = data.praiseCount + 1
            praiseSp.edit {
                this.putBoolean(data.getId(), true)
            }
        }
    }

    /**
     * Returns the product text, or an empty string when it is empty or null.
     */
    private fun buildProductSpec(bean: CommentDataListBean): String {
        return StringBuffer().apply {
            if (!TextUtils.isEmpty(bean.getProduct())) {
                append(bean.getProduct())
            }
        }.toString()
    }

    /**
     * Worked cases: count 120 with text "回复" gives "回复99+". Count 0 with text "点赞" gives just
     * "点赞". Count 0 with null or empty text gives "0". Count 5 with "回复" gives "回复5". A null view
     * is ignored.
     */
    fun setCountText(textView: TextView?, count: Int, text: String?, max: Int = 99) {
        if (textView == null) {
            return
        }
        val countText = when {
            count > max -> "${text ?: ""}${max}+"
            count == 0 -> text?.takeIf { it.isNotEmpty() } ?: "0"
            else -> "${text ?: ""}${count}"
        }
        textView.text = countText
    }

    fun bind(
        binding: CommentReplyView,
        item: CommentDataListBean?,
        param: CommentParam?,
        type: Int
    ) {
        // A null item leaves the recycled views showing whatever they held before.
        if (item == null) return
        val context = binding.root.context

        // When the avatar is empty, the fallback URL is used both for display and for the gallery
        // opened on tap.
        var avatar = item.avatar
        if (avatar.isNullOrEmpty()) {
            avatar = "https://img2.cdn.example//images/usericon.png"
        }
        ImageLoader.loadImage(binding.ivAvatar, avatar)
        binding.ivAvatar.setOnClickListener {
            ImageGalleryActivity.start(it.context, arrayListOf(avatar), 1, 0, "")
        }
        
        // 设置用户名
        binding.tvName.text = item.userName

        if (!StringUtils2.isEmpty(item.levelImg)) {
            binding.ivLevel.visibility = View.VISIBLE
            ImageLoader.loadImage(binding.ivLevel, item.levelImg)
        } else {
            binding.ivLevel.visibility = View.GONE
        }
        binding.viewMine.visibility = if (item.isMyselfComment) View.VISIBLE else View.GONE
        // The gradient is built only when the mine badge is shown.
        if (binding.viewMine.visibility == View.VISIBLE) {
            val myBackground = GradientDrawableFactory.createGradientDrawable(
                cornerRadius =  9.dpToPxFloat(),
                startColor = "#FFEFE3".toColorInt(),
                endColor = "#FDE6E7".toColorInt()
            )
            binding.viewMine.background = myBackground
        }
        binding.viewGoodComment?.visibility = if (item.isGoodComment) View.VISIBLE else View.GONE
        
        // 0 星时仍点亮第一颗星
        var starsPosition = item.stars
        // For example, 4 stars gives index 3, so children 0 to 3 are selected and child 4 is
        // normal. 0 stars stays at index 0.
        if (starsPosition >= 1) {
            starsPosition--
        }
        binding.llRating?.let { starRv ->
            repeat(5) {
                // Assumes llRating holds at least five ImageView children. Otherwise getChildAt or
                // the cast fails.
                val iv = starRv.getChildAt(it) as ImageView
                if (it <= starsPosition) {
                    ImageLoader.loadResource(iv, R.drawable.ic_product_detail_comment_star_selected)
                } else {
                    ImageLoader.loadResource(iv, R.drawable.ic_product_detail_comment_star_normal)
                }
            }
        }
        binding.tvFrom?.setTextOrHide(item.fromTenantTag)
        
        // 设置对应的内容
        binding.tvContent.text = item.content

        // 图片列表RecyclerView
        binding.recyclerView?.let { rv ->
            val files = item.getFiles()
            if (files.isNullOrEmpty()) {
                rv.visibility = View.GONE
            } else {
                rv.visibility = View.VISIBLE
                // If adapter is not set, set it.

                var adapter = rv.adapter as? CommentImageAdapter
                // The adapter, grid layout, decoration and touch listener are set up only the
                // first time a RecyclerView is bound. A recycled view reuses them, which keeps
                // decorations and listeners from stacking.
                if (adapter == null) {
                    adapter = CommentImageAdapter()
                    rv.adapter = adapter
                    rv.layoutManager = GridLayoutManager(rv.context, 3)
                    rv.addItemDecoration(PririlixGridAverageItemDecoration(4.dpToPx()))
                    rv.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                        override fun onInterceptTouchEvent(recyclerView: RecyclerView, e: MotionEvent): Boolean {
                            // 点击图片之外的空白处时交给整个条目处理
                            if (e.action == MotionEvent.ACTION_UP && recyclerView.findChildViewUnder(e.x, e.y) == null) {
                                binding.root.performClick()
                            }
                            // Returning false never consumes the touch, so taps on images still
                            // reach the adapter's click handling.
                            return false
                        }
                    })
                }

                // The listener is replaced on every bind so it captures the current item. The
                // picture screen receives a one-element list holding this comment plus the tapped
                // file position.
                adapter.setOnImageClickListener { data, position ->
                    val intent = Intent(context, SearchPictureActivity::class.java)
                    val bundle = Bundle()
                    val mList = arrayListOf(item)
                    bundle.putSerializable("IMAGE_COMMENT_LIST", mList)
                    bundle.putInt("COMMENT_POSITION", position)
                    intent.putExtra("bundle", bundle)
                    context.startActivity(intent)
                    //添加点击图片视频埋点
                    param?.productId?.let {
                        // The event is reported only when a product id is present and non-empty.
                        if (!it.isNullOrEmpty()) {
                            // A file of type 2 reports the video event; any other type reports the
                            // image event.
                            if (data.type == 2) {
                                //视频
                                reportCommentEvent(item, it, "productCommentClickVideo", "商品评价页点击视频")
                            } else {
                                //图片
                                reportCommentEvent(item, it, "productCommentClickImg", "商品评价页点击图片")
                            }
                        }
                    }

                }

                adapter.setList(files)
            }
        }

        // 商品信息
        binding.tvProductInfo?.let {
            if (item.product.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = "商品规格：${buildProductSpec(item)}"
            }
        }

        binding.tvBuyType?.let {
            if (item.buyType.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = "购买方式：${item.buyType}"
            }
        }

        binding.viewProductInfoBackground?.let {
            val bgReplyView = GradientDrawableFactory.createGradientDrawable(
                cornerRadius =  4.dpToPxFloat(),
                startColor = "#FFFFFF".toColorInt(),
                endColor = "#F7F8FA".toColorInt()
            )
            it.background = bgReplyView
        }

        // The comment time is preferred, with a fallback to getTime when it is empty.
        if (TextUtils.isEmpty(item.getCommentTime())) {
            binding.tvTime.text = item.getTime()
        } else {
            binding.tvTime.text = item.getCommentTime()
        }

        // Only TYPE_COMMENT_DETAIL hides the reply and praise rows; every other type value shows
        // them.
        val isDetail = type == TYPE_COMMENT_DETAIL

        binding.llComment.visibility = if (isDetail) View.GONE else View.VISIBLE
        if (binding.llComment.visibility == View.VISIBLE) {
            // 评论徽标
            setCountText(binding.tvComment, item.replyCount, "回复")
            binding.ivComment.setImageResource(R.drawable.ic_product_detail_comment_reply)
        }

        binding.llPraise.visibility = if (isDetail) View.GONE else View.VISIBLE
        if (binding.llPraise.visibility == View.VISIBLE) {
            bindPraise(binding, item)
        }

        // Official Reply
        val officialReply = item.getOfficialReply()
        // The official reply block appears only when the reply exists and has a non-empty user
        // name. Its time prefers the formatted string and falls back to the raw add time.
        if (officialReply != null && !StringUtils2.isEmpty(officialReply.getUserName())) {
            binding.llOfficialReply?.visibility = View.VISIBLE
            binding.tvOfficialReplyName?.text = officialReply.getUserName()
            val officialTime = officialReply.getAddTimeStr().takeUnless { it.isNullOrEmpty() } ?: officialReply.getAddTime()
            binding.tvOfficialReplyTime?.text = officialTime
            binding.tvOfficialReplyContent?.apply {
                // The detail type shows the content as plain text, while other types render it as
                // HTML.
                if (isDetail) {
                    text = officialReply.getContent()
                } else {
                    HtmlTextUtils.setHtmlText(officialReply.getContent(), this, null)
                }
            }
        } else {
            binding.llOfficialReply?.visibility = View.GONE
        }

        // Click listener for general item behavior
        binding.root.setOnClickListener {
            // The listener is installed for every type but acts only for the list type. The image
            // grid's touch listener also triggers it on taps outside any image.
            if (type == TYPE_COMMENT_LIST) {
                // When the login check reports false, nothing happens here.
                BaseInfo.getInstance(context)
                    .checkLogin()
                    .subscribe { isLogin ->
                        if (isLogin) {
                            // 埋点：点击评论
                            param?.productId?.let {
                                if (!it.isNullOrEmpty()) {
                                    // The ispage flag chooses between the list-page event and the
                                    // partial-section event.
                                    if (item.ispage) {
                                        reportCommentEvent(item, it, "productCommenListPageClick", "商品评价列表页点击")
                                    } else {
                                        reportCommentEvent(item, it, "productCommenPartPageClick", "商品评价部分点击")
                                    }
                                }
                            }
                            val intent = Intent(context, CommentDetailActivity::class.java)
                            intent.putExtra(CommentDetailActivity.ACTION_COMMENT_BEAN, item)
                            // Missing parameters are passed as empty strings, not omitted.
                            intent.putExtra(CommentDetailActivity.ACTION_COMMENT_COUNT, param?.commentCount ?: "")
                            intent.putExtra(CommentDetailActivity.ACTION_PRODUCT_ID, param?.productId ?: "")
                            context.startActivity(intent)
                        }
                    }
            }
        }
    }

    fun bindBottom(binding: ActivityCommentDetailBinding, item: ProductCommentReplyEntity?) {
        // A null item counts as 0 praises. Label text is passed only for 0, so 0 shows "点赞", 12
        // shows "12" and 150 shows "99+".
        val prise = item?.good ?: 0
        setCountText(binding.tvPraise, prise, if (prise == 0) "点赞" else null)
        binding.ivPraise.setImageResource(if (isPraised(item)) R.drawable.ic_comment_detail_bottom_praise_selected else R.drawable.ic_comment_detail_bottom_praise_normal)
        // Each bind replaces the click listener. A null item passes the login check and then
        // returns inside praiseReply.
        binding.layoutPraise.setOnClickListener {
            BaseInfo.getInstance(it.context)
                .checkLogin()
                .subscribe { isLogin ->
                    if (isLogin) {
                        praiseReply(binding, item)
                    }
                }
        }
    }

    /**
     * Sets the count with a "点赞" prefix and the list-style icon from the stored praise state. It
     * also installs the login-gated click listener, and praiseComment calls this again after a
     * successful praise.
     */
    private fun bindPraise(k: CommentReplyView, bean: CommentDataListBean) {
        setCountText(k.tvPraise, bean.praiseCount, "点赞")
        k.ivPraise.setImageResource(if (isPraised(bean)) R.drawable.ic_product_detail_comment_praise_selected else R.drawable.ic_product_detail_comment_praise_normal)
        k.llPraise.setOnClickListener {
            BaseInfo.getInstance(it.context)
                .checkLogin()
                .subscribe { isLogin ->
                    if (isLogin) {
                        praiseComment(k, bean)
                    }
                }
        }
    }
}
