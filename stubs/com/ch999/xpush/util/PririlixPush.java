// Stands in for the app's push module (xpush) client: no push service can be reached here, so
// register() gives no device token and no message ever arrives; the client only keeps its setup.
package com.ch999.xpush.util;

import android.app.Application;

import com.ch999.xpush.PririlixPushReceiver;

public class PririlixPush {

    private static final PririlixPush INSTANCE = new PririlixPush();

    public static PririlixPush getInstance() {
        return INSTANCE;
    }

    public void initPushClient(Application app, int platformCode, Class<? extends PririlixPushReceiver> receiverClass) {
    }

    public void register() {
    }
}
