// Stands in for the HeyTap push SDK's StatUtil (not served), its statistics reporter: the push service cannot be reached here, so reports are logged and not sent.
package com.heytap.mcssdk.utils;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.MessageStat;

import java.util.List;

public final class StatUtil {
    private StatUtil() {
    }

    /** Logs the statistics; false, as none reached the push service. */
    public static boolean statisticMessage(Context context, List<MessageStat> stats) {
        for (MessageStat stat : stats) {
            Log.i("PushStat", stat.appPackage + " " + stat.eventId + " " + stat.globalId);
        }
        return false;
    }
}
