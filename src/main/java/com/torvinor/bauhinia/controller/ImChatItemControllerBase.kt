/*
 * bindMessage tags the row's content view with its position and attaches the long-click listener.
 * It then parses extras only for text messages that carry them, and branches on the holder's class
 * to the matching abstract show or handle method. Order-ready-send and AI rows are bound only when
 * the subclass also implements ImOrderReadySendMessageBinder or IMAIMessageBinder; otherwise those
 * rows are left as they are. Voice playback is tracked through mp and mPosition. clickVoice either
 * toggles the current row off or stops the player and hands over to the subclass's playVoice. The
 * companion's checkAndRemoveSendFail reads, edits and writes back the shared failed-send map.
 */
package com.torvinor.bauhinia.controller

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import app.util.PrefStore
import com.ch999.im.imui.databinding.ImChatItemAppraiseDetailBinding
import com.ch999.im.imui.databinding.ImChatItemExpenseBillsBinding
import com.ch999.im.imui.databinding.ImChatItemFileBinding
import com.ch999.im.imui.databinding.ImChatItemLinkBinding
import com.ch999.im.imui.databinding.ImChatItemStorageBinding
import com.ch999.im.imui.viewholder.AidesListViewHolder
import com.ch999.im.imui.viewholder.AidesWaitingViewHolder
import com.ch999.im.imui.viewholder.ChatRecordViewHolder
import com.ch999.im.imui.viewholder.ComplaintsViewHolder
import com.ch999.im.imui.viewholder.EvaluateViewHolder
import com.ch999.im.imui.viewholder.FastMenuViewHolder
import com.ch999.im.imui.viewholder.FileViewHolder
import com.ch999.im.imui.viewholder.ImViewHolder
import com.ch999.im.imui.viewholder.ImageViewHolder
import com.ch999.im.imui.viewholder.OrderReadySendViewHolder
import com.ch999.im.imui.viewholder.OrderViewHolder
import com.ch999.im.imui.viewholder.ProductReadySendViewHolder
import com.ch999.im.imui.viewholder.NoticationViewHolder
import com.ch999.im.imui.viewholder.ProductViewHolder
import com.ch999.im.imui.viewholder.RecallMsgViewHolder
import com.ch999.im.imui.viewholder.SelfServiceListViewHolder
import com.ch999.im.imui.viewholder.VideoViewHolder
import com.ch999.im.imui.viewholder.VoiceViewHolder
import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.adapter.ImChattingListBaseAdapter
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBBot
import com.torvinor.bauhinia.db.message.EBComplaints
import com.torvinor.bauhinia.db.message.EBEvaluate
import com.torvinor.bauhinia.db.message.EBImage
import com.torvinor.bauhinia.db.message.EBOrder
import com.torvinor.bauhinia.db.message.EBProduct
import com.torvinor.bauhinia.db.message.EBVideo
import com.torvinor.bauhinia.db.message.EBVoice
import com.torvinor.bauhinia.db.message.Text
import im.chat.binder.NotificationBinder
import im.chat.binder.RecallMsgBinder
import java.io.FileDescriptor
import java.io.FileInputStream

/**
 * The kit's base of the chat list's item controller: it fills each row of the list from its message (bindMessage,
 * which the list adapter calls for every row) and hands the row's taps to the app's controller through the binders
 * that the app writes. It keeps the voice player's state. The messages that failed to send are kept under
 * "sendFailForConv": by conversation, the local ids of its failed messages, comma-separated.
 */
abstract class ImChatItemControllerBase(
    protected val mContext: Context,
    protected val density: Float,
    protected val longClickListener: ImChattingListBaseAdapter.ContentLongClickListener?,
    protected val localConvId: String,
    protected val userName: String?,
    protected val dependency: IMChatAdapterDependency?
) {

    // 语音播放
    protected var mp: MediaPlayer? = MediaPlayer()
    protected var mVoiceAnimation: AnimationDrawable? = null
    /**
     * This is the position of the row whose voice is current, or -1 for none; clickVoice compares
     * it with the tapped position and sets -1 after pausing.
     */
    protected var mPosition = -1
    protected var ivVoice: ImageView? = null
    protected var mSetData = false
    protected var mFIS: FileInputStream? = null
    protected var mFD: FileDescriptor? = null
    protected var autoPlay = false
    protected var mIndexList: MutableList<Int>? = ArrayList()
    protected var mIsEarPhoneOn = false

    /** Fills the row [holder] at [position] from the message [msg]. */
    open fun bindMessage(msg: IMessage, holder: ImViewHolder, position: Int) {
        // The position goes into the content view's tag before the shared listener is attached, so
        // that one listener can read which row's view was pressed; with no content layout neither
        // step happens.
        holder.contentLayout?.let {
            it.tag = position
            it.setOnLongClickListener(longClickListener)
        }
        // Only text messages with non-null extras are parsed; for others extras is null, so each
        // branch below that casts and then uses ?.let does nothing. The evaluate branch uses plain
        // let instead and still calls showEvaluateData, with state 0 and empty strings.
        val extras = if (Text.checkIsTextAndExtraNotNull(msg)) Text.parserExtras(msg) else null
        when (holder) {
            is ImageViewHolder -> (extras as? EBImage)?.let { image ->
                loadImage(holder.ivImage, image.src)
                // The tap goes to btnOrTxtClick with the holder, the position and the tapped view;
                // what happens next is left to the subclass.
                holder.ivImage.setOnClickListener { btnOrTxtClick(holder, position, it) }
            }
            is VoiceViewHolder -> (extras as? EBVoice)?.let { voice ->
                holder.tvVoiceLength.text = "${voice.duration}\""
                // The dot shows only for an incoming voice not yet listened to: an incoming
                // message with listened false gives VISIBLE, while any outgoing voice gives GONE.
                holder.ivUnreadDot?.visibility = if (msg.isOutgoing || msg.listened) View.GONE else View.VISIBLE
                // For voice rows the whole content layout is the tap target, not just the icon.
                holder.contentLayout?.setOnClickListener { btnOrTxtClick(holder, position, it) }
            }
            is VideoViewHolder -> (extras as? EBVideo)?.let { video ->
                loadImage(holder.ivVideoPoster, video.poster)
                holder.ivVideoPoster.setOnClickListener { btnOrTxtClick(holder, position, it) }
            }
            is FileViewHolder -> showFileData(msg, holder.binding)
            is RecallMsgViewHolder -> RecallMsgBinder().bind(holder, msg, dependency)
            is NoticationViewHolder -> NotificationBinder().bind(holder, msg, false, dependency)
            is OrderViewHolder -> (extras as? EBOrder)?.let { order ->
                showOrderData(order, holder)
                // Order rows take taps on the whole item view.
                holder.itemView.setOnClickListener { btnOrTxtClick(holder, position, it) }
            }
            is ProductViewHolder -> (extras as? EBProduct)?.let { product ->
                showProductData(product.ppid.toLongOrNull() ?: 0L, product.productType, holder)
                // Product rows are also tapped on the whole item view. The ppid above went through
                // toLongOrNull, so "12a" or an empty ppid reaches showProductData as 0.
                holder.itemView.setOnClickListener { btnOrTxtClick(holder, position, it) }
            }
            is EvaluateViewHolder -> (extras as? EBEvaluate).let { evaluate ->
                showEvaluateData(
                    msg, evaluate?.curState ?: 0, evaluate?.dialogueId ?: "", evaluate?.content ?: "",
                    userName, holder
                )
            }
            is ComplaintsViewHolder -> showComplainData(extras as? EBComplaints, holder)
            is FastMenuViewHolder -> handleFastMenu(msg, holder)
            is ProductReadySendViewHolder -> handleProductReadySend(msg, holder)
            is OrderReadySendViewHolder -> (this as? ImOrderReadySendMessageBinder)?.bindOrderReadySendMessage(msg, holder)
            is SelfServiceListViewHolder -> handleSelfServiceList(msg, holder)
            is AidesListViewHolder -> handleAidesList(msg, holder)
            is AidesWaitingViewHolder -> handleAidesWaiting(msg, holder)
            is com.ch999.im.imui.viewholder.RecommendOrderViewHolder -> handlePerfectOrder(msg, holder)
            is com.ch999.im.imui.viewholder.AIMsgViewHolder -> (extras as? EBBot)?.let { bot ->
                (this as? IMAIMessageBinder)?.bindAIMessage(msg, bot, holder.binding)
            }
        }
        // Only an outgoing message that failed gets a resend action on its status text.
        if (msg.isOutgoing && msg.isFailure) {
            holder.statusText?.setOnClickListener { showResendDialog(holder, msg) }
        } else {
            // Clearing the listener means a holder that earlier showed a failed message stops
            // opening the resend dialog once it shows another message.
            holder.statusText?.setOnClickListener(null)
        }
    }

    /** Plays the voice of the row at [position], or stops it when it is the one playing. */
    fun clickVoice(msg: IMessage, holder: VoiceViewHolder, position: Int) {
        // If row 3 is playing and row 3 is tapped, it is paused and mPosition becomes -1; tapping
        // row 5 instead, or row 3 when nothing plays, goes on to stop and play.
        if (mPosition == position && mp?.isPlaying == true) {
            pauseVoice(msg, holder.ivVoiceIcon)
            mPosition = -1
            return
        }
        // The subclass's stopMediaPlayer runs before playVoice, so the earlier voice is stopped
        // before the new one starts.
        stopMediaPlayer()
        playVoice(position, holder, msg.isOutgoing)
    }

    /** Pauses the voice that plays and stops its animation. */
    fun pauseVoice(msg: IMessage, iv: ImageView) {
        // pause is called only while the player is playing, since MediaPlayer treats pause in
        // other states as an error; a null player is skipped.
        mp?.takeIf { it.isPlaying }?.pause()
        mVoiceAnimation?.stop()
        // Clearing the selected state resets the icon's look even when nothing was playing.
        iv.isSelected = false
    }

    /**
     * bindMessage sends taps on image, voice, video, order and product rows here.
     */
    abstract fun btnOrTxtClick(viewHolder: ImViewHolder?, position: Int, clickView: View?)
    abstract val imgUrlList: ArrayList<String?>?
    abstract fun clickableSpanClick(selection: String, type: Int)
    abstract fun clickableMenuSpanClick(msg: IMessage, actionBean: EBBot.ActionBean)
    abstract fun setRecallTips(s: String?)
    abstract fun gotoUrl(url: String)
    abstract fun callMobile(mobile: String)
    abstract fun gotoContactDetail(staffId: String)
    abstract fun jumpToOnlineService()
    abstract fun sendMsg(userName: String)
    abstract fun loadImage(iv: ImageView?, url: String?)
    /**
     * clickVoice calls stopMediaPlayer and then playVoice, in that order.
     */
    abstract fun stopMediaPlayer()
    abstract fun playVoice(position: Int, viewHolder: VoiceViewHolder?, isSend: Boolean)
    /**
     * This is opened from the status text of an outgoing message that failed.
     */
    abstract fun showResendDialog(holder: ImViewHolder, msg: IMessage)
    abstract fun showFileData(msg: IMessage, fileBinding: ImChatItemFileBinding)
    abstract fun showExpenseBillsData(msg: IMessage, expenseBillsBinding: ImChatItemExpenseBillsBinding)
    abstract fun showArticleData(msg: IMessage, expenseBillsBinding: ImChatItemLinkBinding)
    abstract fun showStorageData(msg: IMessage, storageBinding: ImChatItemStorageBinding)
    abstract fun showAppraiseData(msg: IMessage, complaintsViewHolder: ImChatItemAppraiseDetailBinding)
    abstract fun showChatRecordData(chatRecord: List<String>?, holder: ChatRecordViewHolder?)
    abstract fun showComplainData(complaints: EBComplaints?, complaintsViewHolder: ComplaintsViewHolder)
    abstract fun showEvaluateData(
        msg: IMessage, curState: Int, dialogueId: String, content: String, fromName: String?, holder: EvaluateViewHolder
    )
    abstract fun showOrderData(ebOrder: EBOrder, holder: OrderViewHolder?)
    abstract fun showOrderData(orderId: Long, holder: OrderViewHolder?)
    /**
     * bindMessage passes 0 here when the ppid is not a number.
     */
    abstract fun showProductData(productA_systemRecordId: Long, productA_type: String?, productA: ProductViewHolder?)
    abstract fun handleFastMenu(msg: IMessage, holder: FastMenuViewHolder)
    abstract fun handleProductReadySend(msg: IMessage, holder: ProductReadySendViewHolder)
    abstract fun handleSelfServiceList(msg: IMessage, holder: SelfServiceListViewHolder)
    abstract fun handleAidesList(msg: IMessage, holder: AidesListViewHolder)
    abstract fun handlePerfectOrder(msg: IMessage, holder: com.ch999.im.imui.viewholder.RecommendOrderViewHolder)
    abstract fun handleAidesWaiting(msg: IMessage, holder: AidesWaitingViewHolder)

    companion object {
        private const val SEND_FAIL_KEY = "sendFailForConv"

        /** Forgets that the message [localId] of the conversation [receiver] failed to send. */
        @JvmStatic
        fun checkAndRemoveSendFail(localId: String, receiver: String?) {
            // A null receiver names no conversation, so nothing is read.
            receiver ?: return
            // If no map is stored yet, there is nothing to remove.
            val map = PrefStore.getStringMap(SEND_FAIL_KEY) ?: return
            // Empty pieces are dropped, so "7,,9," gives [7, 9]; a conversation with no entry
            // returns early.
            val ids = map[receiver]?.split(",")?.filter { it.isNotEmpty() } ?: return
            // An id that is not in the list returns without writing the map back.
            if (localId !in ids) return
            // List minus removes only the first match: [7, 9] minus 9 gives [7], but [9, 9] minus
            // 9 gives [9].
            val left = ids - localId
            // An emptied list removes the conversation's entry instead of storing an empty string,
            // so "9" with localId 9 removes the key.
            if (left.isEmpty()) map.remove(receiver) else map[receiver] = left.joinToString(",")
            // The whole map is written back, and only when an id was actually removed.
            PrefStore.putStringMap(SEND_FAIL_KEY, map)
        }
    }
}
