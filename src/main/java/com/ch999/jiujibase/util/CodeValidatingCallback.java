/*
 * Parses a raw JSON response body, finds which of three status fields it carries (code, state or
 * stats) and decides whether the request succeeded. On success it stores data through
 * setValidateData and returns the fixed marker error_msg_validate_onSuccess. On failure it returns
 * a message string instead. The parsed body and status are recorded before the decision. Some code
 * values also open a login or verification route, or show a dialog, using the context given at
 * construction.
 */
package com.ch999.jiujibase.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.baselib.http.callback.ResponseCallback;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;

import app.userinfo.RoutePaths;

public abstract class CodeValidatingCallback<T> extends ResponseCallback<T> {

    private Context context;

    public CodeValidatingCallback(Context context, HttpCallback jsonGenericsSerializator) {
        super(jsonGenericsSerializator);
        this.context = context;
    }

    @Override
    public String validateReponse(String response, int id) throws Exception {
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

        // Stored before any branch, so the whole parsed body is kept even when the status later
        // counts as failure.
        setExtraData(json.toJSONString());

        if (json.containsKey("code")) {
            int code = json.getIntValue("code");

            setRequestCode(code);

            String data = json.getString("data");
            // userMsg wins when it is non-empty; otherwise msg is used, which may be null.
            String msg = TextUtils.isEmpty(json.getString("userMsg"))
                    ? json.getString("msg")
                    : json.getString("userMsg");

            if (code == 1000) { //token失效
                if (context != null) {
                    new RouterHelper.RouterBuilder().setPath(RoutePaths.LOGIN).setContext(context).navigate();
                }
                return "鉴权失败，需要重新登录";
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

            // Codes 0, 2000, 2001 and 5000 are all accepted, and the whole response is stored, not
            // just data. Any other code, for example 404, returns msg.
            if (code != 0&&code!=2001&&code!=2000&&code!=5000) {
                return msg;
            } else {
                setValidateData(response);
            }

        } else if (json.containsKey("state")) {
            int code = json.getIntValue("state");
            setRequestCode(code);
            String data = json.getString("data");
            String msg = json.getString("msg");
            if (code != 1) {
                return msg;
            } else {
                // With state 1 and no data, msg itself becomes the stored value.
                if(TextUtils.isEmpty(data)) {
                    setValidateData(msg);
                } else {
                    setValidateData(response);
                }

            }
        }else if (json.containsKey("stats")) {
            int code = json.getIntValue("stats");
            setRequestCode(code);
            String data = json.getString("data");
            String msg = json.getString("msg");
            if (code != 1) {
                return msg;
            } else {
                // Unlike the state branch, stats 1 with empty data returns msg instead of storing
                // anything.
                if(TextUtils.isEmpty(data)) {
                    return msg;
                } else {
                    setValidateData(response);
                }

            }
        }else {
            // A body with none of the three keys counts as success and is stored unchanged.
            setValidateData(response);
        }

        return "error_msg_validate_onSuccess";
    }
}
