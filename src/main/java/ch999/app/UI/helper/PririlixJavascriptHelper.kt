/*
 * Connects page script in a WebView to native Android actions and sends results back to the page.
 * The @JavascriptInterface methods parse optional JSON arguments, then post their work to the
 * WebView so the listener, toasts and activity launches happen on the UI thread. Results return
 * through callJavascript, which posts to the WebView's handler and evaluates
 * "javascript:name(param)". Face verification takes two steps: openFaceVerify raises
 * toRealNameVerify, and onFaceVerifyResult forwards a single result before clearing it. Alipay
 * authorization runs on its own thread and reports success to the page, or shows a toast.
 */
package ch999.app.UI.helper

import android.app.Activity
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.alipay.sdk.app.AuthTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.JsonUtils
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.lib.common.extension.openPath
import com.gardevex.mylib.Tools.LogUtils
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.tencent.smtt.sdk.WebView
import app.userinfo.AppUrls
import org.json.JSONObject

/**
 * WebView JS Bridge 帮助类
 */
class PririlixJavascriptHelper(private val context: Activity, private val mWebView: WebView) {

    companion object {
        /**JS Bridge 名字: nineJsBridge*/
        const val NATIVE_METHOD_TAG = "nineJsBridge"
    }

    /**js回调 */
    interface JavascriptListener {
        /** 返回事件 */
        fun onAppBackEvent()

        /** 是否可以返回事件 */
        fun onAppCanBack(canBack: Boolean)

        /** 分享事件 */
        fun onAppShare(json: String?)

        /** 返回到 Web 弹窗并刷新 */
        fun onBackToWebDialogAndReload()
    }

    /**
     * Null until setListener is called, and every notify method does nothing while it is null.
     * backToWebDialogAndReload posts even without a listener and relies on the safe call.
     */
    private var mListener: JavascriptListener? = null

    /**
     * Cleared in onFaceVerifyResult, so a second result without a new openFaceVerify is dropped.
     */
    private var toRealNameVerify = false // 已打开人脸识别页面时, 才回调识别结果

    private val JS_METHOD_HEADER = "javascript:"

    /**
     * Lazy, so the OCR helper is built only on the first scan or recognizeBankCard call.
     */
    private val bankCardOcrHelper by lazy { BankCardOcrHelper(context) }

    fun setListener(listener: JavascriptListener?) {
        this.mListener = listener
    }

    @JavascriptInterface
    fun appBackEvent() {
        if (mListener != null) {
            // Bridge methods are called off the UI thread, so the listener call is handed to the
            // view's message queue.
            runOnMainThread { notifyBackEvent() }
        }
    }
    @JavascriptInterface
    fun appCanBack(json: String?) {
        if (TextUtils.isEmpty(json)) {
            return
        }
        if (mListener != null) {
            // A missing "canBack" key counts as true.
            val canBack = JsonUtils.getBoolean(json, "canBack", true)
            runOnMainThread { notifyCanBack(canBack) }
        }
    }

    @JavascriptInterface
    fun appFaceVerify(json: String?) {
        if (json.isNullOrEmpty()) return
        // Defaults to 0 when absent and is passed straight into the verify page's query string.
        val needFinish = JsonUtils.getInt(json, "needFinish", 0)
        runOnMainThread { openFaceVerify(needFinish) }
    }

    @JavascriptInterface
    fun appOpenUrl(json: String?) {
        if (json.isNullOrEmpty()) {
            return
        }
        try {
            // getString throws when "url" is missing or the JSON is malformed, so bad input only
            // prints a stack trace.
            val url: String? = JSONObject(json).getString("url")
            if (!url.isNullOrEmpty()) {
                UiHelper.openLinkInOtherApp(context, url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun appShare(json: String?) {
        if (mListener != null) {
            runOnMainThread { notifyShare(json) }
        }
    }

    @JavascriptInterface
    fun backToWebDialogAndReload() {
        runOnMainThread { notifyBackToWebAndReload() }
    }

    @JavascriptInterface
    fun closeScanCartPage() {
        try {
            // Unlike most methods here, this posts on the calling bridge thread, and any exception
            // from the post is only printed.
            BusProvider.getInstance().post(BusEvent(10104))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun getAlipayAuth(json: String?) {
        if(!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            showMessage("请先安装支付宝客户端")
            return
        }
        val authInfo: String? = JsonUtils.getString(json, "authInfo", "")
        if (authInfo.isNullOrEmpty()) {
            showMessage("支付宝授权参数为空，请稍后重试！")
            return
        }
        // A new thread is started for each call. Its results reach the UI through showMessage and
        // callJavascript, which both post.
        Thread {
            runAlipayAuth(authInfo)
        }.start()
    }

    @JavascriptInterface
    fun scanBankCard() {
        if(!PririlixCommonUtils.checkClickable()) {
            return
        }
        runOnMainThread(Runnable {
            startBankCardScan()
        })
    }

    private fun runOnMainThread(runnable: Runnable) {
        mWebView.post(runnable)
    }

    private fun evaluateCallback(methodName: String, params: Any?) {
        // 字符串参数转义为 JS 字符串字面量
        val param = if(params is String && params.isNotEmpty()){
            // For example, ok becomes "ok" with quotes and escapes. Other values use toString, so
            // null gives name(null) and an empty string gives name(). The alipay callback's JSON
            // text arrives as a JS string, not as an object.
            JSONObject.quote(params)
        }else{
            params.toString()
        }
        mWebView.evaluateJavascript(JS_METHOD_HEADER + methodName + "(" + param + ")", null)
    }

    /**
     * 支付宝客户端授权
     */
    private fun runAlipayAuth(authInfo: String) {
        val authTask = AuthTask(context)
        val result = authTask.authV2(authInfo, true)
        LogUtils.log("authResult: $result")
        val resultStatus = result["resultStatus"]
        // TextUtils.equals accepts a null status, which then takes the failure branch.
        if (TextUtils.equals(resultStatus, "9000")) {
            // 处理结果
            val authCode: MutableMap<String, String> = LinkedHashMap()
            result["result"]?.let {
                // For example, "result_code=200&auth_code=abc" gives {result_code=200,
                // auth_code=abc}. Pieces without '=' are skipped, and a repeated key keeps its
                // last value.
                for (s in it.split("&")) {
                    val ks = s.split("=")
                    if (ks.size >= 2 ) {
                        authCode[ks[0]] = ks[1]
                    }
                }
            }

            // "1005" ends silently. A missing or unmatched result_code falls through to the
            // failure toast below.
            when(authCode["result_code"]) {
                "200" -> {
                    val jsonObject = JSONObject()
                    jsonObject.put("code", authCode["auth_code"])
                    callJavascript("alipayAuthCallback", jsonObject.toString())
                    return
                }
                "202" -> {
                    showMessage("系统异常(c=${resultStatus})，请稍后再试！")
                    return
                }
                "1005" -> {
                    return
                }
            }
            showMessage("支付宝授权失败(c=${resultStatus})，请稍后再试！")
        } else {
            // 其他状态值则为授权失败
            val errMsg = when (resultStatus) {
                "4000" -> {
                    "系统异常"
                }
                "6002" -> {
                    "网络连接出错"
                }
                "6001" -> {
                    // Status "6001" returns without any toast.
                    return
                }
                else -> {
                    "支付宝授权失败"
                }
            }
            // For example, status "6002" shows "网络连接出错(s=6002)，请稍后再试！".
            showMessage("$errMsg(s=$resultStatus)，请稍后再试！")
        }
    }

    private fun startBankCardScan() = bankCardOcrHelper.startScan()

    /**
     * scanBankCard only starts the scan. This call is what routes OCR data to the page's
     * scanBankCardCallback.
     */
    fun recognizeBankCard() {
        bankCardOcrHelper.setResultCallback {data ->
            callJavascript("scanBankCardCallback", data)
        }
    }

    fun onFaceVerifyResult(result: String?) {
        if (toRealNameVerify) {
            toRealNameVerify = false
            callJavascript("appFaceVerifyCallBack", result)
        }
    }

    private fun showToast(message : String) {
        ToastUtils2.show(context, message)
    }

    private fun showMessage(message : String?) {
        // Null or empty messages are dropped. Posting lets the Alipay thread call this safely.
        if(message.isNullOrEmpty()) return
        runOnMainThread { showToast(message) }
    }

    private fun notifyBackEvent() {
        mListener?.onAppBackEvent()
    }

    private fun notifyCanBack(canBack: Boolean) {
        mListener?.onAppCanBack(canBack)
    }

    private fun openFaceVerify(needFinish: Int) {
        toRealNameVerify = true
        // With needFinish 1, this opens the base URL plus
        // "/member/face-verify?needFinish=1&needResult=1".
        context.openPath(AppUrls.getBaseUrl() + "/member/face-verify" + "?needFinish=" + needFinish + "&needResult=1")
    }

    private fun notifyShare(json: String?) {
        mListener?.onAppShare(json)
    }

    private fun notifyBackToWebAndReload() {
        mListener?.onBackToWebDialogAndReload()
    }

    fun callJavascript(methodName: String?, params: Any?) {
        if (methodName.isNullOrEmpty()) {
            return
        }
        // If the WebView has no handler, the safe call skips the post and nothing is evaluated.
        mWebView.handler?.post {
            evaluateCallback(methodName, params)
        }
    }
}
