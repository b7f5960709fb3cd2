package com.torvinor.bauhinia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvinor.bauhinia.controller.ImChatItemControllerBase
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.Headline
import com.torvinor.bauhinia.db.message.Notification
import com.torvinor.bauhinia.db.message.Text
import com.torvinor.bauhinia.db.message.TimeBase
import com.torvinor.imkit.R
import com.ch999.im.imui.viewholder.AIMsgViewHolder
import com.ch999.im.imui.viewholder.AidesListViewHolder
import com.ch999.im.imui.viewholder.AidesWaitingViewHolder
import com.ch999.im.imui.viewholder.AppraiseViewHolder
import com.ch999.im.imui.viewholder.ArticleViewHolder
import com.ch999.im.imui.viewholder.BotMenuViewHolder
import com.ch999.im.imui.viewholder.BusinessCardViewHolder
import com.ch999.im.imui.viewholder.ChatRecordViewHolder
import com.ch999.im.imui.viewholder.ChatVideoOrVoiceViewHolder
import com.ch999.im.imui.viewholder.ComplaintsViewHolder
import com.ch999.im.imui.viewholder.EvaluateViewHolder
import com.ch999.im.imui.viewholder.ExpenseBillsViewHolder
import com.ch999.im.imui.viewholder.FastMenuViewHolder
import com.ch999.im.imui.viewholder.FileViewHolder
import com.ch999.im.imui.viewholder.ImViewHolder
import com.ch999.im.imui.viewholder.ImageViewHolder
import com.ch999.im.imui.viewholder.NewMsgLineViewHolder
import com.ch999.im.imui.viewholder.NoticationViewHolder
import com.ch999.im.imui.viewholder.OfflineTipViewHolder
import com.ch999.im.imui.viewholder.OrderReadySendViewHolder
import com.ch999.im.imui.viewholder.OrderViewHolder
import com.ch999.im.imui.viewholder.ProductReadySendViewHolder
import com.ch999.im.imui.viewholder.ProductViewHolder
import com.ch999.im.imui.viewholder.RecallMsgViewHolder
import com.ch999.im.imui.viewholder.RecommendOrderViewHolder
import com.ch999.im.imui.viewholder.SelfServiceListViewHolder
import com.ch999.im.imui.viewholder.StorageViewHolder
import com.ch999.im.imui.viewholder.TextViewHolder
import com.ch999.im.imui.viewholder.TimeBaseViewHolder
import com.ch999.im.imui.viewholder.VideoViewHolder
import com.ch999.im.imui.viewholder.VoiceViewHolder
import com.ch999.im.message.MessageTypeRegistry
import app.util.DensityUtils

/**
 * Maps each chat message to a view type from its recall state, extras type and direction, and runs
 * the shared binding steps around the subclass's bindViewHolder.
 */
abstract class ImChattingListBaseAdapter(val context: Context) : RecyclerView.Adapter<ImViewHolder>() {
    private var TYPE_SEND_TXT = 0x00
    private val TYPE_RECEIVE_TXT = 0x01
    private val TYPE_SEND_IMAGE = 0x02
    private val TYPE_RECEIVER_IMAGE = 0x03
    private val TYPE_SEND_FILE = 0x04
    private val TYPE_RECEIVE_FILE = 0x05
    private val TYPE_SEND_VOICE = 0x06
    private val TYPE_RECEIVER_VOICE = 0x07
    private val TYPE_SEND_LOCATION = 0x08
    private val TYPE_RECEIVER_LOCATION = 0x09
    private val TYPE_NOTIFICATION = 0x0a
    private val TYPE_SEND_VIDEO = 0x0b
    private val TYPE_RECEIVE_VIDEO = 0x0c
    private val TYPE_CUSTOM_TXT = 0x0d
    private val TYPE_SEND_ORDER = 0x0e
    private val TYPE_RECEIVER_ORDER = 0x0f
    private val TYPE_SEND_PRODUCT = 0x10
    private val TYPE_RECEIVER_PRODUCT = 0x11
    private val TYPE_EVALUATE = 0x12
    private val TYPE_HIDE_MSG = 0x13
    private val TYPE_AI_MSG = 0x14
    private val TYPE_OFFLINE_TIP = 0x15
    private val TYPE_FAST_MENU = 0x16
    private val TYPE_TIME_BASE = 0x17//时间基线
    private val TYPE_RECALL_MSG = 0x18//撤回
    private val TYPE_CHAT_NOTICE_RECEIVER = 0x19
    private val TYPE_CHAT_NOTICE_SEND = 0x1a
    private val TYPE_SEND_BUSINESS_CARD = 0x1b
    private val TYPE_RECEIVER_BUSINESS_CARD = 0x1c
    private val TYPE_SEND_CHAT_RECORD = 0x1d
    private val TYPE_RECEIVER_CHAT_RECORD = 0x1e
    private val TYPE_NEW_MSG_LINE = 0x1f

    private val TYPE_AIDES_LIST = 0x20
    private val TYPE_RECEIVER_PERFECT_ORDER = 0x21
    private val TYPE_RECEIVER_WAITING = 0x22
    private val TYPE_SEND_COMPLAINTS = 0x23
    private val TYPE_RECEIVER_COMPLAINTS = 0x24
    private val TYPE_SELF_SERVICE_LIST = 0x25
    private val TYPE_SEND_APPRAISE = 0x26
    private val TYPE_RECEIVER_APPRAISE = 0x27
    private val TYPE_SEND_EXPENSE_BILLS = 0x28
    private val TYPE_RECEIVER_EXPENSE_BILLS = 0x29

    private val TYPE_PRODUCT_READY_SEND = 0x2a
    private val TYPE_BOT_MENU = 0x2b
    private val TYPE_SEND_ARTICLE = 0x2c
    private val TYPE_RECEIVE_ARTICLE = 0x2d
    private val TYPE_SEND_STORAGE = 0x2e
    private val TYPE_RECEIVE_STORAGE = 0x2f
    private val TYPE_ORDER_READY_SEND = 0x32

    // 加载消息状态
    var isLoadEarliering: Boolean = false
    var isLoadLatering: Boolean = false

    abstract fun bindViewHolder(msg: IMessage, holder: ImViewHolder, position: Int)
    abstract fun getChatItemController(): ImChatItemControllerBase
    /**
     * return features dependencies when call sub-adapter's method
     */
    protected abstract val dependency: IMChatAdapterDependency?

    abstract fun getmMsgList(): List<IMessage>

    abstract fun setLocalConvId(localConvId: String)
    abstract fun updateData()
    abstract fun updateData(position: Int, count: Int)
    abstract fun showResendDialog(holder: ImViewHolder, msg: IMessage)
    protected abstract fun addLoadEarlierItem()
    protected abstract fun removeLoadEarlierItem()
    abstract fun addLoadLaterItem()
    abstract fun removeLoadLaterItem()

    /**
     * 屏蔽聊天邀请消息
     */
    protected abstract fun filterMsgChatInvite()

    // 多选状态
    var isSelectMode = false
    /**
     * getChatItemController is called at most once, on first access; later reads reuse that
     * controller.
     */
    val itemController : ImChatItemControllerBase by lazy {
        getChatItemController()
    }

    private val mInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * The view's tag must hold the item position as an Int. A null tag skips the callback, but the
     * long click is still consumed, and a tag of any other type throws ClassCastException at the
     * cast.
     */
    abstract class ContentLongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            val itemPosition = v.tag
            itemPosition?.let {
                onContentLongClick(it as Int, v)
            }
            return true
        }

        abstract fun onContentLongClick(position: Int, view: View)

    }


    /**
     * The invite filter runs before the size is read so the count matches the filtered list. It
     * runs on every call, and RecyclerView calls this often.
     */
    override fun getItemCount(): Int {
        filterMsgChatInvite()
        return getmMsgList().size
    }

    /**
     * The id is the position, so it names a slot in the list, not a message; it changes for every
     * item after an insert or removal.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Order matters: a recalled message (msgStats 2) wins over every other check, so its extras
     * and content class are never looked at.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = 0
        val messageContent = getmMsgList()[position]
        if (messageContent.msgStats == 2) {
            // 撤回的消息
            viewType = TYPE_RECALL_MSG
            return viewType
        }
        if (Text.checkIsTextAndExtraNotNull(messageContent)) {
            val exBean = Text.parserExtras(messageContent)
            val exType = exBean?.type
            viewType = if ("text" == exType) {
                if (messageContent.isOutgoing) TYPE_SEND_TXT else TYPE_RECEIVE_TXT
            } else if ("image" == exType) {
                if (messageContent.isOutgoing) TYPE_SEND_IMAGE else TYPE_RECEIVER_IMAGE
            } else if ("voice" == exType) {
                if (messageContent.isOutgoing) TYPE_SEND_VOICE else TYPE_RECEIVER_VOICE
            } else if ("file" == exType) {
                if (messageContent.isOutgoing) TYPE_SEND_FILE else TYPE_RECEIVE_FILE
            }else if ("article" == exType) {
                if (messageContent.isOutgoing) TYPE_SEND_ARTICLE else TYPE_RECEIVE_ARTICLE
            }else if ("video" == exType) {
                if (messageContent.isOutgoing) TYPE_SEND_VIDEO else TYPE_RECEIVE_VIDEO
            } else if ("order" == exType) {
                if (messageContent.isOutgoing) TYPE_SEND_ORDER else TYPE_RECEIVER_ORDER
            } else if ("product" == exType) {
                if (messageContent.isOutgoing) TYPE_SEND_PRODUCT else TYPE_RECEIVER_PRODUCT
            } else if ("notice" == exType) {
                TYPE_NOTIFICATION
            } else if ("evaluate" == exType) {
                TYPE_EVALUATE
            }else if ("bot" == exType) {
                TYPE_AI_MSG
            }else if ("botMenu" == exType) {
                TYPE_BOT_MENU
            }else if ("rebot" == exType) {
                if (messageContent.isOutgoing) TYPE_SEND_TXT else TYPE_RECEIVE_TXT
            }else if ("offline" == exType) {
                TYPE_OFFLINE_TIP
            }else if ("fastMenu" == exType) {
                TYPE_FAST_MENU
            }else if ("aidesList" == exType) {
                TYPE_AIDES_LIST
            }else if ("selfServiceList" == exType) {
                TYPE_SELF_SERVICE_LIST
            }else if ("videoChat" == exType) {
                if (messageContent.isOutgoing) TYPE_CHAT_NOTICE_SEND else TYPE_CHAT_NOTICE_RECEIVER
            }else if ("businessCard" == exType) {
                if (messageContent.isOutgoing) TYPE_SEND_BUSINESS_CARD else TYPE_RECEIVER_BUSINESS_CARD
            }else if ("chatRecord" == exType) {
                if (messageContent.isOutgoing) TYPE_SEND_CHAT_RECORD else TYPE_RECEIVER_CHAT_RECORD
            }else if ("perfectOrder" == exType) {
                TYPE_RECEIVER_PERFECT_ORDER
            }else if ("waiting" == exType) {
                TYPE_RECEIVER_WAITING
            }else if ("complaints" == exType) {
                if (messageContent.isOutgoing) TYPE_SEND_COMPLAINTS else TYPE_RECEIVER_COMPLAINTS
            }else if ("evaluateNews" == exType) {
                if (messageContent.isOutgoing) TYPE_SEND_APPRAISE else TYPE_RECEIVER_APPRAISE
            }else if ("caiwuApply" == exType) {
                if (messageContent.isOutgoing) TYPE_SEND_EXPENSE_BILLS else TYPE_RECEIVER_EXPENSE_BILLS
            }else if ("productReadySend" == exType) {
                TYPE_PRODUCT_READY_SEND
            }else if ("orderReadySend" == exType) {
                TYPE_ORDER_READY_SEND
            }else if ("storage" == exType) {
                if (messageContent.isOutgoing) TYPE_SEND_STORAGE else TYPE_RECEIVE_STORAGE
            }
            else {
                // 其它类型由注册的消息类型决定，没有则按文本处理
                val registeredType = MessageTypeRegistry.getViewType(exType, messageContent.isOutgoing)
                // With no registered type for this extras type, the message falls back to the text
                // layout for its direction rather than failing.
                registeredType ?: if (messageContent.isOutgoing) TYPE_SEND_TXT else TYPE_RECEIVE_TXT
            }
        } else if (messageContent.content is Notification) {
            // TimeBase and Headline are tested inside the Notification branch and before its
            // generic case, so they take their own types instead of the plain notification layout.
            viewType = if (messageContent.content is TimeBase) {
                TYPE_TIME_BASE
            } else if (messageContent.content is Headline) {
                TYPE_NEW_MSG_LINE
            } else {
                TYPE_NOTIFICATION
            }
        } else {
            // Messages that are neither Text with extras nor Notification always use the text
            // layouts.
            viewType = if (messageContent.isOutgoing) TYPE_SEND_TXT else TYPE_RECEIVE_TXT
        }
        return viewType
    }

    /**
     * Uses plain indexing, so an out-of-range position throws instead of giving null.
     */
    open fun getMessage(position: Int): IMessage? {
        return getmMsgList()[position]
    }

    /**
     * The margin is set to 0 in the else case because holders are recycled. Without that, a holder
     * last used for the final item would keep its 10dp gap. Example: with 5 messages only position
     * 4 gets 10dp.
     */
    override fun onBindViewHolder(holder: ImViewHolder, position: Int) {
        // 最后一条消息顶部margin10
        if (holder.contentLayout != null && holder.contentLayout!!.layoutParams is LinearLayout.LayoutParams) {
            (holder.contentLayout!!.layoutParams as LinearLayout.LayoutParams).topMargin = if (position == getmMsgList().size - 1) DensityUtils.dp2px(context, 10F) else 0
        }

        // getOrNull skips binding when the position is past the current list, for example after
        // the list shrank before this bind.
        getmMsgList().getOrNull(position)?.let {
            handItemChecked(it, holder, position)
            handLoadingStats(it, holder)

            // The subclass binds after selection and loading state, and the registry binds after
            // the subclass, so a registered type can override what either set.
            this.bindViewHolder(it, holder, position)

            MessageTypeRegistry.bindViewHolder(holder, it, dependency)

            // This runs after both bind calls so the status text stays hidden in select mode
            // whatever they set. handReadStats below only changes its text and colour, not its
            // visibility.
            if (isSelectMode) {
                //处于选择模式，就不显示消息旁边的状态标记
                holder.statusText?.visibility = View.GONE
            }
            handReadStats(it, holder)
        }
    }

    /**
     * Shows the check icon and the tap area only in select mode.
     */
    private fun handItemChecked(message: IMessage, holder: ImViewHolder, position: Int) {
        holder.selectIcon?.let { sView ->
            sView.visibility = if (isSelectMode) View.VISIBLE else View.GONE
            sView.apply {
            // Voice messages keep whatever icon image the layout or an earlier bind left; only
            // other types get the checked or unchecked image.
            if ("voice" != Text.getMsgType(message))
                setImageResource(if (message.isSelected) R.mipmap.im_ic_circle_checked_oa else R.mipmap.im_ic_circle_unchecked_oa)
            }
            holder.selectArea?.let {
                // 当前布局点击事件
                it.visibility = if (!isSelectMode) View.GONE else View.VISIBLE
                // The listener is cleared for voice messages because a recycled holder could still
                // carry a listener from an earlier message.
                if ("voice" != Text.getMsgType(message))
                    it.setOnClickListener { itemCheckClick(message, position) }
                else
                    it.setOnClickListener(null)
            }
        }
    }

    /**
     * Both indicators are set on every bind, visible or gone, so recycled holders do not keep the
     * state of an earlier message.
     */
    private fun handLoadingStats(msg: IMessage, holder: ImViewHolder) {
        holder.loadEarlierView?.visibility = if (msg.isLoadEarlier) View.VISIBLE else View.GONE
        holder.loadLaterView?.visibility = if (msg.isLoadLater) View.VISIBLE else View.GONE
    }

    /**
     * A messageStateBinder from the dependency replaces the default read-state display completely;
     * the early return skips the code below.
     */
    private fun handReadStats(msg: IMessage, holder: ImViewHolder) {
        dependency?.messageStateBinder?.also {
            it.bind(msg, holder)
            return
        }
        // Only outgoing messages get a read label; incoming ones leave statusText as it is.
        if (msg.isOutgoing) {
            holder.statusText?.apply {
                // readStats 0 means unread; any other value is shown as read.
                if (msg.readStats == 0) {
                    setTextColor(ContextCompat.getColor(this@ImChattingListBaseAdapter.context, R.color.es_r))
                    text = "未读"
                } else {
                    setTextColor(ContextCompat.getColor(this@ImChattingListBaseAdapter.context, R.color.es_gr))
                    text = "已读"
                }
            }
        }
    }

    abstract fun itemCheckClick(msg: IMessage, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImViewHolder {
        val holder =
                if (viewType == TYPE_SEND_TXT) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_send_text, parent, false)
                    TextViewHolder(convertView)
                } else if (viewType == TYPE_RECEIVE_TXT) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_text, parent, false)
                    TextViewHolder(convertView)
                } else if (viewType == TYPE_SEND_IMAGE) {
                    val convertView =  mInflater.inflate(R.layout.im_chat_item_send_image, parent, false)
                    ImageViewHolder(convertView)
                } else if (viewType == TYPE_RECEIVER_IMAGE) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_image, parent, false)
                    ImageViewHolder(convertView)
                } else if (viewType == TYPE_SEND_VOICE) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_send_voice, parent, false)
                    VoiceViewHolder(convertView)
                }
                else if (viewType == TYPE_RECEIVER_VOICE) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_voice, parent, false)
                    VoiceViewHolder(convertView)
                }
                else if (viewType == TYPE_SEND_FILE) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_send_file, parent, false)
                    FileViewHolder(convertView)
                }else if (viewType == TYPE_RECEIVE_FILE) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_file, parent, false)
                    FileViewHolder(convertView)
                } else if (viewType == TYPE_SEND_ARTICLE) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_send_link, parent, false)
                    ArticleViewHolder(convertView)
                }else if (viewType == TYPE_RECEIVE_ARTICLE) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_link, parent, false)
                    ArticleViewHolder(convertView)
                }else if (viewType == TYPE_SEND_STORAGE) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_send_storage, parent, false)
                    StorageViewHolder(convertView)
                }else if (viewType == TYPE_RECEIVE_STORAGE) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_storage, parent, false)
                    StorageViewHolder(convertView)
                }else if (viewType == TYPE_SEND_VIDEO) {
                    val convertView =  mInflater.inflate(R.layout.im_chat_item_send_video, parent, false)
                    VideoViewHolder(convertView)
                }else if (viewType == TYPE_RECEIVE_VIDEO) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_video, parent, false)
                    VideoViewHolder(convertView)
                }else if (viewType == TYPE_SEND_ORDER) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_send_order, parent, false)
                    OrderViewHolder(convertView)
                }else if (viewType == TYPE_RECEIVER_ORDER) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_order, parent, false)
                    OrderViewHolder(convertView)
                }else if (viewType == TYPE_SEND_PRODUCT) {
                    val convertView =  mInflater.inflate(R.layout.im_chat_item_send_product, parent, false)
                    ProductViewHolder(convertView)
                }else if (viewType == TYPE_RECEIVER_PRODUCT) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_product, parent, false)
                    ProductViewHolder(convertView)
                }else if (viewType == TYPE_RECALL_MSG) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_recall_msg, parent, false)
                    RecallMsgViewHolder(convertView)
                }else if (viewType == TYPE_NOTIFICATION) {
                    val convertView =  mInflater.inflate(R.layout.im_chat_item_notification, parent, false)
                    NoticationViewHolder(convertView)
                }else if (viewType == TYPE_EVALUATE) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_evaluate, parent, false)
                    EvaluateViewHolder(convertView)
                }else if (viewType == TYPE_AI_MSG) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_aimsg, parent, false)
                    AIMsgViewHolder(convertView)
                }else if (viewType == TYPE_BOT_MENU) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_bot_menu, parent, false)
                    BotMenuViewHolder(convertView)
                }else if (viewType == TYPE_OFFLINE_TIP) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_offlinetip, parent, false)
                    OfflineTipViewHolder(convertView)
                }else if (viewType == TYPE_FAST_MENU) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_fastmenu, parent, false)
                    FastMenuViewHolder(convertView)
                }else if (viewType == TYPE_AIDES_LIST) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_aides_list, parent, false)
                    AidesListViewHolder(convertView)
                }else if (viewType == TYPE_SELF_SERVICE_LIST) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_self_service_list, parent, false)
                    SelfServiceListViewHolder(convertView)
                }else if (viewType == TYPE_RECEIVER_PERFECT_ORDER) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_recommend_order, parent, false)
                    RecommendOrderViewHolder(convertView)
                }else if (viewType == TYPE_RECEIVER_WAITING) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_waiting, parent, false)
                    AidesWaitingViewHolder(convertView)
                }else if (viewType == TYPE_SEND_COMPLAINTS) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_send_complaints, parent, false)
                    ComplaintsViewHolder(convertView)
                }else if (viewType == TYPE_RECEIVER_COMPLAINTS) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_complaints, parent, false)
                    ComplaintsViewHolder(convertView)
                }else if (viewType == TYPE_SEND_APPRAISE) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_send_appraise_detail, parent, false)
                    AppraiseViewHolder(convertView)
                }else if (viewType == TYPE_RECEIVER_APPRAISE) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_appraise_detail, parent, false)
                    AppraiseViewHolder(convertView)
                }else if (viewType == TYPE_SEND_EXPENSE_BILLS) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_send_expense_bills, parent, false)
                    ExpenseBillsViewHolder(convertView)
                }else if (viewType == TYPE_RECEIVER_EXPENSE_BILLS) {
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_expense_bills, parent, false)
                    ExpenseBillsViewHolder(convertView)
                }else if (viewType == TYPE_TIME_BASE) {
                    val timeBaseView = mInflater.inflate(R.layout.im_chat_item_timebase, parent, false)
                    TimeBaseViewHolder(timeBaseView)
                }else if (viewType == TYPE_CHAT_NOTICE_SEND){
                    val convertView = mInflater.inflate(R.layout.im_chat_item_send_notice, parent, false)
                    ChatVideoOrVoiceViewHolder(convertView)
                }else if (viewType == TYPE_CHAT_NOTICE_RECEIVER){
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_notice, parent, false)
                    ChatVideoOrVoiceViewHolder(convertView)
                }else if (viewType == TYPE_SEND_BUSINESS_CARD){
                    val convertView = mInflater.inflate(R.layout.im_chat_item_send_business_card, parent, false)
                    BusinessCardViewHolder(convertView)
                }else if (viewType == TYPE_RECEIVER_BUSINESS_CARD){

                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_business_card, parent, false)
                    BusinessCardViewHolder(convertView)
                }else if (viewType == TYPE_SEND_CHAT_RECORD){
                    val convertView = mInflater.inflate(R.layout.im_chat_item_send_chat_record, parent, false)
                    ChatRecordViewHolder(convertView)
                }else if (viewType == TYPE_RECEIVER_CHAT_RECORD){
                    val convertView = mInflater.inflate(R.layout.im_chat_item_receive_chat_record, parent, false)
                    ChatRecordViewHolder(convertView)
                } else if (viewType == TYPE_NEW_MSG_LINE){
                    val convertView = mInflater.inflate(R.layout.im_chat_item_newmsgline, parent, false)
                    NewMsgLineViewHolder(convertView)
                } else if (viewType == TYPE_PRODUCT_READY_SEND){
                    val convertView = mInflater.inflate(R.layout.im_chat_item_product_ready_send, parent, false)
                    ProductReadySendViewHolder(convertView)
                }else if (viewType == TYPE_ORDER_READY_SEND){
                    val convertView = mInflater.inflate(R.layout.im_chat_item_order_ready_send, parent, false)
                    OrderReadySendViewHolder(convertView)
                }
                else {
                    // Built-in types are compared first, so a registered view type equal to one of
                    // the constants above (0x00 to 0x2f, or 0x32) would get the built-in holder,
                    // never the registered one.
                    MessageTypeRegistry.createViewHolderForType(parent, viewType, mInflater)
                            ?: run {
                                // When the registry gives no holder for an unknown type, the
                                // notification layout is used so creation never returns without a
                                // holder.
                                val convertView =  mInflater.inflate(R.layout.im_chat_item_notification, parent, false)
                                NoticationViewHolder(convertView)
                            }
                }

        return holder
    }
}
