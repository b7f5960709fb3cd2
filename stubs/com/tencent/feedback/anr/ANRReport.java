// Stands in for the feedback SDK's ANR monitor: nothing is watched or sent.
package com.tencent.feedback.anr;

import android.content.Context;

public final class ANRReport {
    private ANRReport() {
    }

    public static void startANRMonitor(Context context) {
    }
}
