/*
 * Turns a raw response body into either an error message or a stored data payload. validateReponse
 * parses the body as JSON, stores the whole object as extra data, then picks one of three envelope
 * shapes by key: Status, state or code. For each shape it records the numeric code with
 * setRequestCode and, on success, stores the data field as a string with setValidateData. The
 * return value is an error message on failure or a fixed marker string otherwise. The Context
 * given at construction is used only to navigate or show a dialog for certain code values.
 */
package com.ch999.msgcenter.model.request;

import android.content.Context;

import app.userinfo.RoutePaths;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.util.UiHelper;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.baselib.http.callback.ResponseCallback;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;

public abstract class MsgCenterCallback<T> extends ResponseCallback<Object> {

    /**
     * May be null; only the 1004 branch checks it before use.
     */
    Context context;

    public MsgCenterCallback(Context context, HttpCallback callback) {
        super(callback);
        this.context = context;
    }

    @Override
    public String validateReponse(String response, int httpCode) throws Exception {
        JSONObject jsonObject = null;
        try {
            // A parse failure is caught here and leaves jsonObject null, so it ends in the same
            // null check as a body that parses to nothing.
            jsonObject = JSON.parseObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            LogUtils.log("Response is not json data->" + response);
            return "数据解析出错，请稍后再试";
        }
        // Set before any status check, so the full body is stored even when an error message is
        // returned.
        setExtraData(jsonObject.toJSONString());
        String msg;
        if (jsonObject.containsKey("Status")) {
            int statusCode = jsonObject.getIntValue("Status");
            setRequestCode(statusCode);
            String data = jsonObject.getString("Data");
            // ErrorMsg wins when it is non-empty; with ErrorMsg "" and msg "x", msg becomes "x".
            msg = StringUtils2.isEmpty(jsonObject.getString("ErrorMsg")) ?
                    jsonObject.getString("msg") : jsonObject.getString("ErrorMsg");
            // In this shape 1 means success; any other value returns the message, which is null if
            // neither message key is present.
            if (statusCode != 1) {
                return msg;
            }
            setValidateData( data);
        } else if (jsonObject.containsKey("state")) {
            int stateCode = jsonObject.getIntValue("state");
            setRequestCode(stateCode);
            String data = jsonObject.getString("data");
            msg = StringUtils2.isEmpty(jsonObject.getString("userMsg")) ?
                    jsonObject.getString("msg") : jsonObject.getString("userMsg");
            if (stateCode != 1) {
                return msg;
            }

            setValidateData(data);
        } else if (jsonObject.containsKey("code")) {
            int code = jsonObject.getIntValue("code");
            setRequestCode(code);
            String data = jsonObject.getString("data");
            msg = StringUtils2.isEmpty(jsonObject.getString("userMsg")) ?
                    jsonObject.getString("msg") : jsonObject.getString("userMsg");
            // In this shape success is 0, unlike the 1 used by the Status and state shapes.
            switch (code) {
                case 0:
                    setValidateData(data);
                    break;
                case 1000:
                    //鉴权失败，返回登录页
                    new RouterHelper.RouterBuilder().setPath(RoutePaths.LOGIN).setContext(context).navigate();
                    return "鉴别失败，需要重新登录";
                case 1003:
                    //触发账号验证
                    new RouterHelper.RouterBuilder().setPath("safeVerify").setContext(context).navigate();
                    return "需要账号验证";
                case 1004:
                    //显示服务端返回的对话框
                    if (context != null && jsonObject.containsKey("dialog")) {
                        UiHelper.showDialog(context, jsonObject.getString("dialog"));
                    }
                    return "error_msg_validate_onTruncated";
                default:
                    return msg;
            }

        }
        // Reached after any successful branch, and also when the body has none of the three keys;
        // in that case no request code or data is set.
        return "error_msg_validate_onSuccess";
    }




}
