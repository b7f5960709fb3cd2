// Stands in for the gaya SDK's crash record.
package com.tencent.gaya.foundation.api.comps.monitor;

public interface CrashInfo {
    String crashAddress();

    String crashCategory();

    String crashStack();

    String crashSubType();

    long crashTime();

    String crashType();

    String crashUUID();

    String deviceId();

    String extraMessage();

    boolean isNativeCrash();

    String message();

    int nativeSignalCode();

    String processName();

    String threadName();

    String userId();
}
