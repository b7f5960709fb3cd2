/*
 * Binds chat message rows in an IM chat list and handles taps on them: orders, products, images,
 * video, voice, files, AI-bot replies, evaluations, fast menus and self-service lists. Sending
 * goes through the hosting ImChatActivity. Each outgoing message is built by IMMyMessageHelper,
 * passed to sendMessageContent, then handed to addMsgToList so it shows locally. Order and product
 * rows read OrderCache and ProductCache and draw placeholders on a cache miss. Voice playback runs
 * in a fixed chain: playVoice downloads the file, startVoicePlayback prepares and plays it, and
 * resetVoicePlayback restores the icon and moves auto-play on. Fast-menu tab and banner choices
 * live in fields of this controller, so they survive when a row is rebound.
 */
package com.ch999.imjiuji.controller

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.adapter.ImChattingListBaseAdapter
import com.torvinor.bauhinia.controller.IMAIMessageBinder
import com.torvinor.bauhinia.controller.ImChatItemControllerBase
import com.torvinor.bauhinia.controller.ImOrderReadySendMessageBinder
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBBot
import com.torvinor.bauhinia.db.message.EBComplaints
import com.torvinor.bauhinia.db.message.EBFastMenu
import com.torvinor.bauhinia.db.message.EBFile
import com.torvinor.bauhinia.db.message.EBImage
import com.torvinor.bauhinia.db.message.EBOrder
import com.torvinor.bauhinia.db.message.EBOrderReadySend
import com.torvinor.bauhinia.db.message.EBProduct
import com.torvinor.bauhinia.db.message.EBProductReadySend
import com.torvinor.bauhinia.db.message.EBRebot
import com.torvinor.bauhinia.db.message.EBSelfServiceList
import com.torvinor.bauhinia.db.message.EBVideo
import com.torvinor.bauhinia.db.message.EBVoice
import com.torvinor.bauhinia.db.message.Text
import com.torvinor.bauhinia.helper.IMHelper
import com.blankj.utilcode.util.GsonUtils
import com.ch999.View.ImageGalleryActivity
import com.ch999.commonUI.BaseDialog
import com.ch999.commonUI.DensityUtils
import com.ch999.commonUI.ToastUtils2
import com.ch999.im.imui.databinding.ImChatItemAppraiseDetailBinding
import com.ch999.im.imui.databinding.ImChatItemExpenseBillsBinding
import com.ch999.im.imui.databinding.ImChatItemFileBinding
import com.ch999.im.imui.databinding.ImChatItemLinkBinding
import com.ch999.im.imui.databinding.ImChatItemProductReadySendBinding
import com.ch999.im.imui.databinding.ImChatItemReceiveAimsgBinding
import com.ch999.im.imui.databinding.ImChatItemStorageBinding
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.ch999.im.imui.viewholder.AidesListViewHolder
import com.ch999.im.imui.viewholder.AidesWaitingViewHolder
import com.ch999.im.imui.viewholder.ChatRecordViewHolder
import com.ch999.im.imui.viewholder.ComplaintsViewHolder
import com.ch999.im.imui.viewholder.EvaluateViewHolder
import com.ch999.im.imui.viewholder.FastMenuViewHolder
import com.ch999.im.imui.viewholder.ImViewHolder
import com.ch999.im.imui.viewholder.ImageViewHolder
import com.ch999.im.imui.viewholder.OrderViewHolder
import com.ch999.im.imui.viewholder.ProductReadySendViewHolder
import com.ch999.im.imui.viewholder.ProductViewHolder
import com.ch999.im.imui.viewholder.RecommendOrderViewHolder
import com.ch999.im.imui.viewholder.SelfServiceListViewHolder
import com.ch999.im.imui.viewholder.VideoViewHolder
import com.ch999.im.imui.viewholder.VoiceViewHolder
import com.ch999.im.util.OrderTypeNames
import com.ch999.im.util.ProductTypeNames
import com.ch999.imjiuji.R
import com.ch999.imjiuji.activity.ImChatActivity
import com.ch999.imjiuji.adapter.ImChattingListAdapter
import com.ch999.imjiuji.adapter.SelfServiceListAdapter
import com.ch999.imjiuji.chat.common.util.FileMessageHelper
import com.ch999.imjiuji.fragment.IMFastMenuListFragment
import com.ch999.imjiuji.model.IMMyMessageHelper
import com.ch999.imjiuji.model.IMWelcomeInfoBeanOld
import com.ch999.imjiuji.realm.`object`.IMProductDataBean
import com.ch999.jiujibase.adapter.TableViewPageAdapter
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.util.ChatNavigator
import com.ch999.jiujibase.util.ClipboardUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.lib.common.extension.parseLong
import com.ch999.lib.common.extension.setTextOrHide
import com.ch999.lib.statistics.Statistics2
import com.ch999.statistics.Statistics
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.reflect.TypeToken
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.Tools.LogUtils
import com.gardevex.mylib.Tools.StringUtils2
import com.gardevex.mylib.http.MyHttp
import com.gardevex.mylib.http.iface.DownLoadHandler
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.gardevex.mylib.utils.FileCacheUtil
import com.gardevex.mylib.utils.ImageLoaderHelper

import cache.OrderCache
import cache.ProductCache
import cache.UserInfoStore
import app.im.IMFacade

import java.io.FileInputStream
import java.util.ArrayList
import java.util.HashMap

/**
 * Concrete controller behind ImChatItemControllerBase; every constructor argument except mAdapter,
 * groupId and mIsSingle goes straight to the base. The AI-message members of IMAIMessageBinder are
 * forwarded to aiAnswerHelper, and the ready-to-send order callback comes from
 * ImOrderReadySendMessageBinder.
 */
class ImChatItemController(
    private val mAdapter: ImChattingListAdapter,
    private val mActivity: ImChatActivity,
    private val mDensity: Float,
    private val mLongClickListener: ImChattingListBaseAdapter.ContentLongClickListener,
    localConvId: String,
    private val groupId: Long,
    private val mIsSingle: Boolean,
    private val imUserName: String?,
    dependency: IMChatAdapterDependency?
) : ImChatItemControllerBase(
    mActivity, mDensity, mLongClickListener, localConvId, imUserName, dependency
), ImOrderReadySendMessageBinder, IMAIMessageBinder {

    // 智能客服
    private var selfServiceListAdapter: SelfServiceListAdapter? = null
    /**
     * Built once per controller with the chat's groupId. All AI-answer resolve-state queries,
     * state changes and bindings below are forwarded to this one instance, so its state is shared
     * by every AI row.
     */
    private val aiAnswerHelper = PririlixIMAIMessageBinder(groupId)
    /**
     * Gets the first chance at every bot menu tap in clickableMenuSpanClick, before the type-based
     * handling there runs.
     */
    private val botMenuItemClickListener = PririlixBotMenuItemClickListener(mActivity, groupId)
    /**
     * Index of the fast-menu tab last picked by the user, or -1 when none has been picked yet. It
     * is written by the tab listener and read on each handleFastMenu bind, so the chosen tab is
     * restored when a recycled row is bound again.
     */
    private var tabSelectedIndex = -1
    /**
     * Maps a fast-menu tab index (the i used in handleFastMenu) to the banner index last selected
     * on that tab. The same map is handed to every IMFastMenuListFragment and filled through
     * onBannerSelected.
     */
    private val bannerSelectedIndexMap: MutableMap<Int, Int> = mutableMapOf()

    /**
     * Evaluated inside aiAnswerHelper's scope through with, so the helper's own extension property
     * decides the answer for this bot message.
     */
    override val EBBot.isUnresolved: Boolean
        get() = with(aiAnswerHelper) { this@isUnresolved.isUnresolved }

    override val EBBot.isResolved: Boolean
        get() = with(aiAnswerHelper) { this@isResolved.isResolved }

    /**
     * Pure delegation; the helper owns how the resolve state is stored and redrawn.
     */
    override fun onAIMessageAnswerResolveStateChanged(msg: IMessage, bot: EBBot) {
        aiAnswerHelper.onAIMessageAnswerResolveStateChanged(msg, bot)
    }

    /**
     * position must be a valid index into the adapter's message list, because the message is read
     * before the holder type is checked. Holder types not listed in the when are ignored.
     */
    override fun btnOrTxtClick(viewHolder: ImViewHolder?, position: Int, clickView: View?) {
        val imMsg = mAdapter.getmMsgList()[position]
        when (viewHolder) {
            is VoiceViewHolder -> clickVoice(imMsg, viewHolder, position)
            is ImageViewHolder -> onImageClick(viewHolder, imMsg, clickView)
            is OrderViewHolder -> {
                // Extras are parsed only when present. The cast assumes an order row always
                // carries EBOrder extras; any other type would throw ClassCastException here.
                if (Text.checkIsTextAndExtraNotNull(imMsg)) {
                    (Text.parserExtras(imMsg) as EBOrder).apply {
                        // Navigation needs the order to be in OrderCache already; the link comes
                        // from the cached order, not the message. On a cache miss the tap does
                        // nothing.
                        val cacheOrder = OrderCache.getInstance().getOrder(PririlixCommonUtils.parseLongSafe(orderId))
                        cacheOrder?.apply {
                            RouterHelper.Builder().setUrl(link).setContext(mActivity).navigate()
                        }
                    }
                }
            }
            is ProductViewHolder -> {
                if (Text.checkIsTextAndExtraNotNull(imMsg)) {
                    (Text.parserExtras(imMsg) as EBProduct).apply {
                        // Same rule as orders: the cache is looked up by ppid and productType, and
                        // a miss means no navigation.
                        val cacheProduct = ProductCache.getInstance().getProduct(PririlixCommonUtils.parseLongSafe(ppid), productType)
                        cacheProduct?.apply {
                            RouterHelper.Builder().setUrl(link).setContext(mActivity).navigate()
                        }
                    }
                }
            }
            is VideoViewHolder -> {
                playVideo(imMsg)
            }
        }
    }

    /**
     * Opens the gallery over all chat images, starting at the tapped one. Only taps whose
     * clickView is the image view itself count.
     */
    private fun onImageClick(
        holder: ImageViewHolder,
        message: IMessage,
        clickView: View?
    ) {
        if (holder.ivImage != null) {
            // clickView must be non-null here, because of the !! on it.
            if (clickView!!.id == holder.ivImage.id) {
                if (Text.checkIsTextAndExtraNotNull(message)) {
                    // The getter rebuilds the list from the whole message list on every read, so
                    // it is read once into a local.
                    val imgUrlList = imgUrlList!!
                    var imageIndex = 0
                    // The loop does not break, so the last match wins. For example, if the tapped
                    // src sits at indices 1 and 4, the gallery opens at 4. With no match it opens
                    // at 0.
                    for ((index, s) in imgUrlList.withIndex()) {
                        if (s == (Text.parserExtras(message) as EBImage).src) {
                            imageIndex = index
                        }
                    }
                    ImageGalleryActivity.start(
                        mActivity,
                        imgUrlList,
                        2,
                        imageIndex, ""
                    )
                }
            }
        }
    }

    /**
     * Walks the message list and keeps the non-blank src of each image message. Each one is
     * inserted at the front, so the result is the reverse of chat order: images A, B, C give [C,
     * B, A]. A fresh, non-null list is returned each time.
     */
    override val imgUrlList: ArrayList<String?>?
        get() {
            val imgUrlList = ArrayList<String?>()
            for (imMessage in mAdapter.getmMsgList()) {
                if (Text.checkIsTextAndExtraNotNull(imMessage)) {
                    if ("image" == Text.getMsgType(imMessage)) {
                        if (!StringUtils2.isNullOrWhite((Text.parserExtras(imMessage) as EBImage?)?.src)) {
                            imgUrlList.add(0, (Text.parserExtras(imMessage) as EBImage?)!!.src)
                        }
                    }
                }
            }
            return imgUrlList
        }

    /**
     * Span taps go straight to showChatMenu, which branches on type.
     */
    override fun clickableSpanClick(selection: String, type: Int) {
        showChatMenu(mActivity, selection, type)
    }

    /**
     * 显示长按长按小符号菜单栏
     */
    private fun showChatMenu(context: Context, selection: String, type: Int) {
        // type 1 opens the selection as a link. type 5 whose text contains "人工客服" is sent back as
        // a text message with reply id "0". Every other case opens the dialog.
        if (type == 1) {
            UrlNavigator.openLink(context, selection)
        } else if (type == 5 && selection.contains("人工客服")) {
            sendTextMessage("0", selection)
        } else {
            var dialog = BaseDialog(context)
            var view = LayoutInflater.from(context).inflate(R.layout.dialog_chat_menu, null)
            var mTvCall = view.findViewById<TextView>(R.id.tvCall)!!
            var mTvCopy = view.findViewById<TextView>(R.id.tvCopy)!!
            var mTvCancel = view.findViewById<TextView>(R.id.tvCancel)!!

            // Only type 2 shows the call row, with the phone-number title and a 220dp dialog. All
            // other types get a 100dp dialog with just copy and cancel.
            if (type == 2) {
                var mTvTitle = view.findViewById<TextView>(R.id.tvTitle)!!
                mTvTitle.text = "${selection}\n可能是一个电话号码，您可以";
                (view.findViewById<View>(R.id.layout_for_call)!!).visibility = View.VISIBLE
                dialog.setDialogHeight(DensityUtils.dip2px(context, 220f))
            } else {
                dialog.setDialogHeight(DensityUtils.dip2px(context, 100f))
            }

            // One listener serves all three buttons; onChatMenuItemClick tells them apart by view
            // id.
            var listener =
                View.OnClickListener { v -> onChatMenuItemClick(context,selection, dialog, v) }
            mTvCall.setOnClickListener(listener)
            mTvCopy.setOnClickListener(listener)
            mTvCancel.setOnClickListener(listener)

            // The custom view must be set before createDialog, and showDialog comes last.
            dialog.setCustomView(view)
            dialog.createDialog()
            dialog.showDialog()
        }
    }

    /**
     * Builds a text message where only replyId, replyContent, sender, receiver and groupId vary;
     * the other arguments are fixed. The message returned by sendMessageContent is what gets added
     * to the list.
     */
    private fun sendTextMessage(replyId: String, replyContent: String) {
        val text = IMMyMessageHelper.createTextMessage(
            mActivity, 5, "", "", "", 0L, 0, 0, 0, 0L, "", 0L, "", replyId, 1, replyContent,
            mActivity.getChatSender(), mActivity.getChatReceiver(), groupId
        )
        mActivity.addMsgToList(mActivity.sendMessageContent(text))
    }

    /**
     * Puts s into the chat input and moves the cursor to its end. s must be non-null, because of
     * the !! on its length.
     */
    override fun setRecallTips(s: String?) {
        mActivity.inputPanel!!.etChat.run {
            setText(s)
            mActivity.inputPanel!!.etChat.setSelection(s!!.length)
        }
    }

    /**
     * Call and cancel always close the dialog. Copy closes it only after a copy succeeds.
     */
    private fun onChatMenuItemClick(context: Context, selection: String, dialog: BaseDialog, v: View?) {
        when (v?.id) {
            R.id.tvCall -> {
                StringUtils2.callPhone(context, selection);
                dialog.dismissDialog()
            }
            R.id.tvCopy -> {
                // When ClipboardUtils.canCopy returns false, nothing is copied and the dialog
                // stays open.
                if (ClipboardUtils.canCopy()) {
                    //获取剪贴板管理器：
                    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 创建普通字符型ClipData
                    val mClipData = ClipData.newPlainText("", selection)
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData)
                    ToastUtils2.showToast(context, "复制成功！：${selection}");
                    dialog.dismissDialog()
                }
            }
            R.id.tvCancel -> dialog.dismissDialog()
        }

    }

    /**
     * Same router path as the other in-chat navigation, with the activity as context.
     */
    override fun gotoUrl(url: String) {
        RouterHelper.Builder().setUrl(url).setContext(mActivity).navigate()
    }

    override fun showExpenseBillsData(msg: IMessage, expenseBillsBinding: ImChatItemExpenseBillsBinding) {

    }

    /**
     * Binds only when the extras parse as EBFile; otherwise the binding is not touched.
     */
    override fun showFileData(msg: IMessage, fileBinding: ImChatItemFileBinding) {
        IMFacade.getExtras(msg, EBFile::class.java)?.apply {
            fileBinding.run {
                tvFileName.text = fname
                tvFileSize.text = sizeString
                ivFileType.setImageResource(fileTypeImageResId)
                // Tapping anywhere on the file row opens the file through FileMessageHelper; the
                // clicked view is not used.
                root.setOnClickListener(View.OnClickListener { v ->
                    showFileDataClick(this@apply, v);
                })
            }
        }
    }

    private fun showFileDataClick(file: EBFile, v: View?) {
        FileMessageHelper.openFile(file);
    }

    override fun callMobile(mobile: String) {
        StringUtils2.callPhone(mActivity, mobile)
    }

    override fun bindAIMessage(msg: IMessage, bot: EBBot, binding: ImChatItemReceiveAimsgBinding) {
        aiAnswerHelper.bindAIMessage(msg, bot, binding)
    }

    /**
     * A null ImageView makes this a no-op; a null url is passed through to ImageLoaderHelper.
     */
    override fun loadImage(iv: ImageView?, url: String?) {
        iv ?: return
        ImageLoaderHelper.loadImage(url, iv)
    }

    /**
     * Order of handling: a non-null question is handled and ends the call. Otherwise handleAction
     * runs, and a true result ends the call. Only then is the type switch reached, where unknown
     * types do nothing.
     */
    override fun clickableMenuSpanClick(msg: IMessage, actionBean: EBBot.ActionBean) {
        actionBean.question?.let {
            botMenuItemClickListener.handleQuestionItem(it)
            return
        }
        if (botMenuItemClickListener.handleAction(actionBean)) {
            return
        }
        when(actionBean.type) {
            "msg" -> {
                // Null id or text become "" before sending.
                sendTextMessage(actionBean.id ?: "", actionBean.text ?: "")
            }
            "jump" -> {
                RouterHelper.Builder().setUrl(actionBean.mUrl).setContext(mActivity).navigate()
            }
            "smartMsg" -> {
                mActivity.sendMessageContent(
                    IMMyMessageHelper.createTextMessage(
                        mActivity, 5, "", "", "", 0L, 0, 0, 0, 0L, "", 0L, "",
                        actionBean.id.toString(),
                        3,
                        actionBean.text,
                        mActivity.getChatSender(),
                        mActivity.getChatReceiver(),
                        groupId
                    )
                ).let {
                    mActivity.addMsgToList(it)
                }
            }
            "productOrderMsg" -> {
                // The bot payload carries the product/order type, layer, ppid and the current city
                // id from BaseInfo. The statistics event is reported after the message is added,
                // with nulls replaced by "".
                mActivity.sendMessageContent(
                    IMMyMessageHelper.createTextMessage(
                        mActivity,
                        EBRebot(
                            actionBean.id.toString(),
                            actionBean.text,
                            4,
                            actionBean.productOrderType,
                            actionBean.layer,
                            BaseInfo.getInstance(mActivity).info.cityId,
                            actionBean.ppid
                        ),
                        mActivity.getChatSender(),
                        mActivity.getChatReceiver(),
                        groupId
                    )
                ).run {
                    mActivity.addMsgToList(this)
                    mapOf(
                        "ppid" to (actionBean.ppid ?: ""),
                        "productOrderType" to (actionBean.productOrderType ?: ""),
                        "text" to (actionBean.text ?: "")
                    ).let { Statistics2.reportRaw("productOrderMsgClick", "",
                        "商品参数/促销信息点击", false, it) }
                }
            }
        }

    }

    override fun gotoContactDetail(staffId: String) {
    }

    /**
     * finish only marks the activity for closing, so it is still used as the context for opening
     * the new chat with needReport set.
     */
    override fun jumpToOnlineService() {
        mActivity.finish()
        Bundle().run {
            putBoolean("needReport", true)
            ChatNavigator.openChat(mActivity, "", this, 0L)
        }
    }

    override fun sendMsg(userName: String) {
    }

    override fun showChatRecordData(
        chatRecord: List<String>?,
        holder: ChatRecordViewHolder?
    ) {

    }

    override fun showComplainData(
        complaints: EBComplaints?,
        complaintsViewHolder: ComplaintsViewHolder
    ) {

    }

    override fun showArticleData(msg: IMessage, expenseBillsBinding: ImChatItemLinkBinding) {
    }

    /**
     * Pauses the voice row that was last played, but only when playVoice has recorded both a
     * position and an icon. It then stops any running animation and sets mSetData to true.
     */
    override fun stopMediaPlayer() {
        if (mPosition != -1 && ivVoice != null) {
            pauseVoice(mAdapter.getmMsgList()[mPosition], ivVoice!!)
        }
        mVoiceAnimation?.apply { stop() }
        mSetData = true
    }

    /**
     * Three states. If the activity has no comment list, both layouts are hidden. If a comment
     * matches dialogueId, the evaluated layout is shown. Otherwise the unevaluated layout is shown
     * with a tappable hint.
     */
    override fun showEvaluateData(
        msg: IMessage,
        curState: Int,
        dialogueId: String,
        content: String,
        fromName: String?,
        holder: EvaluateViewHolder
    ) {
        val findUserComment = mActivity.getUserComments()
        if (findUserComment == null) {
            holder.layoutUnevaluated?.visibility = View.GONE
            holder.layoutEvaluated.visibility = View.GONE
        } else {
            var index = -1
            for (i in findUserComment.indices) {
                val userComment = findUserComment[i]
                // A blank dialogueId never matches, so such a row always falls to the unevaluated
                // branch.
                if (!StringUtils2.isNullOrWhite(dialogueId) && dialogueId == userComment.dialogueId.toString()) {
                    index = i
                    break
                }
            }
            if (index != -1) {
                holder.layoutUnevaluated?.visibility = View.GONE
                holder.layoutEvaluated.visibility = View.VISIBLE
            } else {
                holder.layoutUnevaluated?.visibility = View.VISIBLE
                holder.layoutEvaluated.visibility = View.GONE

                // Only "点击这里" inside content is colored. If content lacks it, indexOf gives -1, so
                // start is -1 and end is 3 when passed to applyColorSpan.
                val targetString = "点击这里"
                val start = content.indexOf(targetString)//从0开始
                val end = start + targetString.length

                holder.tvEvaluateTip.text = UiHelper.applyColorSpan(
                    content, ContextCompat.getColor(mActivity, R.color.es_red1), start, end
                )

                // The whole hint text opens the evaluation dialog for this message, not just the
                // colored part.
                holder.tvEvaluateTip.setOnClickListener {
                    mActivity.showEvaluateDialog(msg)
                }

                // The nickname is shown only for incoming messages in group chats. Its text is set
                // only when UserInfoStore has the sender.
                if (!msg.isOutgoing && !mIsSingle) {
                    holder.tvNickname!!.visibility = View.VISIBLE
                    UserInfoStore.getInstance().getUserInfo(msg.sender, "")?.apply {
                        holder.tvNickname!!.text = nickname
                    }
                }
            }
        }
    }

    override fun showStorageData(msg: IMessage, storageBinding: ImChatItemStorageBinding) {
    }

    /**
     * A cached order gets full details. A miss shows the type name and order id from the message,
     * with gray blocks for price and name.
     */
    override fun showOrderData(ebOrder: EBOrder, holder: OrderViewHolder?) {
        holder ?: return
        OrderCache.getInstance().getOrder(ebOrder.orderId.parseLong())?.let {
            holder.tvOrderTitle.text =
                if (it.oderName?.name.isNullOrEmpty()) "订单" else it.oderName?.name
            holder.tvOrderNumber.text = "订单号：${it.id}"
            holder.tvOrderPrice.text = "¥${PririlixCommonUtils.getDisplayPrice(it.price.toString())}"
            // Backgrounds are cleared because a recycled holder may still carry the gray
            // placeholder set in the miss branch below.
            holder.tvOrderPrice.background = null
            holder.tvOrderName.text = it.name
            holder.tvOrderName.background = null
            ImageLoaderHelper.loadImageOrDefault(it.imagePath, holder.ivOrderImage, R.mipmap.default_log)
        } ?: kotlin.run {
            holder.tvOrderTitle.text = OrderTypeNames.orderTypeToName(ebOrder.orderType)
            holder.tvOrderNumber.text = "订单号：${ebOrder.orderId}"
            holder.tvOrderPrice.text = ""
            holder.tvOrderPrice.setBackgroundResource(R.color.c_bg_f5f5f5_day_night)
            holder.tvOrderName.text = ""
            holder.tvOrderName.setBackgroundResource(R.color.c_bg_f5f5f5_day_night)
            holder.ivOrderImage.setImageResource(R.mipmap.default_log)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showProductData(
        productA_systemRecordId: Long,
        productA_type: String?,
        productA: ProductViewHolder?
    ) {
        // Same cache-or-placeholder pattern as orders, keyed by record id and type. A miss shows
        // "加载中" and a transparent image.
        productA ?: return
        ProductCache.getInstance().getProduct(productA_systemRecordId, productA_type)?.also {
            productA.apply {
                tvProductName.text = it.name
                tvProductDesc.text = it.description
                tvProductPrice.text = "¥${PririlixCommonUtils.getDisplayPrice(it.price.toString())}"
                productTypeView().text = ProductTypeNames.productTypeNameById(it.productType)
                ImageLoaderHelper.loadImage(it.imagePath, ivProductImage)
            }
        } ?: run {
            productA.apply {
                tvProductName.text = "加载中"
                tvProductDesc.text = ""
                tvProductPrice.text = ""
                productTypeView().text = ""
                ivProductImage.setImageResource(R.color.transparent)
            }
        }
    }

    /**
     * Records mPosition and ivVoice first, so stopMediaPlayer can pause this row later. The
     * auto-play steps run only while autoPlay is set. The audio is then downloaded to the cache
     * path as "<uuid>.amr", and playback starts from the downloaded path.
     */
    override fun playVoice(
        position: Int,
        viewHolder: VoiceViewHolder?,
        isSend: Boolean
    ) {
        mPosition = position
        this.ivVoice = viewHolder!!.ivVoiceIcon
        val imMsg = mAdapter.getmMsgList()[position]
        if (autoPlay) {
            imMsg.listened = true
            mActivity.markMessageListened(imMsg)
            // The read receipt is the uuid followed by a comma; a uuid "abc" sends "abc,".
            val sb: StringBuilder = StringBuilder(imMsg.uuid)
            sb.append(",")
            mActivity.sendReadRtMsg(sb)
            viewHolder.ivUnreadDot!!.visibility = View.GONE
            if (mVoiceAnimation != null) {
                mVoiceAnimation!!.stop()
                mVoiceAnimation = null
            }
            // The icon is switched first so its drawable can be cast to AnimationDrawable; that
            // cast needs this resource to be an animation drawable.
            viewHolder.ivVoiceIcon.setImageResource(R.drawable.jmui_voice_receive) //切换图片,取得background
            mVoiceAnimation = viewHolder.ivVoiceIcon.drawable as AnimationDrawable // 通过img获取播放动画
        }
        // reset runs before the download is started, so the setDataSource call in
        // startVoicePlayback follows it.
        mp!!.reset()
        if (Text.checkIsTextAndExtraNotNull(imMsg)) {
            MyHttp.download(
                (Text.parserExtras(imMsg) as EBVoice).src,
                FileCacheUtil.getCachePath(mActivity) + imMsg.uuid + ".amr",
                object : DownLoadHandler {
                    // Failure only shows a toast; mPosition, ivVoice and the animation set above
                    // stay as they are.
                    override fun onFailure(throwable: Throwable) {
                        DensityUtils.toast(mActivity, "语音下载失败")
                    }

                    override fun onProgress(i: Int) {
                    }

                    override fun onSuccess(s: String) {
                        startVoicePlayback(s, viewHolder, isSend, position)
                    }
                })
        }
    }

    /**
     * The gallery gets a one-item list holding the poster, index 0, and the video src as the last
     * argument.
     */
    private fun playVideo(message: IMessage) {
        if (Text.checkIsTextAndExtraNotNull(message)) {
            (Text.parserExtras(message) as EBVideo).apply {
                val mVideoPics = arrayListOf<String>()
                mVideoPics.add(poster)
                ImageGalleryActivity.start(
                    mActivity,
                    mVideoPics,
                    3, 0, src
                )
            }
        }
    }

    override fun showAppraiseData(
        msg: IMessage,
        complaintsViewHolder: ImChatItemAppraiseDetailBinding
    ) {

    }

    /**
     * Opens the downloaded file and passes its descriptor as the data source. It then picks the
     * stream, prepares, and registers the prepared and completion listeners. The stream field and
     * descriptor field are kept on the base, not locally.
     */
    private fun startVoicePlayback(
        filePath: String,
        viewHolder: VoiceViewHolder,
        isSend: Boolean,
        position: Int
    ) {
        try {
            mFIS = FileInputStream(filePath)
            mFD = mFIS!!.fd
            mp?.setDataSource(mFD)
            // With mIsEarPhoneOn the voice-call stream is used, otherwise the music stream.
            if (mIsEarPhoneOn) {
                mp?.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
            } else {
                mp?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            }
            mp?.prepare()
            mp?.setOnPreparedListener { mp ->
                mVoiceAnimation!!.start()
                mp.start()
            }
            // On completion, resetVoicePlayback restores the icon and decides whether auto-play
            // goes on.
            mp?.setOnCompletionListener { mp -> resetVoicePlayback(mp, viewHolder, isSend, position) }
        } catch (e: Exception) {
            // Any exception is only printed; no message is shown and the icon is not reset.
            e.printStackTrace()
        }
    }

    private fun resetVoicePlayback(
        mp: MediaPlayer,
        viewHolder: VoiceViewHolder?,
        isSend: Boolean,
        position: Int
    ) {
        try {
            mVoiceAnimation!!.stop()
            mp.reset()
            mSetData = false
            // Outgoing rows go back to the send icon and incoming rows to the receive icon.
            if (isSend) {
                viewHolder?.apply {
                    ivVoiceIcon?.setImageResource((R.mipmap.send_3))
                }
            } else {
                viewHolder?.apply { ivVoiceIcon?.setImageResource((R.mipmap.receive_3)) }
            }
            // mIndexList holds the positions still queued for auto-play. With [3, 7] and 3
            // finishing, i is 0 and 1 < 2, so the list is refreshed and 3 is removed, leaving [7].
            // When 7 finishes, i is 0 and 1 >= 1, so autoPlay is cleared and 7 is removed. A
            // position missing from a non-empty list refreshes the list and returns before
            // removal.
            if (autoPlay) {
                val i = mIndexList!!.indexOf(position)
                if (i + 1 >= mIndexList!!.size) {
                    autoPlay = false
                } else {
                    mAdapter.notifyDataSetChanged()
                }
                if (i < 0) return
                mIndexList!!.removeAt(i)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun showResendDialog(holder: ImViewHolder, msg: IMessage) {
        mAdapter.showResendDialog(holder, msg)
    }

    /**
     * The order id is parsed from the item's id. Removal runs only when removeOnClickAction is
     * set.
     */
    override fun onClickOrderReadySend(item: EBOrderReadySend) {
        mActivity.sendOrderMessage(EBOrder(item.id.parseLong(), item.orderTypeCode))
        if (item.removeOnClickAction)
            // && binds tighter than ||. A message is removed when its receiver and direction both
            // match the item, or when the item is incoming and the message's sender equals the
            // item's receiver.
            mActivity.removeMatchedMessages { msg: IMessage ->
                msg.receiver == item.receiver && msg.isOutgoing == item.isOutgoing ||
                    (!item.isOutgoing && msg.sender == item.receiver)
            }
    }

    override fun showOrderData(orderId: Long, holder: OrderViewHolder?) {
    }

    /**
     * Always shows the tabbed layout and hides the legacy one, even when the extras are missing.
     * The questions JSON becomes one tab and one IMFastMenuListFragment per category. The
     * advertise JSON fills the banner image.
     */
    override fun handleFastMenu(msg: IMessage, holder: FastMenuViewHolder) {
        holder.layoutLegacyMenu.visibility = View.GONE
        holder.layoutMenuTabs.visibility = View.VISIBLE
        if (Text.checkIsTextAndExtraNotNull(msg) && Text.parserExtras(msg) is EBFastMenu) {
            val extrasBean = Text.parserExtras(msg) as EBFastMenu
            val questions: String = extrasBean.questions
            val advertise: String = extrasBean.advertise
            // The TypeToken keeps the generic List element type, which Gson needs to build
            // QuestionsBean items.
            val questionsBeans: List<IMWelcomeInfoBean.QuestionsBean> = GsonUtils.fromJson(
                questions,
                object : TypeToken<List<IMWelcomeInfoBean.QuestionsBean>>() {}.type
            )
            val advertiseBean: IMWelcomeInfoBean.AdvertiseBean = GsonUtils.fromJson(
                advertise,
                IMWelcomeInfoBean.AdvertiseBean::class.java
            )
            ImageLoaderHelper.loadImage(advertiseBean.imgUrl, holder.ivAdvertise)
            val valueStr = "value"
            holder.ivAdvertise.setOnClickListener {
                val map = HashMap<String, String>()
                map["tag"] = "intelligentAD"
                map["name"] = "智能客服广告位"
                // Ad type 1 with a link navigates, and ad type 0 with content sends that content
                // as a chat text. Any other case records the click without a value key.
                if (advertiseBean.type == 1 && !StringUtils2.isNullOrWhite(advertiseBean.imgJumpLink)) {
                    map[valueStr] = advertiseBean.imgJumpLink
                    RouterHelper.Builder().setUrl(advertiseBean.imgJumpLink).setContext(mActivity).navigate()
                } else if (advertiseBean.type == 0 && !StringUtils2.isNullOrWhite(advertiseBean.content)) {
                    mActivity.sendTextMsg(advertiseBean.content)
                    map[valueStr] = advertiseBean.content
                }
                Statistics.getInstance().recordClickView(mActivity, "智能客服广告位", map)
            }
            val titles: MutableList<String> = ArrayList()
            val fragments: MutableList<Fragment> = ArrayList()
            // The loop index i is both the fragment's tab index and its key in
            // bannerSelectedIndexMap.
            for (i in questionsBeans.indices) {
                val questionsBean = questionsBeans[i]
                val categoryName: String = questionsBean.categoryName
                titles.add(categoryName)
                val questionItemsJson: String = GsonUtils.toJson(questionsBean.questionItems)
                val fragment = IMFastMenuListFragment.newInstance(questionItemsJson, i, bannerSelectedIndexMap)
                if (fragment != null) {
                    fragment.setOnFastMenuListener(object : IMFastMenuListFragment.OnFastMenuListener {
                        override fun onItemClick(itemBean: IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean) {
                            val map = HashMap<String, String>()
                            map["tag"] = "intelligentConfig"
                            map["name"] = "智能客服配置"
                            // Item type 1 navigates to content as a URL. Type 2 sends the title as
                            // a message carrying questionId. Type 3 opens the order popup for
                            // "myOrder" or browse history for "browseMsg". Every tap is recorded.
                            if (itemBean.type == 1 && !StringUtils2.isNullOrWhite(itemBean.content)) {
                                RouterHelper.Builder().setUrl(itemBean.content).setContext(mActivity).navigate()
                                map["value"] = itemBean.content
                            } else if (itemBean.type == 2) {
                                mActivity.addMsgToList(
                                    mActivity.sendMessageContent(
                                        IMMyMessageHelper.createTextMessage(
                                            mActivity, 5, "", "", "", 0L, 0, 0, 0, 0L, "", 0L, "",
                                            itemBean.questionId, 2, itemBean.title,
                                            mActivity.getChatSender(), mActivity.getChatReceiver(), groupId
                                        )
                                    )
                                )
                                map["value"] = itemBean.questionId
                            } else if (itemBean.type == 3) {
                                if (itemBean.content == "myOrder") {
                                    mActivity.showOrderPopup("", 0)
                                } else if (itemBean.content == "browseMsg") {
                                    mActivity.showBrowseHistory()
                                }
                            }
                            Statistics.getInstance().recordClickView(mActivity, "智能客服配置", map)
                        }

                        // Saves the banner choice per tab, so a new fragment built on a later bind
                        // can read it back.
                        override fun onBannerSelected(position: Int, selectedIndex: Int) {
                            bannerSelectedIndexMap[position] = selectedIndex
                        }
                    })
                    fragments.add(fragment)
                }
            }
            // A new adapter and a new set of fragments are created on every bind, using the
            // activity's fragment manager.
            val adapter = TableViewPageAdapter(mActivity.supportFragmentManager, fragments, titles)
            holder.viewPager.adapter = adapter
            holder.viewPager.currentItem = 0
            holder.tabLayout.setViewPager(holder.viewPager)
            // Setting the limit to the fragment count keeps every tab page alive.
            holder.viewPager.offscreenPageLimit = fragments.size
            // Restores the last tab the user picked, or falls back to the first tab when none was
            // picked.
            val index = tabSelectedIndex
            if (index != -1) {
                holder.tabLayout.setCurrentTab(index)
            } else {
                holder.tabLayout.setCurrentTab(0)
            }
            // Only a new selection is stored; reselecting the current tab does nothing.
            holder.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabReselect(i: Int) {
                }

                override fun onTabSelect(i: Int) {
                    tabSelectedIndex = i
                }
            })
        } else {
            // Missing or non-fast-menu extras are only logged; the row keeps whatever it had.
            LogUtils.log(IMHelper.IMOA_LOG_TAG, "消息体缺失")
        }
    }

    /**
     * 旧版快捷菜单：推荐、活动配置和功能入口
     */
    private fun handleFastMenuLegacy(msg: IMessage, holder: FastMenuViewHolder) {
        // Legacy layout, built in this order: an optional recommend block, one image view per
        // activity config, then one row per action. Each part links through the router.
        if (Text.checkIsTextAndExtraNotNull(msg) && Text.parserExtras(msg) is EBFastMenu) {
            val extrasBean = Text.parserExtras(msg) as EBFastMenu
            val activityConfigs: String = extrasBean.activityConfigs
            val actions: String = extrasBean.actions
            val recommends: String = extrasBean.recommends
            // Cleared first, so rebinding a recycled holder does not stack a second copy of the
            // views.
            holder.llFastMenu.removeAllViews()
            val recommendList: List<IMWelcomeInfoBean.MainMenusBean>? = GsonUtils.fromJson(
                recommends,
                object : TypeToken<List<IMWelcomeInfoBean.MainMenusBean>>() {}.type
            )
            // The recommend block is added only when the parsed list is non-null and non-empty.
            if (!recommendList.isNullOrEmpty()) {
                val view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.im_item_chat_fastmenu_recommand, holder.llFastMenu, false)
                val itemsLayout: ViewGroup = view.findViewById<LinearLayout>(R.id.icfo_recommand_items)!!
                // Each recommend line is 25dp tall, with 10dp start padding, 5dp end padding and a
                // right arrow of size 14.
                val paddingStart = DensityUtils.dip2px(mActivity, 10f)
                val paddingEnd = DensityUtils.dip2px(mActivity, 5f)
                val itemHeight = DensityUtils.dip2px(mActivity, 25f)
                for (bean in recommendList) {
                    val textView = TextView(mActivity)
                    textView.text = bean.text
                    textView.setTextColor(mActivity.resources.getColor(R.color.dark))
                    textView.textSize = 10f
                    textView.setSingleLine(true)
                    textView.gravity = Gravity.CENTER_VERTICAL
                    textView.setCompoundDrawables(
                        null, null,
                        UiHelper.getBoundedDrawable(mActivity, R.mipmap.ic_new_arrow_right, 14), null
                    )
                    textView.setPadding(paddingStart, 0, paddingEnd, 0)
                    textView.setOnClickListener {
                        RouterHelper.Builder().setUrl(bean.murl).setContext(mActivity).navigate()
                    }
                    itemsLayout.addView(textView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight))
                }
                holder.llFastMenu.addView(view)
            }
            // The parsed list is looped over directly, with no null or empty check before
            // iteration.
            for (bean in GsonUtils.fromJson<List<IMWelcomeInfoBeanOld.ActivityConfigsBean>>(
                activityConfigs,
                object : TypeToken<List<IMWelcomeInfoBeanOld.ActivityConfigsBean>>() {}.type
            )) {
                val view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.im_item_chat_fastmenu_one, holder.llFastMenu, false)
                val image = view.findViewById<ImageView>(R.id.icfo_image)!!
                ImageLoaderHelper.loadImage(bean.image, image)
                image.setOnClickListener {
                    RouterHelper.Builder().setUrl(bean.link).setContext(mActivity).navigate()
                }
                holder.llFastMenu.addView(view)
            }
            for (bean in GsonUtils.fromJson<List<IMWelcomeInfoBeanOld.ActionsBean>>(
                actions,
                object : TypeToken<List<IMWelcomeInfoBeanOld.ActionsBean>>() {}.type
            )) {
                val view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.im_item_chat_fastmenu_two, holder.llFastMenu, false)
                // Unlike the two TextViews below, the image lookup has no !!, and the result goes
                // straight to ImageLoaderHelper.
                val image = view.findViewById<ImageView>(R.id.icft_image)
                val title = view.findViewById<TextView>(R.id.icft_tv1)!!
                val description = view.findViewById<TextView>(R.id.icft_tv2)!!
                ImageLoaderHelper.loadImage(bean.image, image)
                title.text = bean.title
                description.text = bean.description
                view.setOnClickListener {
                    RouterHelper.Builder().setUrl(bean.link).setContext(mActivity).navigate()
                }
                holder.llFastMenu.addView(view)
            }
            return
        }
        LogUtils.log(IMHelper.IMOA_LOG_TAG, "消息体缺失")
    }

    /**
     * Binds only when the extras parse as EBProductReadySend; otherwise it only logs.
     */
    override fun handleProductReadySend(msg: IMessage, holder: ProductReadySendViewHolder) {
        if (Text.checkIsTextAndExtraNotNull(msg) && Text.parserExtras(msg) is EBProductReadySend) {
            (Text.parserExtras(msg) as EBProductReadySend).let {
                bindProductReadySend(it, holder.binding)
            }
        } else {
            LogUtils.log(IMHelper.IMOA_LOG_TAG, "消息体缺失")
        }
    }

    /**
     * One SelfServiceListAdapter is created on the first non-empty list and reused for every later
     * self-service row. Its click listener is therefore set only once. Each bind reattaches it to
     * this holder's RecyclerView and replaces its data with setList.
     */
    override fun handleSelfServiceList(msg: IMessage, holder: SelfServiceListViewHolder) {
        if (Text.checkIsTextAndExtraNotNull(msg) && Text.parserExtras(msg) is EBSelfServiceList) {
            (Text.parserExtras(msg) as EBSelfServiceList).let {
                GsonUtils.fromJson<List<IMWelcomeInfoBean.FunctionConfigsBean>>(
                    it.functionConfigs,
                    object : TypeToken<List<IMWelcomeInfoBean.FunctionConfigsBean>>() {}.type
                ).let {list ->
                    if (list.isNotEmpty()) {
                        if (selfServiceListAdapter == null) {
                            selfServiceListAdapter = SelfServiceListAdapter(list.toMutableList())
                            selfServiceListAdapter?.setOnItemClickListener { adapter, view, position ->
                                selfServiceListAdapter?.getItem(position)?.let { item ->
                                    if (item.configType == 1 && item.jumpLink != null && item.jumpLink.isNotEmpty()) {
                                        RouterHelper.Builder().setUrl(item.jumpLink).setContext(mActivity).navigate()
                                    } else if (item.configType == 2) {
                                        mActivity.showOrderPopup("", item.popupType)
                                    }
                                    Statistics2.reportEvent("selfService", item.title, "自助服务点击", false)
                                }
                            }
                        }
                        holder.rvSelfService.adapter = selfServiceListAdapter
                        selfServiceListAdapter?.setList(list)
                    }
                }
            }
        } else {
            LogUtils.log(IMHelper.IMOA_LOG_TAG, "消息体缺失")
        }
    }

    override fun handleAidesList(msg: IMessage, holder: AidesListViewHolder) {
    }

    override fun handlePerfectOrder(msg: IMessage, holder: RecommendOrderViewHolder) {
    }

    override fun handleAidesWaiting(msg: IMessage, holder: AidesWaitingViewHolder) {
    }

    /**
     * 绑定商品消息
     */
    private fun bindProductReadySend(
        item: EBProductReadySend,
        binding: ImChatItemProductReadySendBinding
    ) {
        // The product image is loaded only when imagePath is non-empty.
        if (item.imagePath.isNullOrEmpty().not()) ImageLoaderHelper.loadImage(
            item.imagePath,
            binding.ivProduct
        )
        binding.tvProductName.text = item.name
        // The type line gets "商品类型：<name>", except when the name is "商品", in which case null is
        // passed to setTextOrHide.
        binding.tvProductType.setTextOrHide(
            ProductTypeNames.productTypeNameById(item.productType).takeIf { it != "商品" }?.let { "商品类型：$it" }
        )
        binding.tvProductPrice.text = "¥ ${PririlixCommonUtils.getDisplayPrice(item.price)}"
        // The send tap copies the item into an IMProductDataBean and posts it on the BusProvider
        // bus as the event's object. It then saves the bean into ProductCache, so showProductData
        // can later find it, and reports a statistics event with ppid, name and type.
        binding.tvSend.setOnClickListener {
            IMProductDataBean().apply {
                ppid = item.ppid.toInt()
                link = item.link
                imagePath = item.imagePath
                name = item.name
                price = PririlixCommonUtils.parseDoubleSafe(item.price)
                productType = item.productType
                BusEvent().run {
                    setAction(196705)
                    setObject(this@apply)
                    BusProvider.getInstance().post(this)
                }
                ProductCache.getInstance().saveProduct(this)

                mapOf(
                    "ppid" to ppid.toString(),
                    "productName" to name,
                    "productType" to productType
                ).let {
                    Statistics2.reportRaw(
                        "sendProductLink", "", "发送商品链接", false, it
                    )
                }
            }
        }
    }
}
