/*
 * Builds the opening messages of a chat screen from the launch intent, and handles the urgency
 * check shown before a customer-service menu is sent. initWelcomeInfo parses the intent, starts
 * the product, order and welcome-info requests together in lifecycleScope, and then awaits each
 * one. After initChat it shows the welcome view and adds messages on the main dispatcher. One of
 * two add methods builds the message sequence and records in welcomeMessageCount how many of the
 * sent messages were welcome items. checkUrgency is the common path behind handleMainMenu and
 * checkDiamondUrgency: it shows a dialog when the server returns urgency content, and otherwise
 * runs the optional continuation.
 */
package com.ch999.imjiuji.activity.view.helper

import androidx.lifecycle.lifecycleScope
import app.im.ImServiceFacade
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBBotMenu
import com.torvinor.bauhinia.db.message.EBOrderReadySend
import com.torvinor.bauhinia.db.message.Text
import com.torvinor.bauhinia.tools.IMTimeFormat
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.ch999.im.util.ChatIntentData
import com.ch999.im.util.ChatLogger
import com.ch999.imjiuji.activity.ChatParamProvider
import com.ch999.imjiuji.activity.model.repository.IMChatRepository
import com.ch999.imjiuji.model.IMMyMessageHelper
import com.ch999.imjiuji.realm.`object`.IMOrderDataBean
import com.ch999.imjiuji.realm.`object`.IMProductDataBean
import com.ch999.jiujibase.helper.PageTracker
import com.ch999.jiujibase.request.reportFailure
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.view.dialog.MessageDialogs
import com.github.mzule.activityrouter.router.Routers
import com.gardevex.mylib.Tools.StringUtils2
import java.util.Date
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IMChatWelcomeInfoHelper(
    helperProvider: ChatHelperProvider,
    paramProvider: ChatParamProvider
) : ChatBaseHelperWithHelpers(
    helperProvider, paramProvider
) {
    /**
     * Counts only the welcome-type messages sent by the latest add call: the tip, the question
     * group, the quick menu and the self-service list. Product and order messages are never
     * counted. Each add method resets it to 0 before counting.
     */
    var welcomeMessageCount = 0

    /**
     * Returns null when the intent carries no order, so the caller skips awaiting it. The order is
     * recorded in intentStore before the request starts. A failed request stays a failed Result. A
     * successful one maps to the first list item, or to null when the list is null or empty.
     */
    private fun checkIntentOrderInfo(intentData: ChatIntentData): Deferred<Result<IMOrderDataBean?>>? {
        val orderIntentData = intentData.orderIntentData
        return if (orderIntentData != null) {
            intentStore.recordOrder(orderIntentData)
            ChatLogger.log("开始加载订单信息, orderId=${orderIntentData.orderId}, orderType=${orderIntentData.orderType}")
            lifecycleScope
                .async {
                    repository.getUserOrderByTypeAndIds(orderIntentData.orderId, orderIntentData.orderType)
                        .map { it.list?.firstOrNull() }
                }
        } else {
            null
        }
    }

    /**
     * Mirrors checkIntentOrderInfo for products. It returns null without a product intent. On
     * success it keeps only the first returned product, or null when none is returned.
     */
    private fun checkIntentProductInfo(intentData: ChatIntentData): Deferred<Result<IMProductDataBean?>>? {
        val productIntentData = intentData.productIntentData
        return if (productIntentData != null) {
            intentStore.recordProduct(productIntentData)
            ChatLogger.log("开始请求商品信息 productId=${productIntentData.productId}, productType=${productIntentData.productType}")
            lifecycleScope.async {
                repository.getProductInfo(productIntentData.productId, productIntentData.productType)
                    .map { it.firstOrNull() }
            }
        } else {
            null
        }
    }

    /**
     * The loading indicator is hidden in also, before reportFailure, so it is cleared whether the
     * request succeeds or fails. The onSuccess block runs only for a successful Result. A
     * non-empty response shows a two-button dialog, and onSuccess is then not called. Only an
     * empty response runs the continuation.
     */
    private fun checkUrgency(isDiamond: Boolean, onSuccess: (() -> Unit)? = null) {
        activity.showLoading()
        lifecycleScope
            .launch {
                (if (isDiamond) repository.getDiamondUrgency() else repository.getCustomerUrgency())
                    .also { activity.hideLoading() }
                    .reportFailure()
                    .onSuccess {
                        if (it.isNotEmpty()) {
                            // Falls back to a fixed hotline label when the server sends a null or
                            // empty confirm text.
                            val confirmText = if (it.confirmButtonText.isNullOrEmpty()) {
                                "客服热线"
                            } else {
                                it.confirmButtonText
                            }
                            MessageDialogs.showTwoButtonDialog(
                                activity,
                                "温馨提示",
                                it.tip,
                                it.cancelButtonText,
                                null,
                                confirmText
                            ) {
                                // Confirming the dialog dials only when a phone number is present.
                                // With no number, the dialog just closes.
                                if (!it.phone.isNullOrEmpty()) {
                                    StringUtils2.callPhone(activity, it.phone)
                                }
                            }
                        } else if (onSuccess != null) {
                            onSuccess.invoke()
                        }
                    }
            }
    }

    /**
     * Wraps the order in a text message whose extras are an EBOrderReadySend with click action
     * removed. The price string gets a ¥ prefix after getDisplayPrice, and the timestamp is the
     * current epoch milliseconds.
     */
    private fun buildOrderMessage(item: IMOrderDataBean): IMessage {
        return IMessage().apply {
            content = Text(Text.MsgBodyBean().apply {
                extras = EBOrderReadySend(
                    item.id.toString(),
                    item.imagePath,
                    item.name,
                    item.oderName?.type,
                    item.oderName?.name,
                    "¥${PririlixCommonUtils.getDisplayPrice(item.price.toString())}",
                    item.link
                ).apply {
                    removeOnClickAction = true
                }
            })
            timestamp = Date().time
        }
    }

    /**
     * Started without awaiting, so it runs alongside the product and order requests. The caller
     * awaits it last.
     */
    private fun getWelcomeInfo(intentData: ChatIntentData): Deferred<Result<IMWelcomeInfoBean>> {
        ChatLogger.log("开始请求欢迎信息")
        return lifecycleScope
            .async {
                repository.getWelcomeInfo(intentData)
            }
    }

    /**
     * Turns one question group into a bot-menu message that carries the group's name and its
     * questionItems as recommended questions.
     */
    private fun buildQuestionMessage(questionsBean: IMWelcomeInfoBean.QuestionsBean): IMessage {
        return IMessage().apply {
            timestamp = IMTimeFormat.now()
            content = Text(Text.MsgBodyBean().apply {
                extras = EBBotMenu(
                    questionsBean.categoryName,
                    null,
                    null
                ).apply {
                    recommendQuestions = questionsBean.questionItems
                }
            })
        }
    }

    /**
     * Used when customer service is disabled. The tip is shown when the intent asks for a welcome,
     * or as a fallback when the message list is empty. Only one of product, order or menus is
     * sent, in that priority. Menus need intentData.needWelcome itself, not the empty-list
     * fallback. Example: needWelcome false, empty list, no product or order, non-empty tip: only
     * the tip is sent, and the count is 1.
     */
    private fun addIntentWelcomeMessages(
        intentData: ChatIntentData,
        welcomeInfo: IMWelcomeInfoBean?,
        productData: IMProductDataBean?,
        orderData: IMOrderDataBean?
    ) {
        welcomeMessageCount = 0
        val needWelcome = if (intentData.needWelcome) {
            ChatLogger.log("场景为 ${intentData.scene}，需显示欢迎")
            true
        } else {
            if (messages.isNotEmpty()) {
                ChatLogger.log("场景为 ${intentData.scene}，消息列表不为空，不显示欢迎")
                false
            } else {
                ChatLogger.log("场景为 ${intentData.scene}，但消息列表为空，需显示欢迎")
                true
            }
        }
        if (needWelcome && welcomeInfo != null) {
            welcomeInfo.welcomeTip?.takeIf { it.isNotEmpty() }?.let {
                ChatLogger.log("欢迎提示不为空，添加一条欢迎消息")
                sendMessage(IMMyMessageHelper.fillMessage(welcomeInfo.welcomeTip))
                welcomeMessageCount += 1
            }
        }
        if (productData != null) {
            ChatLogger.log("商品信息不为空，添加一条商品消息")
            sendMessage(IMMyMessageHelper.fillProductReadySendMessage(productData))
        } else if (orderData != null) {
            ChatLogger.log("订单信息不为空，添加一条订单消息")
            sendMessage(buildOrderMessage(orderData))
        } else if (intentData.needWelcome && welcomeInfo != null) {
            // 仅当场景本身要求显示欢迎时才添加快捷菜单和自助服务列表
            if (welcomeInfo.questions != null && welcomeInfo.questions.isNotEmpty()) {
                ChatLogger.log("添加快捷菜单消息")
                sendMessage(IMMyMessageHelper.fillMessage(welcomeInfo))
                welcomeMessageCount += 1
            }
            if (welcomeInfo.functionConfigs != null && welcomeInfo.functionConfigs.isNotEmpty()) {
                ChatLogger.log("添加自助服务列表消息")
                sendMessage(IMMyMessageHelper.fillMessageForSelfServiceList(welcomeInfo))
                welcomeMessageCount += 1
            }
        }
    }

    /**
     * Used when customer service is enabled. Unlike the intent variant, it can send both the
     * product and the order. It adds the question, menu and self-service messages whenever
     * welcomeInfo is non-null, whatever needWelcome is. Example: a tip, a product, a non-empty
     * first guess group, questions present and no functionConfigs: four messages are sent and
     * welcomeMessageCount ends at 3.
     */
    private fun addDefaultWelcomeMessages(
        welcomeInfo: IMWelcomeInfoBean?,
        productData: IMProductDataBean?,
        orderData: IMOrderDataBean?
    ) {
        // 初始化欢迎消息计数器，用于记录本次方法执行中添加的欢迎消息数量
        welcomeMessageCount = 0

        // 判断是否需要添加欢迎消息
        val needWelcome = if (productData == null && orderData == null) {
            // 情况1：商品和订单都为空时，需要显示欢迎消息
            ChatLogger.log("商品和订单为空，需显示欢迎")
            true
        } else {
            // 商品或订单中至少有一个不为空
            if (messages.isNotEmpty()) {
                // 消息列表不为空（之前已经有消息），不显示欢迎语
                ChatLogger.log("商品和订单不为空，消息列表不为空，不显示欢迎")
                false
            } else {
                // 消息列表为空，需要显示欢迎语
                ChatLogger.log("商品和订单不为空，但消息列表为空，需显示欢迎")
                true
            }
        }

        // 如果需要显示欢迎消息且欢迎信息对象不为空，则尝试添加欢迎提示消息
        if (needWelcome && welcomeInfo != null) {
            // 仅在欢迎提示文本不为空时添加一条欢迎文本消息
            welcomeInfo.welcomeTip?.takeIf { it.isNotEmpty() }?.let {
                ChatLogger.log("欢迎提示不为空，添加一条欢迎消息")
                sendMessage(IMMyMessageHelper.fillMessage(welcomeInfo.welcomeTip))
                welcomeMessageCount += 1
            }
        }

        // 如果商品信息不为空，则添加一条商品准备发送的消息
        if (productData != null) {
            ChatLogger.log("商品信息不为空，添加一条商品消息")
            sendMessage(IMMyMessageHelper.fillProductReadySendMessage(productData))
        }

        // 如果订单信息不为空，则添加一条订单准备发送的消息
        if (orderData != null) {
            ChatLogger.log("订单信息不为空，添加一条订单消息")
            sendMessage(buildOrderMessage(orderData))
        }

        // 处理欢迎信息对象中的可选项消息（猜你想问 / 快捷菜单 / 自助服务列表）
        if (welcomeInfo != null) {
            // 取 subGuessLike 中的首个问题分组，其问题项不为空时添加一条消息
            welcomeInfo.subGuessLike?.firstOrNull()?.let {
                if (!it.questionItems.isNullOrEmpty()) {
                    ChatLogger.log("添加 subGuessLike 的首个 item")
                    sendMessage(buildQuestionMessage(it))
                    welcomeMessageCount += 1
                }
            }
            // 添加快捷菜单消息
            if (welcomeInfo.questions != null && welcomeInfo.questions.isNotEmpty()) {
                ChatLogger.log("添加快捷菜单消息")
                sendMessage(IMMyMessageHelper.fillMessage(welcomeInfo))
                welcomeMessageCount += 1
            }
            // 添加自助服务列表消息
            if (welcomeInfo.functionConfigs != null && welcomeInfo.functionConfigs.isNotEmpty()) {
                ChatLogger.log("添加自助服务列表消息")
                sendMessage(IMMyMessageHelper.fillMessageForSelfServiceList(welcomeInfo))
                welcomeMessageCount += 1
            }
        }
    }

    /**
     * The urgency check runs only on the platform reported by isZlfPlatform and only for menus
     * whose text contains the fixed human-service phrase. In that case onSend runs only when the
     * urgency response is empty. Every other menu is sent immediately.
     */
    fun handleMainMenu(menuBean: IMWelcomeInfoBean.MainMenusBean, onSend: () -> Unit) {
        if (PririlixCommonUtils.isZlfPlatform() && menuBean.text.contains("人工客服")) {
            checkUrgency(false, onSend)
        } else {
            onSend.invoke()
        }
    }

    /**
     * Runs the diamond urgency request with no continuation, so an empty response leads to no
     * further action.
     */
    fun checkDiamondUrgency() {
        checkUrgency(true)
    }

    /**
     * A search-launched chat goes straight to initChat, skipping intent parsing, the data requests
     * and all welcome messages.
     */
    fun initWelcomeInfo() {
        if (isFromSearch()) {
            ChatLogger.log("来自搜索消息，直接初始化")
            initChat()
        } else {
            lifecycleScope.launch {
                val bundle = activity.intent?.extras
                ChatLogger.log("开始解析参数")
                if (bundle != null) {
                    for (key in bundle.keySet()) {
                        // Every extra is logged except the raw router URL key.
                        if (key != Routers.KEY_RAW_URL) {
                            ChatLogger.log("\t${key}=${bundle.get(key)}")
                        }
                    }
                }

                val intentData = ImServiceFacade.instance.parseIntent(bundle)
                ChatLogger.log("解析参数结果为 $intentData")
                // The missing page path is filled from PageTracker before saveIntent, so the
                // stored intent and the welcome request both carry it.
                if (intentData.lastPagePath.isNullOrEmpty()) {
                    intentData.lastPagePath = PageTracker.tracker.currentPath()
                    ChatLogger.log("intent 中的 lastPagePath 为空，将其赋值为 ${intentData.lastPagePath}")
                }
                intentStore.saveIntent(intentData)

                // 同时请求商品信息、订单信息和欢迎信息
                val productInfoDeferred = checkIntentProductInfo(intentData)
                // All three requests are launched before any await, so they run concurrently. The
                // awaits below only fix the order in which the results are read.
                val getOrderInfoJob = checkIntentOrderInfo(intentData)
                val getWelcomeInfoJob = getWelcomeInfo(intentData)

                // 等待商品和订单信息请求完成
                val getProductInfoResult = productInfoDeferred?.let {
                    ChatLogger.log("商品 job 不为 null，等待")
                    // A failure is logged but kept as a Result, so getOrNull later yields null and
                    // the product message is skipped.
                    it.await().apply { exceptionOrNull()?.let { error -> ChatLogger.log("获取商品信息失败 $error") } }
                }
                val getOrderInfoResult = getOrderInfoJob?.let {
                    ChatLogger.log("订单 job 不为 null，等待")
                    it.await().apply { exceptionOrNull()?.let { error -> ChatLogger.log("获取订单信息失败 $error") } }
                }

                // 等待欢迎信息请求完成
                var isInternalConsultingChatting = false
                // Awaited last, so the product and order results are already available when this
                // returns.
                val getWelcomeInfoResult = getWelcomeInfoJob.await()

                getWelcomeInfoResult
                    .onSuccess {
                        isInternalConsultingChatting = it.isJoinedKefu
                        ChatLogger.log("获取欢迎信息成功，赋值在线客服正在对话中 = $isInternalConsultingChatting")
                    }
                    .onFailure { error ->
                        ChatLogger.log("获取欢迎信息失败 $error")
                        // A failure counts as an ongoing agent chat only when its localized
                        // message equals this fixed text exactly. Any other error just leaves the
                        // welcome info null.
                        if (error.localizedMessage == "正在咨询客服") {
                            ChatLogger.log("错误信息返回正在咨询客服")
                            isInternalConsultingChatting = true
                        }
                    }

                // initChat runs before any welcome message is added, so the messages.isNotEmpty
                // checks in the add methods see the list as it is after initialization.
                initChat()
                withContext(Dispatchers.Main) {
                    // The welcome view gets the fetched info even when an agent chat is ongoing.
                    // Only the message list and applyWelcomeInfo are suppressed in that case.
                    welcomeView.showWelcomeInfo(getWelcomeInfoResult.getOrNull())
                }

                // During an ongoing agent chat the input panel is closed and welcomeInfo becomes
                // null. The add methods then skip the tip and option messages, but still send any
                // product or order message.
                val welcomeInfo = if (isInternalConsultingChatting) {
                    ChatLogger.log("在线客服正在对话中，不显示欢迎信息，显示关闭客服")
                    inputPanel?.close()
                    null
                } else {
                    getWelcomeInfoResult.getOrNull()
                }
                withContext(Dispatchers.Main) {
                    val productData = getProductInfoResult?.getOrNull()
                    val orderData = getOrderInfoResult?.getOrNull()
                    // The customer-service switch picks which builder runs. Both builders reset
                    // and recount welcomeMessageCount on the main dispatcher before
                    // applyWelcomeInfo runs.
                    if (ImServiceFacade.instance.isCustomerServiceEnabled()) {
                        addDefaultWelcomeMessages(welcomeInfo, productData, orderData)
                    } else {
                        addIntentWelcomeMessages(intentData, welcomeInfo, productData, orderData)
                    }
                    welcomeInfo?.let {
                        applyWelcomeInfo(it)
                    }
                }
            }
        }
    }
}
