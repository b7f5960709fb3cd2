// Stands in for the gaya SDK's crash handler: told of each crash before it is reported.
package com.tencent.gaya.foundation.api.comps.monitor;

public interface CrashHandler {
    void onCrashSaving(CrashInfo crashInfo);
}
