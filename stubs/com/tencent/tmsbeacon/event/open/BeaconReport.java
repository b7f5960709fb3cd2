// Stands in for the beacon analytics SDK: reports go to the Android log when logging is on; nothing is sent.
package com.tencent.tmsbeacon.event.open;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class BeaconReport {
    private static final BeaconReport INSTANCE = new BeaconReport();
    private boolean logAble;

    private BeaconReport() {
    }

    public static BeaconReport getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the real SDK, this ignores its key and config, starts nothing and never throws.
     */
    public void start(Context context, String appKey, BeaconConfig config) throws BeaconInitException {
    }

    public void report(BeaconEvent event) {
        if (logAble) {
            Log.d("Beacon", event.type + " " + event.code + " " + event.params);
        }
    }

    public void setLogAble(boolean logAble) {
        this.logAble = logAble;
    }

    public void setCollectProcessInfo(boolean collect) {
    }

    public void setChannelID(String channelId) {
    }

    public void setAppVersion(String version) {
    }

    public void setUserID(String userId) {
    }

    public void setOstar(String ostar, String ostarOld) {
    }

    public void setAdditionalParams(Map<String, String> params) {
    }
}
