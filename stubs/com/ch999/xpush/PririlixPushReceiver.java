// Stands in for the app's push module (xpush) receiver: no push channel exists here, so messages
// reach a receiver only when a test hands them in; each callback's own work is the subclass's.
package com.ch999.xpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xuexiang.xpush.entity.XPushCommand;
import com.xuexiang.xpush.entity.XPushMsg;

public abstract class PririlixPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onCommandResult(Context context, XPushCommand commandMessage) {
    }

    public void onConnectStatusChanged(Context context, int statusCode) {
    }

    public void onMessageReceived(Context context, XPushMsg msg) {
    }

    public void onNotification(Context context, XPushMsg msg) {
    }

    public void onNotificationClick(Context context, XPushMsg msg) {
    }
}
