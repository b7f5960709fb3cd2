/*
 * Validates a raw JSON response for a request callback by extracting a payload, reading one of
 * several status fields, and then either storing the payload or returning a message string. The
 * payload comes from the first present key among data, result and Data, falling back to the whole
 * body when that value is empty. The status is then read from the first present key among code,
 * stats, status and Status, each with its own success value and message field. On success the
 * method returns the fixed marker error_msg_validate_onSuccess; some code values also log out,
 * navigate or show a dialog.
 */
package com.ch999.jiujibase.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.baselib.http.callback.ResponseCallback;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;

import app.userinfo.RoutePaths;

public abstract class ResultValidatingCallback<T> extends ResponseCallback<T> {
    private Context context;

    public ResultValidatingCallback(Context context, HttpCallback jsonGenericsSerializator) {
        super(jsonGenericsSerializator);
        this.context = context;
    }

    @Override
    public String validateReponse(String response, int id) {
        // A response for an Activity that is no longer alive is rejected before parsing; a
        // non-Activity context skips this check.
        if (context instanceof Activity && !ActivityUtils.isActivityAlive(context)) {
            return "请求数据的页面已关闭";
        }
        JSONObject json = null;

        try {
            json = JSON.parseObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (json == null) {
            LogUtils.error("Response is not json data->" + response);

            return "数据解析出错，请稍后再试";
        }

        // Recorded before the payload is narrowed, so the full body is kept even when only the
        // payload is stored.
        setExtraData(json.toJSONString());
        if (json.containsKey("data")) {
            response = json.getString("data");
            if (TextUtils.isEmpty(response)) {
                response = json.toJSONString();
            }
        } else if (json.containsKey("result")) {
            response = json.getString("result");
            if (TextUtils.isEmpty(response)) {
                response = json.toJSONString();
            }
        } else if (json.containsKey("Data")) {
            response = json.getString("Data");
            if (TextUtils.isEmpty(response)) {
                response = json.toJSONString();
            }
        }
        if (json.containsKey("code")) {
            int code = json.getIntValue("code");

            setRequestCode(code);
            String msg;
            // userMsg is preferred, then msg, then an empty string.
            if (StringUtils2.isEmpty(json.getString("userMsg"))) {
                if (StringUtils2.isEmpty(json.getString("msg"))) {
                    msg = "";
                } else {
                    msg = json.getString("msg");
                }
            } else {
                msg = json.getString("userMsg");
            }
            setExtraMsg(msg);
            // Only code 0 with a non-empty payload succeeds; any other code, or 0 with an empty
            // payload, goes through the checks below and otherwise returns msg.
            if (code == 0 && !TextUtils.isEmpty(response)) {
                setValidateData(response);
            } else {
                if (code == 1000) {//token失效
                    LogUtils.debug("logout->接口返回错误码10000，退出登录");
                    // Calls logout before opening the login route, whereas CodeValidatingCallback
                    // only navigates.
                    PririlixCommonUtils.logout(context);
                    new RouterHelper.RouterBuilder().setPath(RoutePaths.LOGIN).setContext(context).navigate();
                    return "鉴别失败，需要重新登录";
                }
                if (code == 1003) {//需要验证账号
                    new RouterHelper.RouterBuilder().setPath("safeVerify").setContext(context).navigate();
                    return "需要账号验证";
                }
                if (code == 1004) {
                    if (context != null && json.containsKey("dialog")) {
                        UiHelper.showDialog(context, json.getString("dialog"));
                    }
                    return "error_msg_validate_onTruncated";
                }
                return msg;
            }
        }else if (json.containsKey("stats")) {
            int code = json.getIntValue("stats");

            setRequestCode(code);
            String msg;
            // With a result key, a stats other than 1 returns the result value as the message;
            // stats 1 stores the payload, which is data when that key is also present.
            if (json.containsKey("result")) {
                if (code != 1) {
                    msg = json.getString("result");
                    return msg;
                } else {
                    setValidateData(response);
                }

            } else {
                // With no message, the payload itself is returned on failure; for example, stats
                // 0, no msg and data "x" return "x".
                msg = json.getString("msg");
                if (!TextUtils.isEmpty(msg)) {
                    setExtraMsg(msg);
                } else {
                    msg = response;
                }
                if (code == 1 && !TextUtils.isEmpty(response)) {
                    setValidateData(response);
                } else {
                    return msg;
                }
            }
        }
       else  if (json.containsKey("status")) {
            // Same rule as stats without result: success means status 1 and a non-empty payload.
            int code = json.getIntValue("status");

            setRequestCode(code);
            String msg;
            msg = json.getString("msg");
            if (!TextUtils.isEmpty(msg)) {
                setExtraMsg(msg);
            } else {
                msg = response;
            }
            if (code == 1 && !TextUtils.isEmpty(response)) {
                setValidateData(response);
            } else {
                return msg;
            }

        } else if (json.containsKey("Status")) {
            int code = json.getIntValue("Status");

            setRequestCode(code);
            String msg;
            // This capitalised variant reads its message from ErrorMsg.
            msg = json.getString("ErrorMsg");
            if (!TextUtils.isEmpty(msg)) {
                setExtraMsg(msg);
            } else {
                msg = response;
            }
            if (code == 1 && !TextUtils.isEmpty(response)) {
                setValidateData(response);
            } else {
                return msg;
            }
        } else
        if (json.containsKey("data")) {
            setValidateData(response);
        }
        return "error_msg_validate_onSuccess";
    }
}
