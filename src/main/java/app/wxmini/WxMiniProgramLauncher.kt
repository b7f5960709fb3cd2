/*
 * Turns a bridge URL into a WeChat mini-program launch. The URL's query supplies the target name,
 * path and type, which are sent through the WeChat SDK. Any URL carrying the bridge marker counts
 * as handled, even when WeChat is unsupported and only a toast is shown.
 */
package app.wxmini

import android.content.Context
import android.net.Uri

import app.userinfo.QqConfig

import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlin.jvm.JvmStatic

/**
 * 处理 jsBridge/openWxMiniProgram URL：验证微信、调起微信小程序。
 * 不满足条件时提示安装微信。
 */
object WxMiniProgramLauncher {

    /**
     * 若 url 包含 jsBridge/openWxMiniProgram，则尝试打开微信小程序并返回 true；
     * 否则返回 false 表示未处理。
     */
    @JvmStatic
    fun openMiniProgram(context: Context, url: String): Boolean {
        // This is a plain substring check, so the marker may appear anywhere in the URL, including
        // its query.
        if (!url.contains("jsBridge/openWxMiniProgram")) return false

        if (PririlixCommonUtils.isWeChatMiniProgramSupported(context)) {
            val uri = Uri.parse(url)
            val api: IWXAPI = WXAPIFactory.createWXAPI(context, QqConfig.WX_APP_ID)
            // Missing query parameters fall back to the defaults. A non-numeric miniprogramType
            // such as "abc" becomes 0 through toIntOrNull.
            val req = WXLaunchMiniProgram.Req().apply {
                userName = uri.getQueryParameter("userName") ?: "gh_xxxxxxxxxxxx"
                path = uri.getQueryParameter("path") ?: ""
                miniprogramType = uri.getQueryParameter("miniprogramType")?.toIntOrNull() ?: 0
            }
            api.sendReq(req)
        } else {
            ToastUtils2.showToast(context, "请安装微信")
        }
        // Returns true on both branches, so callers stop further URL handling whether or not
        // WeChat opened.
        return true
    }
}
