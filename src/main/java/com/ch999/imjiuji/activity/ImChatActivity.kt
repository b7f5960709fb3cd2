package com.ch999.imjiuji.activity

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.im.imui.kulakeyboard.data.IMCommonWordsBean
import com.ch999.im.message.sender.ChatMessageSender
import com.ch999.imjiuji.adapter.ImChattingListAdapter
import com.ch999.imjiuji.model.EmployeeWorkStatusBean
import com.ch999.imjiuji.model.IMExclusiveWelcomeBean
import com.ch999.imjiuji.presenter.ImChatPresenter
import com.ch999.imjiuji.realm.`object`.IMUserInfo
import com.ch999.jiujibase.util.ChatNavigator
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.freddy.kulakeyboard.library.d_2
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.PeerMessageDB
import com.torvinor.bauhinia.db.message.EBText
import com.torvinor.bauhinia.db.message.Text
import com.torvinor.bauhinia.entity.IMEvaluateTagBean
import com.torvinor.bauhinia.entity.IMMyMessage
import com.torvinor.bauhinia.entity.IMUserComment
import com.torvinor.im.IMMessage
import com.torvinor.im.IMService
import com.torvinor.im.PeerMessageObserver
import com.torvinor.im.RTMessage
import com.torvinor.imkit.databinding.ImActivityChatBinding

/**
 * The chat screen, opened by ChatNavigator with the other user's id under KEY_CID: its message list, the input panel
 * with its expression, more, blank and common-words panels, and the presenter of its server calls. A typed message is
 * sent over the kit's connection; it shows in the list when it comes back and has been kept in the message store.
 */
class ImChatActivity : PririlixBaseActivity(), ChatMessageSender, ImChatPresenter.ChatView, PeerMessageObserver {

    lateinit var binding: ImActivityChatBinding
        private set
    lateinit var adapter: ImChattingListAdapter
        private set
    private val msgList = mutableListOf<IMessage>()
    private lateinit var presenter: ImChatPresenter
    private var peerUid = 0L

    /** What the screen hands to its helpers. */
    val paramProvider: ChatParamProvider = object : ChatParamProvider {
        override val activity: ImChatActivity
            get() = this@ImChatActivity
    }

    override val senderId: Long
        get() = IMService.getInstance().uid
    override val receiverId: Long
        get() = peerUid
    override val senderName: String? = null
    override val userId: Long
        get() = peerUid
    override val peerId: String?
        get() = peerUid.toString()
    override val groupId: Long = 0L
    override val chatType: Int = 0
    override val version: Int = 1
    override val platform: String? = "android"
    override val assistantType: Int = 0
    override val internalDialogueType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        peerUid = intent.getLongExtra(ChatNavigator.KEY_CID, 0L)
        presenter = ImChatPresenter(this, this)

        adapter = ImChattingListAdapter(this, msgList)
        binding.lvChat.layoutManager = LinearLayoutManager(this)
        binding.lvChat.adapter = adapter

        // the heights that the input panel animates between
        d_2.p.keyboardHeight = binding.chatInputPanel.getPanelHeight()
        d_2.p.expressionPanelHeight = binding.expressionPanel.getPanelHeight()
        d_2.p.morePanelHeight = binding.morePanel.getPanelHeight()
        d_2.p.blankPanelHeight = binding.blankPanel.getPanelHeight()
        d_2.p.commonWordPanelHeight = binding.wordsPanel.getPanelHeight()
        binding.lvChat.post { d_2.p.recyclerViewHeight = binding.lvChat.height }

        binding.chatInputPanel.btnSend.setOnClickListener { sendTypedText() }
        IMService.getInstance().addPeerObserver(this)
    }

    override fun onDestroy() {
        IMService.getInstance().removePeerObserver(this)
        super.onDestroy()
    }

    /** Sends what the input holds as a text message and empties the input; blank input sends nothing. */
    private fun sendTypedText() {
        val words = binding.chatInputPanel.etChat.text?.toString()?.trim().orEmpty()
        if (words.isEmpty()) {
            Toast.makeText(this, "不能发送空白消息", Toast.LENGTH_SHORT).show()
            return
        }
        sendMessage(toMessage(toText(EBText().apply { content = words })))
        binding.chatInputPanel.etChat.setText("")
    }

    override fun sendMessage(msg: IMessage?) {
        msg ?: return
        val im = IMMessage()
        im.sender = msg.sender
        im.receiver = msg.receiver
        im.timestamp = msg.timestamp
        im.content = msg.content?.raw
        im.isSelf = true
        if (!IMService.getInstance().sendPeerMessage(im)) {
            Toast.makeText(this, "发送失败，请检查网络", Toast.LENGTH_SHORT).show()
        }
    }

    override fun deliverRtMessage(msg: RTMessage) {
        IMService.getInstance().sendRTMessage(msg)
    }

    /** A message of this chat that came back or arrived: read back from the store and added to the list. */
    override fun onPeerMessage(msg: IMMessage) {
        val uid = IMService.getInstance().uid
        val ofThisChat = (msg.sender == uid && msg.receiver == peerUid) || (msg.sender == peerUid && msg.receiver == uid)
        if (!ofThisChat) return
        val received = IMessage.changeToIMessage(msg)
        val kept = PeerMessageDB.getInstance().getMessageByUUID(received.uuid) ?: received
        kept.isOutgoing = msg.sender == uid
        if (adapter.indexOf(kept.uuid) >= 0) return
        msgList.add(kept)
        adapter.notifyItemInserted(msgList.size - 1)
        binding.lvChat.scrollToPosition(msgList.size - 1)
    }

    override fun showUserInfo(info: IMUserInfo?, isOnline: Boolean, isSelf: Boolean) {
        if (!isSelf) title = info?.nickname ?: info?.username
    }

    override fun showUserInfoError(errorMsg: String?, isOnline: Boolean, isSelf: Boolean) = showError(errorMsg)

    override fun showHistoryMessages(data: MutableList<IMMyMessage>?, needScrollToEnd: Boolean) {
        if (needScrollToEnd && msgList.isNotEmpty()) binding.lvChat.scrollToPosition(msgList.size - 1)
    }

    override fun showError(errorMsg: String?) {
        Toast.makeText(this, errorMsg.orEmpty(), Toast.LENGTH_SHORT).show()
    }

    override fun showHistoryError(errorMsg: String?) = showError(errorMsg)

    override fun showEvaluateTags(type: Int, data: MutableList<IMEvaluateTagBean>?) = Unit

    override fun showEmployeeWorkStatus(data: EmployeeWorkStatusBean?) = Unit

    override fun showExclusiveWelcome(data: IMExclusiveWelcomeBean?) = Unit

    override fun showUserComments(data: MutableList<IMUserComment>?) = Unit

    override fun showCommonWords(data: MutableList<IMCommonWordsBean>?, type: Int) = Unit

    /** An uploaded file's message, built by the presenter: sent like a typed one. */
    override fun appendMessage(text: Text?, localId: Long, isSelf: Boolean) {
        text ?: return
        sendMessage(toMessage(text))
    }

    override fun onUploadFailed(localId: Long, isSelf: Boolean) {
        showError("上传失败")
    }

    override fun showStaffOnlineStatus(isOnline: Boolean, username: String?) = Unit

    override fun onKefuHistoryDeleted(message: String?) = showError(message)

    override fun onMessageRecalled(message: String?, mMessage: IMessage?) {
        val index = mMessage?.let { adapter.indexOf(it.uuid) } ?: -1
        if (index >= 0) {
            msgList[index].msgStats = 2
            adapter.notifyItemChanged(index)
        }
    }

    override fun onMessageDeleted(message: String?, mMessage: IMessage?) {
        val index = mMessage?.let { adapter.indexOf(it.uuid) } ?: -1
        if (index >= 0) {
            msgList.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }

    override fun showEvaluateTagsError(error: String?) = showError(error)

    override fun onChatClosed(message: String?) {
        showError(message)
        finish()
    }

    override fun onStaffListEmpty() = Unit

    override fun refreshData() {
        adapter.updateData()
    }
}
