/*
 * Validates raw JSON response bodies for a network callback before they reach typed callers.
 * validateReponse parses the body with fastjson and picks a payload field. It then reads one of
 * several status envelopes (code, stats, status or Status), setting the inherited extraData,
 * requestCode, extraMsg and validateData as it goes. On success the payload is left in
 * validateData, and the returned string carries either an error message or a fixed marker text.
 * Some codes also act on the app: an account-verification route, logout followed by the login
 * route, or a dialog.
 */
package com.ch999.jiujibase.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.gardevex.baselib.http.callback.BaseCallback
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.Tools.LogUtils
import com.gardevex.mylib.Tools.StringUtils2
import app.userinfo.RoutePaths

/**
 * The nullable context does two jobs: it skips parsing when a finished activity is given, and it
 * is the origin for the router jumps and dialogs triggered by response codes.
 */
abstract class JsonResponseCallback<T>(private val context: Context?): BaseCallback<T>() {

    /**
     * A kept answer shown before the network's; the HTTP client keeps none, so nothing calls it
     * yet and the answer arrives in onSucc only.
     */
    open fun onCache(data: T?, id: Int) {}

    /**
     * Every early return gives a message for that failure. Code 1004 returns
     * error_msg_validate_onTruncated instead, and reaching the end returns
     * error_msg_validate_onSuccess.
     */
    override fun validateReponse(response: String, id: Int): String? {
        // 判断context是否被回收，是则不解析Json数据，防止崩溃
        if (context is Activity && !ActivityUtils.isActivityAlive(context)) return "请求数据的页面已关闭"
        var jsons: JSONObject? = null
        var data = response
        try {
            jsons = JSON.parseObject(response)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An unparsable body stops here with a fixed message, and no inherited field is touched.
        if (jsons == null) {
            LogUtils.logError("Response is not json data->$response")
            return "数据解析出错，请稍后再试"
        }
        // Stored before any status check, so the full body is kept for failed calls as well.
        extraData = jsons.toJSONString()
        // Payload priority is data, then result, then Data. A null or empty value falls back to
        // the whole body, so {"code":0,"data":""} yields the full text as payload, and the payload
        // is never empty from here on.
        if (jsons.containsKey("data")) {
            data = jsons.getString("data")
            if (TextUtils.isEmpty(data)) {
                data = jsons.toJSONString()
            }
        } else if (jsons.containsKey("result")) {
            data = jsons.getString("result")
            if (TextUtils.isEmpty(data)) {
                data = jsons.toJSONString()
            }
        } else if (jsons.containsKey("Data")) {
            data = jsons.getString("Data")
            if (TextUtils.isEmpty(data)) {
                data = jsons.toJSONString()
            }
        }
        // Only the first envelope key present, in the order code, stats, status, Status, is read,
        // and its value becomes requestCode.
        if (jsons.containsKey("code")) {
            val code = jsons.getIntValue("code")
            requestCode = code
            // Message priority is userMsg, then msg, else an empty string; extraMsg receives it in
            // every code branch.
            val errorMsg = if (StringUtils2.isEmpty(jsons.getString("userMsg"))) {
                if (StringUtils2.isEmpty(jsons.getString("msg"))) {
                    ""
                } else {
                    jsons.getString("msg")
                }
            } else {
                jsons.getString("userMsg")
            }
            extraMsg = errorMsg
            // Every outcome except an accepted code 0 sets validateData to "{}", so on failure it
            // holds an empty object rather than the payload. Example: {"code":0,"data":{"id":5}}
            // puts {"id":5} in validateData and ends at the success marker.
            when (code) {
                0 -> if (!TextUtils.isEmpty(data)) {
                    validateData = data
                } else {
                    validateData = "{}"
                    return errorMsg
                }
                1003 -> {
                    validateData = "{}"
                    RouterHelper.RouterBuilder().path("safeVerify").from(context).go()
                    return "需要账号验证"
                }
                1000 -> {
                    validateData = "{}"
                    LogUtils.logInfo("logout->接口返回错误码10000，退出登录")
                    // The session is cleared before the login route opens.
                    PririlixCommonUtils.logout(context);
                    RouterHelper.RouterBuilder().path(RoutePaths.LOGIN).from(context).go()
                    return "鉴别失败，需要重新登录"
                }
                1004 -> {
                    validateData = "{}"
                   // The dialog needs both a non-null context and a dialog key; its string is
                   // passed to UiHelper.showDialog as is.
                   context?.let {
                       if (jsons.containsKey("dialog")){
                           UiHelper.showDialog(it, jsons.getString("dialog"))
                       }
                   }
                    return "error_msg_validate_onTruncated"
                }
                else -> {
                    validateData = "{}"
                    return errorMsg
                }
            }
        } else if (jsons.containsKey("stats")) {
            val stats = jsons.getIntValue("stats")
            requestCode = stats
            // Without a result key, the error is msg, or the payload when msg is empty. With one,
            // a stats other than 1 returns the result text itself, even when the data key supplied
            // the payload.
            if (!jsons.containsKey("result")) {
                var errorMsg = jsons.getString("msg")
                if (!TextUtils.isEmpty(errorMsg)) {
                    extraMsg = errorMsg
                } else {
                    errorMsg = data
                }
                if (stats == 1 && !TextUtils.isEmpty(data)) {
                    validateData = data
                } else {
                    return errorMsg
                }
            } else if (stats == 1) {
                validateData = data
            } else {
                return jsons.getString("result")
            }
        } else if (jsons.containsKey("status")) {
            // status and Status follow the same rule: only 1 accepts, and an empty message key
            // makes the payload the returned message. For example, {"status":0,"data":"busy"}
            // returns busy.
            val status = jsons.getIntValue("status")
            requestCode = status
            var errorMsg = jsons.getString("msg")
            if (!TextUtils.isEmpty(errorMsg)) {
                extraMsg = errorMsg
            } else {
                errorMsg = data
            }
            if (status == 1 && !TextUtils.isEmpty(data)) {
                validateData = data
            } else {
                return errorMsg
            }
        } else if (jsons.containsKey("Status")) {
            val code =
                jsons.getIntValue("Status")
            requestCode = code
            var errorMsg = jsons.getString("ErrorMsg")
            if (!TextUtils.isEmpty(errorMsg)) {
                extraMsg = errorMsg
            } else {
                errorMsg = data
            }
            if (code == 1 && !TextUtils.isEmpty(data)) {
                validateData = data
            } else {
                return errorMsg
            }
        } else if (jsons.containsKey("data")) {
            validateData = data
        }

        return "error_msg_validate_onSuccess"
    }
}
