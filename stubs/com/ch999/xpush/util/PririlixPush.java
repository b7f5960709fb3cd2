// Stands in for the app's push module (xpush) client: no push service can be reached here, so
// register() gives no device token; the client keeps the receiver that the app names and hands
// it a message put in, as the push service would: shown as a notification, then its tap.
package com.ch999.xpush.util;

import android.app.Application;

import com.ch999.xpush.PririlixPushReceiver;
import com.xuexiang.xpush.entity.XPushMsg;

public class PririlixPush {

    private static final PririlixPush INSTANCE = new PririlixPush();

    private Application app;
    private PririlixPushReceiver receiver;
    private XPushMsg shown;

    public static PririlixPush getInstance() {
        return INSTANCE;
    }

    public void initPushClient(Application app, int platformCode, Class<? extends PririlixPushReceiver> receiverClass) {
        this.app = app;
        try {
            receiver = receiverClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void register() {
    }

    /** A message for this device: the receiver is told of its notification; false when no receiver is kept. */
    public boolean deliver(XPushMsg msg) {
        if (receiver == null) {
            return false;
        }
        shown = msg;
        receiver.onNotification(app, msg);
        return true;
    }

    /** The user taps the notification shown last. */
    public void tapNotification() {
        if (receiver != null && shown != null) {
            receiver.onNotificationClick(app, shown);
        }
    }
}
