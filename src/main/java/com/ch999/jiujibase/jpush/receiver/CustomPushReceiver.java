/*
 * Receives push callbacks from the xpush layer, logs each one, and hands the payloads to the
 * static helpers of JPushReceiver. Delivered messages and displayed notifications become bus
 * events. Notification clicks become navigation. getExtraMsg digs the JSON extra string out of
 * whichever part of a push message carries it, and unwraps one known nested envelope.
 */
package com.ch999.jiujibase.jpush.receiver;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ch999.xpush.PririlixPushReceiver;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.xuexiang.xpush.entity.XPushCommand;
import com.xuexiang.xpush.entity.XPushMsg;

import org.json.JSONObject;

public class CustomPushReceiver extends PririlixPushReceiver {
    private final String TAG = CustomPushReceiver.class.getName();

    /**
     * 获取消息内容
     */
    private String getExtraMsg(XPushMsg msg){
        // The lookup order is: the message body when the key-value map is null or empty, otherwise
        // the map's "extra" entry; then getExtraMsg() if that is empty; then the whole map
        // serialized by fastjson if it is still empty.
        String pushExtra = "";
        if(msg.getKeyValue() == null || msg.getKeyValue().size() == 0){
            pushExtra = msg.getMsg();
        }else{
            pushExtra = msg.getKeyValue().get("extra");
        }
        if(StringUtils2.isEmpty(pushExtra)){
            pushExtra = msg.getExtraMsg();
        }
        if(StringUtils2.isEmpty(pushExtra)){
            pushExtra = JSON.toJSONString(msg.getKeyValue());
        }else{
            // A non-empty string that has an m_content object with an n_extras entry is replaced
            // by that inner value. For example, {"m_content":{"n_extras":"{\"type\":2}"}} yields
            // {"type":2}. Any other JSON is returned unchanged.
            try{
                JSONObject json = new JSONObject(pushExtra);
                if(json.has("m_content")){
                    JSONObject content = json.getJSONObject("m_content");
                    if(content.has("n_extras")){
                        pushExtra = content.getString("n_extras");
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return pushExtra;
    }

    @Override
    public void onCommandResult(Context context, XPushCommand commandMessage) {
        // A null command returns early, before the superclass call and before the log line, which
        // would dereference it.
        if(commandMessage == null){
            return;
        }
        super.onCommandResult(context, commandMessage);
        LogUtils.d(TAG, commandMessage.getDescription() + ", " + commandMessage.toString());
    }

    @Override
    public void onConnectStatusChanged(Context context, int statusCode) {
        super.onConnectStatusChanged(context, statusCode);
        LogUtils.d(TAG, "onConnectStatusChanged:" + statusCode);
    }

    @Override
    public void onMessageReceived(Context context, XPushMsg msg) {
        LogUtils.d(TAG, "onMessageReceived:" + msg.toString());
        super.onMessageReceived(context, msg);
        // Uses the message's raw extra field directly, not the fallback chain in getExtraMsg that
        // notifications go through.
        JPushReceiver.dispatchBusEvent(msg.getExtraMsg());
    }

    @Override
    public void onNotification(Context context, XPushMsg msg) {
        LogUtils.d(TAG, "onNotification:" + msg.toString());
        super.onNotification(context, msg);
        JPushReceiver.dispatchBusEvent(getExtraMsg(msg));
    }

    @Override
    public void onNotificationClick(Context context, XPushMsg msg) {
        super.onNotificationClick(context, msg);
        LogUtils.d(TAG, "onNotificationClick:" + msg.toString());
        JPushReceiver.handleNotificationClick(context, getExtraMsg(msg)); 
    }
}
