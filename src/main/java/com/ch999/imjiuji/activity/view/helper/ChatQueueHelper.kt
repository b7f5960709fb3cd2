/*
 * Shows a queue banner under the chat header and a waiting dialog while the user waits for a human
 * agent. getQueueInfo fetches the waiting info and passes it to onGetQueueInfo. That method builds
 * coloured tip text, creates or reuses the banner, shows or hides it, and tells the queue
 * visibility listener. It then shows or hides the input panel's close-service button depending on
 * whether the user is being served. Leaving the queue goes through a confirm dialog and a
 * giveUpWaiting post, which on success hides the banner. The shared state is queueBinding and
 * inQueueDialog, and the dialog is dismissed once service connects.
 */
package com.ch999.imjiuji.activity.view.helper

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ch999.commonUI.BaseDialog
import com.ch999.commonUI.ToastUtils2
import com.ch999.im.util.ChatLogger
import com.ch999.imjiuji.R
import com.ch999.imjiuji.activity.ChatParamProvider
import com.ch999.imjiuji.activity.model.data.IMServiceQueueData
import com.ch999.imjiuji.databinding.ImOnlineServiceInQueueDialogBinding
import com.ch999.imjiuji.databinding.ItemChatViewWaitBinding
import com.ch999.imjiuji.model.IMMyMessageHelper
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.jiujihttp.PririlixHttp
import com.ch999.lib.view.span.SpanBuilder
import kotlinx.coroutines.launch
import util.ToastUtils

class ChatQueueHelper(helperProvider: ChatHelperProvider, paramProvider: ChatParamProvider) :
    ChatBaseHelperWithHelpers(helperProvider, paramProvider) {
    // 排队相关
    private var queueBinding: ItemChatViewWaitBinding? = null

    /**
     * The waiting dialog currently referenced. showQueueDialog replaces it, and onGetQueueInfo
     * clears it once the user is being served.
     */
    private var inQueueDialog: BaseDialog? = null

    /**
     * Binds at most once. With no header it returns and leaves the binding null. A view already in
     * the header with im_queue_layout is reused; otherwise a new one is inflated and attached to
     * the header.
     */
    private fun initQueueView() {
        if (queueBinding != null) return
        val rlHeader = getChatViewHelper()?.rlHeader ?: return
        val customView = rlHeader.findViewById<View>(R.id.im_queue_layout)
        // The existing view is only bound, and bindQueueListeners runs only for a freshly inflated
        // one.
        if (customView != null) {
            queueBinding = ItemChatViewWaitBinding.bind(customView)
        } else {
            val binding = ItemChatViewWaitBinding.inflate(
                LayoutInflater.from(rlHeader.context),
                rlHeader,
                true
            )
            bindQueueListeners(binding)
            // Giving the inflated root this id lets the findViewById lookup above find it rather
            // than inflating a second copy.
            binding.root.id = R.id.im_queue_layout
            queueBinding = binding
        }
    }

    private fun bindQueueListeners(binding: ItemChatViewWaitBinding) {
        // 空监听，仅拦截点击事件
        binding.tvQueueDetail.setOnClickListener {
        }
        binding.tvExitQueue.setOnClickListener {
            showExitQueueDialog()
        }
    }

    /**
     * The listener is notified on every call, even when there is no binding whose visibility could
     * change.
     */
    private fun setQueueVisible(visible: Boolean) {
        queueBinding?.root?.visibility = if (visible) View.VISIBLE else View.GONE
        getQueueVisibilityListener().onQueueVisibilityChanged(visible)
    }

    /**
     * The trailing callback is the only path here that calls exitServiceQueue.
     */
    private fun showExitQueueDialog() {
        ToastUtils2.showConfirmDialog(
            getActivity(),
            "您正在排队中",
            "若取消排队，再次联系人工客服需要重新排队",
            "保持排队",
            "结束",
            false,
            null
        ) { _, _ ->
            exitServiceQueue()
        }
    }

    private fun exitServiceQueue() {
        // A failure only shows the error text as a toast. A success hides the banner through
        // onGetQueueInfo(null), which returns before touching the input panel or dialog.
        getActivity().lifecycleScope.launch {
            val result =
                PririlixHttp.post<Any>(Any::class.java, "${imApi}/imDialogueRecord/giveUpWaiting/v1")
                    .awaitSuccess()
            result.exceptionOrNull()?.let {
                ToastUtils.show(
                    it.localizedMessage
                )
            }
            if (result.isSuccess) {
                onGetQueueInfo(null)
            }
        }
    }

    fun getQueueInfo() {
        // A failure is only logged and leaves the banner as it was. A success goes to
        // onGetQueueInfo, where a null value hides the banner.
        lifecycleScope.launch {
            val result =
                PririlixHttp.get<IMServiceQueueData>(
                    IMServiceQueueData::class.java,
                    "${imApi}/imDialogueRecord/getWaitingNumber/v2"
                ).awaitSuccess()
            result.exceptionOrNull()?.let {
                ChatLogger.log("获取排队信息失败：$it")
            }
            if (result.isSuccess) {
                val queueInfo = result.getOrNull()
                ChatLogger.log("获取排队信息成功：$queueInfo")
                onGetQueueInfo(queueInfo)
            }
        }
    }

    /**
     * This is false when the banner was never created.
     */
    val isQueueLayoutVisible: Boolean
        get() = queueBinding?.root?.visibility == View.VISIBLE

    // 接口返回之后操作
    fun onGetQueueInfo(queueInfo: IMServiceQueueData?) {
        // A null info hides the banner and skips the service-state handling below.
        if (queueInfo == null) {
            ChatLogger.log("排队信息为 null，隐藏排队布局")
            setQueueVisible(false)
        } else {
            var content: CharSequence? = null
            val tips = queueInfo.tips
            // Each tip adds its text in its own colour. For example, tips ("You are number ",
            // "#999999") and ("3", "#FF0000") give "You are number 3" in two colours.
            // Color.parseColor throws on a colour string it cannot parse.
            if (tips?.isNotEmpty() == true) {
                content = SpanBuilder {
                    tips.forEach {
                        foregroundColor(Color.parseColor(it.color), it.text)
                    }
                }
            }
            // The content stays null when tips is null or empty, so both cases hide the banner, as
            // does text that comes out empty.
            if (content.isNullOrEmpty()) {
                ChatLogger.log("排队文字为空，隐藏排队布局，$queueInfo")
                setQueueVisible(false)
            } else {
                ChatLogger.log("显示排队布局，$queueInfo")
                initQueueView()
                // Skip showing the layout if the header is not available, since initQueueView
                // leaves the binding null when there is no header to attach to.
                queueBinding?.let {
                    setQueueVisible(true)
                    it.tvQueueTips.text = content
                }
            }

            // This runs whether or not the banner was shown, so a user who is being served but has
            // no tips still gets the close-service button.
            if (queueInfo.onService) {
                // The service helper hears of the connection only when service notifications are
                // enabled.
                if (PririlixCommonUtils.isServiceNotifyEnabled()) {
                    getServiceHelper().onServiceConnected()
                }
                ChatLogger.log("已接入，显示关闭客服按钮")
                getInputPanel()?.showCloseServiceButton()
                getInputPanel()?.updateServiceState()
                inQueueDialog?.let {
                    ChatLogger.log("已接入，隐藏排队对话框")
                    it.dismissDialog()
                    // Clearing the field stops a later update from dismissing the same dialog
                    // again.
                    inQueueDialog = null
                }
            } else {
                ChatLogger.log("未接入，隐藏关闭客服按钮")
                getInputPanel()?.hideCloseServiceButton()
            }
        }
    }


    fun showQueueDialog(tips: String?, content: String?, sendMessageContent: String?) {
        ChatLogger.log("显示排队对话框,tips: $tips, content: $content")
        // The previous dialog is dismissed before a new one replaces the field.
        inQueueDialog?.dismissDialog()
        val context = getActivity()
        inQueueDialog = BaseDialog(context)

        val dialogBinding = ImOnlineServiceInQueueDialogBinding.inflate(LayoutInflater.from(context))
        // 设置标题和引导语
        dialogBinding.tvTitle.text = tips
        dialogBinding.tvContent.text = content
        // 关闭按钮
        dialogBinding.tvClose.setOnClickListener {
            inQueueDialog?.dismissDialog()
            // Closing also sends sendMessageContent as a notice message; null or empty content
            // sends nothing.
            if (sendMessageContent?.isNotEmpty() == true)
                sendMessage(
                    IMMyMessageHelper.fillNoticMessage(sendMessageContent)
                )
        }

        // 将视图绑定到对话框
        inQueueDialog?.apply {
            setCustomView(dialogBinding.root)
            // The dialog spans the full screen width.
            setWidth(ToastUtils2.getScreenWidth(context))
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)// 高度自适应
            setGravity(Gravity.CENTER)
            setAnimationStyle(0)
            createDialog()
            showDialog()
        }
    }

}
