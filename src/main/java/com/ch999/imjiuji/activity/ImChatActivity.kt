package com.ch999.imjiuji.activity

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.im.imui.kulakeyboard.data.AppBean
import com.ch999.im.imui.kulakeyboard.data.IMCommonWordsBean
import com.ch999.im.message.sender.ChatMessageSender
import com.ch999.imjiuji.adapter.ImChattingListAdapter
import com.ch999.imjiuji.activity.view.helper.IMChatReportHelper
import com.ch999.imjiuji.activity.view.helper.ChatHelperProvider
import com.ch999.imjiuji.activity.view.helper.ChatQueueHelper
import com.ch999.imjiuji.activity.view.helper.IMChatWelcomeInfoHelper
import com.ch999.imjiuji.activity.view.helper.type.ChatDiamondUserViewHelper
import com.ch999.imjiuji.databinding.ItemChatViewTitleBinding
import com.ch999.imjiuji.model.IMMyMessageHelper
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.ch999.im.imui.model.IMWelcomeInfoDiamondInfo
import com.ch999.lib.view.dialog.MessageDialogs
import com.ch999.lib.view.dialog.loading.LoadingDialogHelper
import com.ch999.View.LoadingDialog
import com.ch999.imjiuji.R
import android.view.View
import android.view.ViewGroup
import com.ch999.im.util.SceneChecker
import com.ch999.imjiuji.fragment.IMOrderWatchRecordListFragment
import cache.UserInfoStore
import com.gardevex.mylib.Routers.RouterHelper
import com.torvinor.bauhinia.db.message.EBOrder
import com.torvinor.bauhinia.db.message.EBProduct
import com.ch999.imjiuji.realm.`object`.IMProductDataBean
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.squareup.otto.Subscribe
import com.ch999.imjiuji.model.EmployeeWorkStatusBean
import com.ch999.imjiuji.model.IMExclusiveWelcomeBean
import com.ch999.imjiuji.presenter.ImChatPresenter
import com.ch999.imjiuji.realm.`object`.IMUserInfo
import com.ch999.jiujibase.util.ChatNavigator
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.freddy.kulakeyboard.library.KeyboardHelper
import com.freddy.kulakeyboard.library.PanelType
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.db.message.EBGroupNotice
import com.torvinor.bauhinia.db.message.EBQuote
import android.app.AlertDialog
import com.torvinor.bauhinia.db.PeerMessageDB
import com.torvinor.bauhinia.db.message.EBText
import com.torvinor.bauhinia.db.message.Revoke
import com.torvinor.bauhinia.db.message.Text
import com.torvinor.bauhinia.entity.IMEvaluateTagBean
import com.torvinor.bauhinia.entity.IMMyMessage
import com.torvinor.bauhinia.entity.IMUserComment
import com.torvinor.im.IMMessage
import com.torvinor.im.IMService
import com.torvinor.im.PeerMessageObserver
import com.torvinor.im.RTMessage
import com.torvinor.im.RTMessageObserver
import androidx.lifecycle.lifecycleScope
import app.im.IMFacade
import com.ch999.im.message.helper.MessageStateHelper
import com.ch999.im.message.helper.RTMessageHandler
import com.ch999.im.model.data.IMMessageReadStateData
import com.ch999.im.model.data.IMSimpleMessageReadStateData
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.torvinor.imkit.databinding.ImActivityChatBinding

/**
 * The chat screen, opened by ChatNavigator with the other user's id under KEY_CID (or their name under CHAT_TARGET_KEY):
 * its message list, the input panel with its expression, more, blank and common-words panels, and the presenter of its
 * server calls. A typed message is sent over the kit's connection; it shows in the list when it comes back and has been
 * kept in the message store.
 */
class ImChatActivity : PririlixBaseActivity(), ChatMessageSender, ImChatPresenter.ChatView, PeerMessageObserver,
    ChatHelperProvider {

    lateinit var binding: ImActivityChatBinding
        private set
    lateinit var adapter: ImChattingListAdapter
        private set
    private val msgList = mutableListOf<IMessage>()
    private lateinit var presenter: ImChatPresenter
    private var peerUid = 0L
    private var userComments: List<IMUserComment>? = null
    /** The queue for an agent, shown over the messages. */
    lateinit var queueHelper: ChatQueueHelper
        private set
    private val closeServiceButton: View get() = findViewById(R.id.tv_close_service)!!
    /** The welcome info, with the order or product that the chat was opened about. */
    lateinit var welcomeHelper: IMChatWelcomeInfoHelper
        private set
    /** The banner of a member of a high level. */
    lateinit var diamondHelper: ChatDiamondUserViewHelper
        private set
    private lateinit var titleBinding: ItemChatViewTitleBinding
    private val chatIntentStore = ChatIntentStore()
    private val loading by lazy { LoadingDialogHelper(this) { LoadingDialog(it) } }
    private var diamondInfo: IMWelcomeInfoDiamondInfo? = null
    private var closeTips: String? = null

    private val serviceInputPanel = object : ChatHelperProvider.ServiceInputPanel {
        override fun showCloseServiceButton() {
            closeServiceButton.visibility = View.VISIBLE
        }

        override fun hideCloseServiceButton() {
            closeServiceButton.visibility = View.GONE
        }

        override fun updateServiceState() {
            binding.chatInputPanel.etChat.hint = "客服已接入，请输入"
        }

        override fun close() {
            binding.chatInputPanel.reset()
        }
    }

    /** What the rows hand back to the screen: a sent message's long-press menu, and the recalled words to edit again. */
    private val rowActions = object : IMChatAdapterDependency {
        override fun onQuoteClick(msg: IMessage, quote: EBQuote) = Unit

        override fun onMessageContentLongClick(position: Int, view: View): Boolean {
            val msg = msgList[position]
            if (!msg.isOutgoing) return false
            AlertDialog.Builder(this@ImChatActivity).setItems(arrayOf("撤回")) { _, _ -> presenter.recallMessage(msg, true) }.show()
            return true
        }

        override fun onGroupNoticeClick(notice: EBGroupNotice) = Unit

        override fun setInputTextAndSelectLast(text: String?) = adapter.itemController.setRecallTips(text)

        override fun onLocalSelfServiceClick(item: IMWelcomeInfoBean.FunctionConfigsBean) = Unit

        override val messageStateBinder: IMChatAdapterDependency.MessageStateBinder? = null
    }

    /** What the screen hands to its helpers. */
    val paramProvider: ChatParamProvider = object : ChatParamProvider {
        override fun getActivity(): ImChatActivity = this@ImChatActivity

        override fun getMessages(): List<IMessage> = msgList

        override fun getIntentStore(): ChatIntentStore = chatIntentStore

        override fun isFromSearch(): Boolean = intent.getBooleanExtra(KEY_FROM_SEARCH, false)

        /** The chat opens on its newest message. */
        override fun initChat() {
            if (msgList.isNotEmpty()) binding.lvChat.scrollToPosition(msgList.size - 1)
        }

        override fun getWelcomeView() = ChatParamProvider.WelcomeView { showDiamondUser(it?.diamondInfo) }

        /** The service's menus over the input; a pick goes through the welcome info's check before it is sent. */
        override fun applyWelcomeInfo(welcomeInfo: IMWelcomeInfoBean) {
            binding.chatInputPanel.setNeedMenus(welcomeInfo.mainMenus.orEmpty()) { menu ->
                getMenuHelper().onMenuClick(menu) { sendMessage(createMenuMessage(menu.id, menu.text)) }
            }
        }

        override fun getChatViewHelper() = object : ChatHelperProvider.ChatViewHelper {
            override val rlHeader: ViewGroup get() = binding.rlHeader
            override val itemChatViewTitleBinding: ItemChatViewTitleBinding get() = titleBinding
        }

        override fun getInputPanel(): ChatHelperProvider.ServiceInputPanel = serviceInputPanel

        override fun setCloseTips(closeTips: String) {
            this@ImChatActivity.closeTips = closeTips
        }

        override fun getKeyboardHelper() = KeyboardHelper(binding.chatInputPanel)

        override fun sendMessage(msg: IMessage?) = this@ImChatActivity.sendMessage(msg)

        override fun createMenuMessage(id: String?, text: String?): IMessage = toMessage(
            IMMyMessageHelper.createTextMessage(
                this@ImChatActivity, 5, "", "", "", 0L, 0, 0, 0, 0L, "", 0L, "", id, 1, text,
                getChatSender(), getChatReceiver(), 0L
            )
        )
    }

    /** The read states of the sent rows; a peer chat's come by the other side's receipts, none are asked for. */
    private val stateHelper = object : MessageStateHelper {
        override val messageAdapter: com.ch999.im.message.MessageAdapter? = null
        override val groupMessageDB: com.torvinor.bauhinia.db.GroupMessageDB? = null
        override val chatType: Int get() = this@ImChatActivity.chatType
        override val coroutineScope get() = lifecycleScope
        override suspend fun fetchReadStates(messages: List<IMessage>): Result<List<IMMessageReadStateData>> =
            Result.success(emptyList())
    }

    /** The other side's commands in this chat: a receipt ({"cmd":"read","args":"uuid,uuid"}) turns those sent rows read. */
    private val rtHandler = object : RTMessageHandler {
        override val targetUid: Long? get() = peerUid
        override val groupId: Long? = null

        override fun dispatchRTMessage(msg: RTMessage?, isGroup: Boolean) {
            val json = runCatching { JSONObject(msg?.content.orEmpty()) }.getOrNull() ?: return
            if (json.optString("cmd") != "read") return
            val states = json.optString("args").split(",").filter { it.isNotEmpty() }.map { IMSimpleMessageReadStateData(it, 1, true) }
            val read = stateHelper.filterReadMessages(msgList.filter { it.isOutgoing }, states)
            read.forEach { adapter.notifyItemChanged(msgList.indexOf(it)) }
            lifecycleScope.launch { IMFacade.updateReadState(PeerMessageDB.getInstance(), read.map { it.uuid }, 1) }
        }
    }
    private val rtObserver = RTMessageObserver { rtHandler.onRTMessage(it) }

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
        titleBinding = ItemChatViewTitleBinding.inflate(layoutInflater, binding.rlToolbar, true)
        // a chat opened with its title (a staff member's name, 会话标题) shows it
        convTitle?.let { titleBinding.ivChatTitle.text = it; titleBinding.llTitle.visibility = View.VISIBLE }
        // who the peer is, asked by its uid (with no name), or by the name of the chat's target (a staff member's)
        val target = intent.getStringExtra(ChatNavigator.CHAT_TARGET_KEY)
        if (peerUid != 0L) presenter.getUserInfoByUsername("", peerUid.toString(), false, false)
        else if (!target.isNullOrEmpty()) presenter.getUserInfoByUsername(target, "", false, false)
        // what opened the chat is reported: the entry, and the order or product asked about
        val intentData = SceneChecker.parseIntent(intent.extras)
        IMChatReportHelper(paramProvider).run {
            reportEntrance(intentData)
            reportOrder(intentData.orderData)
            reportProduct(intentData.productData)
        }

        // what was said before in this chat, as the message store keeps it; a target's chat once the target is found
        if (target.isNullOrEmpty()) listKept()
        adapter = ImChattingListAdapter(this, msgList, rowActions)
        binding.lvChat.layoutManager = LinearLayoutManager(this)
        binding.lvChat.adapter = adapter

        // the heights that the input panel animates between
        KeyboardHelper.keyboardHeight = binding.chatInputPanel.getPanelHeight()
        KeyboardHelper.expressionPanelHeight = binding.expressionPanel.getPanelHeight()
        KeyboardHelper.morePanelHeight = binding.morePanel.getPanelHeight()
        KeyboardHelper.blankPanelHeight = binding.blankPanel.getPanelHeight()
        KeyboardHelper.commonWordPanelHeight = binding.wordsPanel.getPanelHeight()
        binding.lvChat.post { KeyboardHelper.recyclerViewHeight = binding.lvChat.height }
        // the panel that the input switches to shows under it, the others go
        binding.chatInputPanel.setOnLayoutAnimatorHandleListener { panelType, _, _, _, _, _ -> showPanel(panelType) }

        binding.chatInputPanel.btnSend.setOnClickListener { sendTypedText() }
        // the more panel: the screen's pickers of an order or a browsed product to send
        binding.morePanel.setMoreMenuItems(arrayListOf(AppBean(0, "订单"), AppBean(0, "浏览记录"))) {
            if (it.funcName == "订单") showOrderPopup(null, 0) else showBrowseHistory()
        }
        IMService.getInstance().addPeerObserver(this)
        IMService.getInstance().addRTObserver(rtObserver)
        BusProvider.getInstance().register(this)

        closeServiceButton.setOnClickListener { closeService() }
        queueHelper = ChatQueueHelper(this, paramProvider)
        queueHelper.getQueueInfo()
        diamondHelper = ChatDiamondUserViewHelper(this, paramProvider)
        welcomeHelper = IMChatWelcomeInfoHelper(this, paramProvider)
        welcomeHelper.initWelcomeInfo()
        // the server's side: the chat's history from the first load, and the user's comments on the service
        if (target.isNullOrEmpty()) presenter.getHistoryMessages(0L, 20, peerUid.toString(), false, true)
        presenter.getUserComments()
    }

    private val convTitle: String? get() = intent.getStringExtra("conv_title")?.takeIf { it.isNotEmpty() }

    private fun listKept() {
        PeerMessageDB.getInstance().db?.let {
            PeerMessageDB.getInstance().getMessages(peerUid).forEach { kept ->
                kept.isOutgoing = kept.sender == senderId
                msgList.add(kept)
            }
        }
        markRead()
    }

    private fun showPanel(panelType: PanelType) {
        val shown = when (panelType) {
            PanelType.EXPRESSION -> binding.expressionPanel
            PanelType.MORE -> binding.morePanel
            PanelType.BLANK -> binding.blankPanel
            PanelType.COMMON_WORD -> binding.wordsPanel
            else -> null
        }
        listOf(binding.expressionPanel, binding.morePanel, binding.blankPanel, binding.wordsPanel).forEach {
            it.visibility = if (it === shown) View.VISIBLE else View.GONE
        }
    }

    /** Closing the service asks first when the member's banner gave tips for it. */
    private fun closeService() {
        val tips = closeTips
        if (tips.isNullOrEmpty()) {
            presenter.closeChat()
        } else {
            MessageDialogs.showTwoButtonDialog(this, "温馨提示", tips, "取消", null, "结束服务") { presenter.closeChat() }
        }
    }

    /** A member of a high level gets the banner over the chat; anyone else none. */
    private fun showDiamondUser(info: IMWelcomeInfoDiamondInfo?) {
        diamondInfo = info
        if (info == null) {
            diamondHelper.release()
        } else {
            diamondHelper.inflateAndBind(info.isDiamondLevel)
            diamondHelper.bindDiamondInfo(info)
        }
    }

    fun showLoading() = loading.showLoading()

    fun hideLoading() = loading.hideLoading()

    /** The service's menu: a pick is checked by the welcome info; the banner's second action asks for urgency. */
    override fun getMenuHelper() = object : ChatHelperProvider.MenuHelper {
        override fun onMenuClick(menuBean: IMWelcomeInfoBean.MainMenusBean, onSend: () -> Unit) =
            welcomeHelper.handleMainMenu(menuBean, onSend)

        override fun showActionPage() = welcomeHelper.checkDiamondUrgency()
    }

    /** The banner's second action shows when the welcome info names it. */
    override fun getConfigProvider() = object : ChatHelperProvider.ConfigProvider {
        override fun isActionTwoEnabled(): Boolean = !diamondInfo?.btn2Text.isNullOrEmpty()
    }

    /** The queue bar sits in the header, above the list, so nothing else moves when it shows. */
    override fun getQueueVisibilityListener() = ChatHelperProvider.QueueVisibilityListener { }

    override fun getServiceHelper() = object : ChatHelperProvider.ServiceHelper {
        override fun onServiceConnected() {
            Toast.makeText(this@ImChatActivity, "客服已接入", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        IMService.getInstance().removePeerObserver(this)
        IMService.getInstance().removeRTObserver(rtObserver)
        BusProvider.getInstance().unregister(this)
        super.onDestroy()
    }

    /** A product picked in the record panel or a product card (event 196705) is sent as the chat's product card. */
    @Subscribe
    fun onPostEvent(event: BusEvent) {
        if (event.what != 196705 && event.action != 196705) return
        val product = event.`object` as? IMProductDataBean ?: return
        val ppid = if (product.ppid != 0) product.ppid else product.uqId
        sendMessage(toMessage(toText(EBProduct(ppid.toLong(), product.productType.toString()))))
        supportFragmentManager.popBackStack()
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
        // the other side's recall turns the recalled row into the recall row, as the store keeps it; it adds no row
        (received.content as? Revoke)?.let { revoke ->
            val index = adapter.indexOf(revoke.msgid)
            if (index >= 0) {
                msgList[index].content = received.content
                msgList[index].msgStats = 2
                adapter.notifyItemChanged(index)
            }
            return
        }
        val kept = PeerMessageDB.getInstance().getMessageByUUID(received.uuid) ?: received
        kept.isOutgoing = msg.sender == uid
        if (adapter.indexOf(kept.uuid) >= 0) return
        msgList.add(kept)
        adapter.notifyItemInserted(msgList.size - 1)
        binding.lvChat.scrollToPosition(msgList.size - 1)
        markRead()
    }

    /** What the open chat shows is read: its conversation's unread count is cleared, once the chat's stores are open. */
    private fun markRead() {
        if (IMFacade.isDatabaseInitialized) IMFacade.clearUnread(peerUid)
    }

    /** The peer, in the title and as its conversation's name, which the message centre shows. */
    override fun showUserInfo(info: IMUserInfo?, isOnline: Boolean, isSelf: Boolean) {
        if (isSelf) return
        // the chat's target found: the chat talks to them, and lists what was said with them
        if (peerUid == 0L && (info?.uid ?: 0L) != 0L) {
            peerUid = info!!.uid
            listKept()
            adapter.updateData()
            presenter.getHistoryMessages(0L, 20, peerUid.toString(), false, true)
        }
        val name = convTitle ?: info?.nickname ?: info?.username
        titleBinding.ivChatTitle.text = name
        titleBinding.llTitle.visibility = View.VISIBLE
        lifecycleScope.launch { IMFacade.updateContactInfoById(peerUid, info?.username, name, info?.avatar, null) }
    }

    override fun showUserInfoError(errorMsg: String?, isOnline: Boolean, isSelf: Boolean) = showError(errorMsg)

    /** The server's messages of this chat, in their order, before the rows listed; one listed already is not listed again. */
    override fun showHistoryMessages(data: MutableList<IMMyMessage>?, needScrollToEnd: Boolean) {
        val rows = data.orEmpty().map {
            IMessage().apply {
                sender = it.sender
                receiver = it.receiver
                timestamp = it.timestamp
                setContent(it.content)
                isOutgoing = sender == senderId
            }
        }.filter { it.uuid.isEmpty() || adapter.indexOf(it.uuid) < 0 }
        msgList.addAll(0, rows)
        adapter.notifyItemRangeInserted(0, rows.size)
        if (needScrollToEnd && msgList.isNotEmpty()) binding.lvChat.scrollToPosition(msgList.size - 1)
    }

    override fun showError(errorMsg: String?) {
        Toast.makeText(this, errorMsg.orEmpty(), Toast.LENGTH_SHORT).show()
    }

    override fun showHistoryError(errorMsg: String?) = showError(errorMsg)

    override fun showEvaluateTags(type: Int, data: MutableList<IMEvaluateTagBean>?) = Unit

    override fun showEmployeeWorkStatus(data: EmployeeWorkStatusBean?) = Unit

    override fun showExclusiveWelcome(data: IMExclusiveWelcomeBean?) = Unit

    /** The user's evaluations of earlier dialogues: the evaluation rows show which are done. */
    override fun showUserComments(data: MutableList<IMUserComment>?) {
        userComments = data
        adapter.updateData()
    }

    fun getUserComments(): List<IMUserComment>? = userComments

    /** The signed-in user, who sends from this screen. */
    fun getChatSender(): IMUserInfo = userInfo(senderId)

    /** The user this screen chats with. */
    fun getChatReceiver(): IMUserInfo = userInfo(peerUid)

    private fun userInfo(uid: Long): IMUserInfo =
        UserInfoStore.getInstance().getUserInfo(uid, "") ?: IMUserInfo().apply { this.uid = uid }

    /** The input panel under the list. */
    val inputPanel get() = binding.chatInputPanel

    /** Sends a message built elsewhere (a quick reply, a menu pick) and gives it back to be listed. */
    fun sendMessageContent(text: Text?): IMessage? {
        text ?: return null
        return toMessage(text).also { sendMessage(it) }
    }

    /** Lists a message once; one that came back from the server already is not listed again. */
    fun addMsgToList(msg: IMessage?) {
        msg ?: return
        // a message that the chat makes itself may have no uuid: each such one is listed
        if (msg.uuid.isNotEmpty() && adapter.indexOf(msg.uuid) >= 0) return
        msgList.add(msg)
        adapter.notifyItemInserted(msgList.size - 1)
        binding.lvChat.scrollToPosition(msgList.size - 1)
    }

    /** Sends [content] as a typed text would be sent. */
    fun sendTextMsg(content: String?) {
        if (content.isNullOrBlank()) return
        sendMessage(toMessage(toText(EBText().apply { this.content = content })))
    }

    /** Sends an order card into the chat. */
    fun sendOrderMessage(order: EBOrder) {
        sendMessage(toMessage(toText(order)))
    }

    /** Tells the other side that the messages of these uuids (comma-joined) are read. */
    fun sendReadRtMsg(uuids: StringBuilder) = sendCommandArgs(uuids)

    /** Keeps that a received voice has been listened to. */
    fun markMessageListened(msg: IMessage) {
        PeerMessageDB.getInstance().markMessageListened(msg)
    }

    /** Takes the messages that [matches] picks out of the list. */
    fun removeMatchedMessages(matches: (IMessage) -> Boolean) {
        if (msgList.removeAll(matches)) adapter.updateData()
    }

    /** Opens a link of the chat the way the app's router opens it. */
    fun openPath(url: String?) {
        if (url.isNullOrEmpty()) return
        RouterHelper.Builder().setUrl(url).setContext(this).navigate()
    }

    /** The user's orders, to pick one to send; [popupType] is the kind of list that the entry asked for. */
    @Suppress("UNUSED_PARAMETER")
    fun showOrderPopup(orderId: String?, popupType: Int) = showRecordPanel("order")

    /** The products the user browsed, to pick one to send. */
    fun showBrowseHistory() = showRecordPanel("product")

    private fun showRecordPanel(type: String) {
        val panel = IMOrderWatchRecordListFragment().apply { arguments = Bundle().apply { putString("type", type) } }
        supportFragmentManager.beginTransaction().add(android.R.id.content, panel).addToBackStack(type).commit()
    }

    /** Asks for the evaluation's tags; the dialog shows when they arrive. */
    @Suppress("UNUSED_PARAMETER")
    fun showEvaluateDialog(msg: IMessage) {
        presenter.getEvaluateTags(1)
    }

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

    companion object {
        /** Set by a search result that opens the chat on the message it found. */
        const val KEY_FROM_SEARCH = "fromSearch"
    }
}
