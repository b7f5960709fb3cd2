/*
 * Loads an AI reply for a dialog. The reply record is fetched first, and its status decides the
 * next step: start a new streamed request, poll a reply that is still in progress, or show a
 * finished reply from cache or replay it character by character. The stream is an OkHttp
 * server-sent-event source whose callbacks post to the main thread and feed handleEventData, which
 * appends text to aiResponse and advances its state. All progress goes through updateState, which
 * sets aiResponse.state, toggles loading and input depending on whether the state counts as
 * running, and calls notifyAnswerUpdated. Subclasses supply the activity, param, aiResponse, cache
 * and UI callbacks, and may extend configureRequest.
 */
package com.ch999.product.detail.ai.view.helper

import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.ch999.im.util.ChatLogger
import com.ch999.jiujibase.request.reportFailure
import com.ch999.lib.common.util.MainHandler
import com.ch999.lib.jiujihttp.config.notifyRequestListeners
import com.ch999.lib.jiujihttp.request.RequestBuilder
import com.ch999.lib.statistics.Statistics2
import com.ch999.lib.view.dialog.loading.LoadingView
import com.ch999.product.detail.ai.model.data.AIResponseData
import com.ch999.product.detail.ai.model.data.EBAIResponse
import com.ch999.product.detail.ai.view.dialog.AIResponseDialogParam
import com.google.gson.Gson
import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger
import com.ch999.lib.jiujihttp.PririlixHttp as JiujiHttp
import app.userinfo.AppUrls
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import org.json.JSONObject
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * 负责 AI 回复的加载，包括加载问历史，以及向服务端进行请求
 */
abstract class BaseAIResponseLoader : LoadingView, AiFeedbackHandler {

    /**
     * With the retry pair, waitAIResponseData waits at least 5 × 3,000 ms = 15 s before reporting
     * a timeout.
     */
    companion object {
        private const val TIME_OUT_SHOW_ERROR = "对不起，当前询问过程已超时，请点击“重试”重新发起询问"
        private const val TIME_OUT_SHOW_ERROR_NO_PREFIX = ""
        private const val AI_REQUEST_RETRY_TIME = 5 // AI 重试最大次数
        private const val AI_REQUEST_RETRY_DELAY = 3_000L // AI 重试间隔
    }

    /**
     * When this is null, lifecycleScope is null too, and every launch in this class is skipped
     * through the safe call, so no request or state change runs.
     */
    abstract val activity: FragmentActivity?
    protected open val lifecycleScope: LifecycleCoroutineScope?
        get() = activity?.lifecycleScope

    /**
     * param is the request body for the chat and getReply calls and also the key for cache.
     */
    protected abstract val param: AIResponseDialogParam
    protected abstract val aiResponse: EBAIResponse
    protected abstract fun notifyDataChanged()
    protected abstract fun notifyAnswerUpdated()
    protected abstract fun setInputEnabled(enable: Boolean)
    /**
     * When cache is null, finished replies are neither stored nor read, so a record with status 2
     * always takes the replay path.
     */
    protected abstract val cache: ResponseCache?
    protected abstract fun setLoadingVisible(visible: Boolean)

    protected fun logDebug(msg: Any?) {
        ChatLogger.log(msg.toString())
    }

    /**
     * 流式回复的网络请求
     */
    private var realEventSource: RealEventSource? = null
    /**
     * Times are in milliseconds and feed only the timing logs. The first-event and first-answer
     * times are reset to 0 after each connect, so only the first of each per stream is logged.
     */
    private var connectStartTime: Long = 0
    private var firstEventTime: Long = 0
    private var firstAnswerTime: Long = 0

    // 用于流式回复的长链接
    private val client: OkHttpClient by lazy {
        // Day-long timeouts keep the client from cutting a long stream. The curl interceptor
        // forwards each request dump to JiujiHttp's logger when one is configured.
        OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.DAYS)
            .readTimeout(1, TimeUnit.DAYS)
            .writeTimeout(1, TimeUnit.DAYS)
            .addInterceptor(CurlInterceptor(object : Logger {
                override fun log(message: String) {
                    JiujiHttp.config.logger?.invoke(message)
                }
            }))
            .build()
    }

    private fun createEventSource(request: Request): RealEventSource =
        RealEventSource(request = request, listener = object : EventSourceListener() {
            // Buffers the whole failed body and reads a clone, so the original buffer is left
            // unconsumed. It returns a non-empty userMsg, else a non-empty msg; an empty body,
            // non-JSON text or read error gives null.
            private fun extractErrorMessage(response: Response?): String? {
                val body = response?.body ?: return null

                return try {
                    val source = body.source()
                    source.request(Long.MAX_VALUE) // Buffer the entire body.
                    val buffer = source.buffer
                    val bodyString = buffer.clone().readString(Charset.forName("UTF-8"))
                    if (bodyString.isNotEmpty()) {
                        JSONObject(bodyString).run {
                            optString("userMsg").takeIf { it.isNotEmpty() }
                                ?: optString("msg").takeIf { it.isNotEmpty() }
                        }
                    } else {
                        null
                    }
                } catch (t: Throwable) {
                    logDebug("checkFailure: ${t.localizedMessage}")
                    null
                }
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                super.onFailure(eventSource, t, response)

                val state = aiResponse.state
                // A failure while already in state 4 follows a user stop, so no error text is
                // written over the answer.
                if (state == 4) {
                    // 可能是用户主动停止
                    logDebug("连接异常时状态为已回答，应该是用户主动停止，不需要处理")
                    return
                }

                val errorMessage = extractErrorMessage(response)
                // The message is chosen in order: the server message from the body, else
                // "<exception message>, <response>", else the response's string form alone. For
                // example, a timeout with no response gives the exception text followed by "null".
                MainHandler.post {
                    showError(errorMessage.takeIf { !it.isNullOrEmpty() }
                        ?: t?.localizedMessage.takeUnless { it.isNullOrEmpty() }
                            ?.let { "$it, $response" } ?: "$response"
                    )
                }
            }

            override fun onOpen(eventSource: EventSource, response: Response) {
                super.onOpen(eventSource, response)
                logDebug("已连接")
            }

            // Callbacks arrive off the main thread; posting keeps every aiResponse change and UI
            // call on the main thread.
            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                super.onEvent(eventSource, id, type, data)
                MainHandler.post {
                    handleEventData(data)
                }
            }

            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)
                MainHandler.post {
                    // The outcome depends on state: answered or failed is left as is, no text yet
                    // becomes an error, and partial text is kept and marked answered with state 4.
                    if (aiResponse.stateIsAnsweredOrFail) {
                        // 已停止或结束
                        logDebug("已断开 ${aiResponse.state}")
                    } else if (aiResponse.contentData.isEmpty()) {
                        // 失败
                        logDebug("已断开，回答为空，记为失败")
                        showError("连接断开")
                    } else {
                        // 已有回答，手动设为已回答
                        logDebug("已断开，但不是已回答或失败状态，置为已回答 ${aiResponse.state}")
                        updateState(4)
                    }
                }
            }
        })

    /**
     * Discards loaded content, writes the prefix plus the message (or a default retry prompt) as
     * the answer, then sets state 5, which the code marks as failure.
     */
    private fun showError(errorMessage: String?, prefix: String = TIME_OUT_SHOW_ERROR_NO_PREFIX) {
        logDebug(errorMessage)
        aiResponse.resetLoadContent()
        aiResponse.appendAnswer(
            prefix + if (errorMessage.isNullOrEmpty()) "对不起，加载出错了，请点击“重试”重新发起询问" else errorMessage
        )
        // 失败
        updateState(5)
    }

    private fun handleEventData(it: String?) {
        if (firstEventTime == 0L) {
            firstEventTime = System.currentTimeMillis()
            logDebug("收到第一条 event: ${(firstEventTime - connectStartTime) / 1000f}s")
        }
        // Null or non-JSON events are dropped only after the timing check, so they still count as
        // the first event.
        if (it == null) return
        val json = try {
            JSONObject(it)
        } catch (e: Exception) {
            logDebug("onEvent 转为 JSONObject 失败 $e")
            return
        }
        aiResponse.responseData?.apply {
            // replyId is taken only while the stored one is null or ≤ 0 and the event carries a
            // positive value. For example, stored null and event replyId 87 sets 87 and notifies
            // once; later events change nothing because the stored id is then positive.
            if ((replyId ?: 0) <= 0 && json.optInt("replyId").takeIf { r -> r > 0 }
                    ?.also { r -> replyId = r } != null
            ) {
                // 设置 replyId
                ChatLogger.log("回复过程中获取到 replyId=$replyId")
                notifyDataChanged()
            }
        }
        json.optJSONArray("choices")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.run {
                    // A "stop" choice marks the record status 2, stores the full accumulated
                    // answer as content and caches it, so a later load with the same param takes
                    // the cached branch.
                    if (optString("finishReason") == "stop") {
                        // 已回答
                        updateState(4)
                        logDebug("回复停止，记录缓存")
                        aiResponse.responseData?.apply {
                            status = 2
                            content = aiResponse.contentData.answer.toString()
                            cache?.put(param, this)
                        }
                    } else {
                        // 拿到文本
                        val delta = optJSONObject("delta") ?: return
                        val text = delta.optString("content")
                        if (firstAnswerTime == 0L) {
                            firstAnswerTime = System.currentTimeMillis()
                            logDebug("收到第一条 answer: ${(firstAnswerTime - connectStartTime) / 1000f}s")
                        }
                        aiResponse.appendAnswer(text)
                        notifyAnswerUpdated()
                        // Only the thinking state 1 moves to 3 when text arrives; any other state
                        // keeps its value and is just logged.
                        if (aiResponse.state == 1) {
                            // 收到回复了，同时把状态切换为回复中
                            updateState(3)
                        } else if (aiResponse.state != 3) {
                            logDebug("收到回答，但是当前处于 ${aiResponse.state} 状态")
                        }
                    }
                }
            }
        }
    }

    /**
     * 历史记录接口的处理
     */
    private fun handleResponseData(it: AIResponseData) {
        // The record is stored first, so later stream events and cache writes act on it.
        aiResponse.responseData = it
        // A status other than 0, 1 or 2 leaves the state unchanged, and nothing further is loaded.
        when (it.status) {
            0 -> {
                logDebug("还没有回复，开始 ai 请求")
                startAIRequest()
            }

            1 -> {
                logDebug("有回复中的 ai 请求，等待")
                waitAIResponseData()
            }

            2 -> {
                val cached = cache?.get(param)
                // The displayed text comes from the fetched record's content, not the cached copy;
                // the cache only decides between instant display and replay.
                if (cached != null) {
                    logDebug("已经有缓存的回复，获取点赞状态，直接展示")
                    getLikeStatus(it)
                    aiResponse.appendAnswer(it.content ?: "")
                    // 本地缓存的不需要自动滚到底部
                    aiResponse.stopScrollToBottom = true
                    updateState(4)
                } else {
                    logDebug("已经有回复，记录缓存，获取点赞状态，进行模拟展示")
                    cache?.put(param, it)
                    getLikeStatus(it)
                    mockAIRequest(it.content ?: "")
                }
            }
        }
    }

    private fun <T> addServiceHeader(request: RequestBuilder<T>): RequestBuilder<T> {
        request.addHeader("xservicename", "zeus")
        return request
    }

    private fun startAIRequest() {
        // The state is set directly to 1 before the short delay, then updateState(1) applies
        // loading and input and notifies. If configureRequest returns false, nothing is sent and
        // the state stays at 1.
        lifecycleScope?.launch {
            // 思考中
            aiResponse.state = 1
            setInputEnabled(false)
            delay(1)
            updateState(1)
            val builder = Request.Builder()
            if (configureRequest(builder)) {
                val request = builder.build()
                // Cancelling any previous stream before replacing it keeps two streams from
                // appending into the same answer.
                realEventSource?.cancel()
                val source = createEventSource(request)
                realEventSource = source
                source.connect(client)

                connectStartTime = System.currentTimeMillis()
                firstEventTime = 0
                firstAnswerTime = 0

                // 页面销毁时断开流式连接
                try {
                    // The coroutine stays suspended until the lifecycle scope is cancelled, and
                    // the finally block then cancels the stream.
                    awaitCancellation()
                } finally {
                    source.cancel()
                }
            }
        }
    }

    private fun waitAIResponseData() {
        lifecycleScope?.launch {
            // A failed fetch or status 1 uses up a try. Any other status goes to
            // handleResponseData, which may start a stream or show the answer. After five
            // unsuccessful tries, the timeout error is shown.
            for (i in 0 until AI_REQUEST_RETRY_TIME) {
                logDebug("等待 ${AI_REQUEST_RETRY_DELAY}ms 执行第 ${i + 1}/$AI_REQUEST_RETRY_TIME 次重试")
                delay(AI_REQUEST_RETRY_DELAY)
                val data = fetchAIResponseData().getOrNull()
                if (data != null) {
                    if (data.status == 1) {
                        // 还是没有回复
                        logDebug("ai 仍在回复中，继续")
                        continue
                    }
                    logDebug("获取到 ai 回复数据，结束")
                    handleResponseData(data)
                    return@launch
                }
            }
            logDebug("循环结束，记为超时")
            showError(TIME_OUT_SHOW_ERROR, TIME_OUT_SHOW_ERROR_NO_PREFIX)
        }
    }

    private suspend fun fetchAIResponseData(): Result<AIResponseData> {
        val url = AppUrls.baseUrl() + "/cloudapi_nc/zeus/api/ai/getReply/v1"
        // Sends param with the service header and suspends until the result; failures are returned
        // inside the Result, not thrown.
        return addServiceHeader(JiujiHttp.post(AIResponseData::class.java, url).setBody(param)).waitResult()
    }

    private fun getLikeStatus(data: AIResponseData) {
        // A failed fetch leaves likeStatus and the UI unchanged.
        lifecycleScope?.launch {
            val url = AppUrls.baseUrl() + "/cloudapi_nc/zeus/api/ai/getUse/v1"
            addServiceHeader(JiujiHttp.get(Int::class.javaObjectType, url).addParam("replyId", data.replyId))
                .waitResult()
                .onSuccess {
                    ChatLogger.log("获取点赞状态完成: $it")
                    aiResponse.likeStatus = it
                    notifyDataChanged()
                }
        }
    }

    private fun mockAIRequest(response: String) {
        // Replays a stored answer. It uses the same start as startAIRequest, spends 1 s in state
        // 1, then appends one char every 40 ms. For example, a 200-char answer takes about 1 s +
        // 200 × 40 ms = 9 s before state 4. Cancelling the scope stops it partway.
        lifecycleScope?.launch {
            aiResponse.state = 1
            setInputEnabled(false)
            delay(1)
            updateState(1)
            delay(1_000)
            updateState(3)
            val length = response.length
            for (i in 0 until length) {
                delay(40)
                val char = response[i]
                aiResponse.appendAnswer("$char")
                notifyAnswerUpdated()
            }
            updateState(4)
        }
    }

    /**
     * 构造 AI 回复的网络请求，返回 false 时不发起请求
     */
    @CallSuper
    protected open fun configureRequest(builder: Request.Builder): Boolean {
        // A throwaway JiujiHttp request runs the app's request listeners to collect their headers,
        // which are copied onto the OkHttp builder because this stream does not go through
        // JiujiHttp.
        val request = JiujiHttp.get(Any::class.java, "")
        JiujiHttp.config.notifyRequestListeners(request)
        request.requestHeaders.forEach { (key, value) ->
            builder.header(key, value.toString())
        }

        builder.url(AppUrls.baseUrl() + "/cloudapi_nc/zeus/api/ai/chat/v1")
            .postJsonBody(param)
            .header("xservicename", "zeus")
        return true
    }

    protected fun Request.Builder.postJsonBody(body: Any): Request.Builder {
        // Gson serializes body to JSON, which is sent as a UTF-8 POST body.
        val jsonData: String = Gson().toJson(body)
        val bytes = jsonData.toByteArray(Charsets.UTF_8)
        return post(bytes.toRequestBody("application/json; charset=utf-8".toMediaType()))
    }

    /**
     * 更新状态，设置 [aiResponse] 的状态，并通过 [notifyAnswerUpdated] 回调对消息内容的更新
     */
    protected fun updateState(state: Int) {
        ChatLogger.log("设置状态 $state, $aiResponse")
        aiResponse.state = state
        // Running states show loading and lock input; all others hide loading and unlock input.
        // The answer view is notified in every case.
        if (EBAIResponse.isRunningSate(state)) {
            setLoadingVisible(true)
            setInputEnabled(false)
        } else {
            setLoadingVisible(false)
            setInputEnabled(true)
        }
        notifyAnswerUpdated()
    }

    // AiFeedbackHandler
    override fun submitLike(item: EBAIResponse, likeStatus: Int, onSuccess: () -> Unit) {
        // The statistic is reported before the request, whatever its outcome. likeStatus and
        // onSuccess change only when the result is a success.
        Statistics2.reportRaw("aiSuggestPopupUseful", likeStatus.toString(), "AI购买建议是否有用", false, param)
        lifecycleScope?.launch {
            showLoading()
            val url = AppUrls.baseUrl() + "/cloudapi_nc/zeus/api/ai/use/v1"
            val result = addServiceHeader(
                JiujiHttp.get(Any::class.java, url)
                    .addParam("replyId", item.responseData?.replyId)
                    .addParam("use", likeStatus)
            ).waitResult()
            hideLoading()
            result.reportFailure().takeIf { it.isSuccess }?.run {
                item.likeStatus = likeStatus
                onSuccess.invoke()
            }
        }
    }

    override fun clearLikeState() {
        // Clears loaded content, shows state 1 and re-fetches the record. An error becomes the
        // answer text; a success is dispatched by status as on first load.
        aiResponse.resetLoadContent()
        lifecycleScope?.launch {
            updateState(1)
            setInputEnabled(false)
            notifyDataChanged()
            fetchAIResponseData()
                .run {
                    exceptionOrNull()?.apply { showError(localizedMessage) }
                    onSuccess { data -> handleResponseData(data) }
                }
        }
    }

}
