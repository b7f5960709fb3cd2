// Stands in for the gaya SDK's crash monitor component and its option names.
package com.tencent.gaya.foundation.api.comps.monitor;

import java.util.List;

public interface SDKCrashMonitor {
    void addFilterRules(List<String> filterRules);

    void enterUserScene(String scene);

    void exitUserScene(String scene);

    void log(String tag, String message);

    void putExtraData(String key, String value);

    void registerCrashHandler(CrashHandler handler);

    void unregisterCrashHandler(CrashHandler handler);

    void reportCaughtException(Thread thread, Throwable e, String message, byte[] extraData, boolean isAnr);

    void reportCrash(CrashInfo crashInfo);

    void setDeviceId(String deviceId);

    void setDeviceModel(String deviceModel);

    void setProductKey(String product, String productKey);

    void setProductUserId(String product, String userId);

    void setProductVersion(String product, String version);

    void updateUserSceneTag(int userSceneTag);

    interface Options {
        enum Attribute {
            CRASH_ENABLE, NATIVE_CRASH_ENABLE, ANR_ENABLE, DEBUG_ENABLE, PRIVACY, ANR_TRACE_ENABLE,
            ANR_RECORD_MAIN_STACK, MAX_LOG_SIZE
        }
    }
}
