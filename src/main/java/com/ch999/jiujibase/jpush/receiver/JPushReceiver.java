/*
 * Turns push extra strings, which are JSON, into app actions. handleNotificationClick picks a
 * navigation target from either a "type"/"value" pair or an "ios_push_tips" chat hint.
 * dispatchBusEvent maps control keys to Otto bus events with fixed type codes. As a broadcast
 * receiver it only records the context in onReceive. scheduleDelivery and deliverExtras later use
 * that context to open a bundle's extras, delaying by 300 ms through the handler while the static
 * isReady flag is false.
 */
package com.ch999.jiujibase.jpush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ch999.jiujibase.PririlixBaseApplication;
import com.ch999.jiujibase.util.AppUrlRouter;
import com.ch999.jiujibase.util.ChatNavigator;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

import app.im.ImServiceFacade;

import org.json.JSONException;
import org.json.JSONObject;

import app.userinfo.RoutePaths;

public class JPushReceiver extends BroadcastReceiver {
	private static final String logTag = "JPush";
    
	private Context context;
	/**
	 * Runs a deferred delivery on the handler's looper, then resets the shared static isReady so
	 * the next schedule is delayed again.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what==MSG_DELIVER){
				deliverExtras((Bundle) msg.obj);
				isReady = false;
			}
		}
	};
	public static boolean isReady = false;
	private static final int MSG_DELIVER = 1008612;

	/**
	 * Any JSON problem, such as a non-JSON string or a "type" without a "value", is caught as
	 * JSONException and printed, and nothing navigates. This holds even for type 0, because value
	 * is read before the switch.
	 */
	public static void handleNotificationClick(Context context, String extras) {
		try {
			JSONObject jsonObject = new JSONObject(extras);
			if (jsonObject.has("type")) {
				int type = jsonObject.getInt("type");
				String value = jsonObject.getString("value");
				Bundle bundle = new Bundle();
				// Type 0 does nothing, 1 opens the product route with value as ppid, 2 opens value
				// as a URL, and 3 opens an http URL or a message page. Any other number opens the
				// default route with an empty bundle.
				switch (type) {
					case 0: {
					}
					break;
					case 1:
						Bundle payloadBundle = new Bundle();
						payloadBundle.putString("ppid", value);
						new RouterHelper.RouterBuilder().setBundle(payloadBundle)
                                .setUrl(RoutePaths.PRODUCT_ROUTE)
                                .setContext(context)
                                .navigate();
						break;
					case 2:
						new RouterHelper.RouterBuilder().setUrl(value).setContext(context).navigate();
						break;
					case 3: {
						if (!StringUtils2.isEmpty(value) && value.startsWith("http")) {
							new RouterHelper.RouterBuilder().setUrl(value).setContext(context).navigate();
						} else {
							if(PririlixCommonUtils.useMessagePage()){
								new RouterHelper.RouterBuilder().setUrl("https://m.shop.example/message").setContext(context).navigate();
							}else {
								new RouterHelper.RouterBuilder().setUrl("https://m.shop.example?index=2").setContext(context).navigate();
							}

						}
					}
					break;
					default:
                        new RouterHelper.RouterBuilder().setBundle(bundle).setUrl(RoutePaths.DEFAULT_ROUTE).setContext(context).navigate();
                        break;
				}
			} else if (jsonObject.has("ios_push_tips")) {
				String value = jsonObject.getString("ios_push_tips");
				// The contains check guarantees at least two parts, so vals[1] exists, and limit
				// -1 keeps a trailing empty part. "u123|group_chat" opens a group chat with an
				// empty id. "u123|" gives ["u123",""] and opens a chat with u123.
				if (!StringUtils2.isEmpty(value) && value.contains("|")) {
					String[] vals = value.split("\\|", -1);
					// When no activity has been started yet, the main page is opened before the
					// chat and firstLaunch is cleared.
					if (PririlixBaseApplication.startedActivityCount < 1) {
						AppUrlRouter.openMainPage(context, 0,1);
						PririlixBaseApplication.firstLaunch = false;
					}
					if ("group_chat".equals(vals[1])) {
						Bundle bundle = new Bundle();
						ImServiceFacade.instance.putPushSource(bundle, "com.ch999.imjiuji.push");
						ChatNavigator.startChat(context, "", bundle, 0L);
					} else {
						ChatNavigator.startChat(context, vals[0], null, 0L);
					}
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Keys are checked in a fixed priority and only the first match posts an event, using codes
	 * 10034 to 10038. MsgRead posts only when its value is non-empty, show carries the raw string,
	 * close carries no data, input carries a boolean, and topicInfo carries the re-serialized
	 * JSON. Unparsable or null input is swallowed by the catch.
	 */
	public static void dispatchBusEvent(String extras){
		try{
			com.alibaba.fastjson.JSONObject json = JSON.parseObject(extras);
			BusEvent event = new BusEvent();
			if(json.containsKey("MsgRead")){
				String type = json.getString("MsgRead");
				if(!TextUtils.isEmpty(type)){
					event.setType(10034);
					event.setData(type);
					BusProvider.getInstance().post(event);
				}
			}else if(json.containsKey("show")){
				event.setType(10035);
				event.setData(extras);
				BusProvider.getInstance().post(event);
			}else if(json.containsKey("close")){
				event.setType(10036);
				BusProvider.getInstance().post(event);
			}else if(json.containsKey("input")){
				event.setType(10037);
				event.setData(json.getBoolean("input"));
				BusProvider.getInstance().post(event);
			}else if(json.containsKey("topicInfo")){
				event.setType(10038);
				event.setData(json.toString());
				BusProvider.getInstance().post(event);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void scheduleDelivery(Bundle bundle) {
		// Deferred by 300 ms while isReady is false; otherwise delivered synchronously on the
		// caller's thread.
		if (!isReady) {
			Message msg = Message.obtain();
			msg.what = MSG_DELIVER;
			msg.obj = bundle;
			handler.sendMessageDelayed(msg,300);
		}else
			deliverExtras(bundle);
	}

    private void deliverExtras(Bundle bundle) {
        // "error" stands for an absent EXTRA key, so bundles without it are ignored. A real
        // payload equal to "error" would be ignored as well.
        String extras = bundle.getString("cn.jpush.android.EXTRA", "error");
        if (!extras.equals("error")) {
            handleNotificationClick(context, extras);
		}
    }

	public int getMessageType(String extras) {
		// Returns 0, the same as the no-action type, when the string is not JSON or has no integer
		// "type".
		int type = 0;
		try {
			JSONObject jsonObject = new JSONObject(extras);
			type = jsonObject.getInt("type");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return type;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Stored only so that later deliverExtras calls have a context; the intent itself is not
		// read.
		this.context = context;
	}
}
