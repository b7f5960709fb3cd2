// Stands in for the app's push module (xpush) settings: the push service's device token, which
// stays empty since no push service can be reached here.
package com.ch999.xpush.util;

public class SettingSPUtils {

    private static final SettingSPUtils INSTANCE = new SettingSPUtils();

    private String pushRefId = "";

    public static SettingSPUtils getInstance() {
        return INSTANCE;
    }

    public String getPushRefId() {
        return pushRefId;
    }
}
