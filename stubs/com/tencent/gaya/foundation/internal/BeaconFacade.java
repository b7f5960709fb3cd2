// Stands in for the gaya SDK's beacon facade: hands reports on to the beacon stand-in, which sends nothing.
package com.tencent.gaya.foundation.internal;

import android.content.Context;

import com.tencent.tmsbeacon.event.open.BeaconEvent;
import com.tencent.tmsbeacon.event.open.BeaconReport;
import com.tencent.tmsbeacon.event.open.EventType;

import java.util.Map;

final class BeaconFacade {
    private BeaconFacade() {
    }

    static void init(Context context) {
    }

    static void setLogEnabled(boolean log, boolean detail) {
        BeaconReport.getInstance().setLogAble(log);
    }

    static void configure(String appKey, String appVersion, String channelId) {
        BeaconReport.getInstance().setAppVersion(appVersion);
        BeaconReport.getInstance().setChannelID(channelId);
    }

    static void report(String appKey, String code, Map<String, String> params, boolean realtime) {
        BeaconReport.getInstance().report(BeaconEvent.builder().withAppKey(appKey).withCode(code).withParams(params)
                .withType(realtime ? EventType.REALTIME : EventType.NORMAL).build());
    }
}
