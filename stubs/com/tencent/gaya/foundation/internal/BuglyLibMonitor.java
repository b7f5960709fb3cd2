// Stands in for the gaya SDK's monitor of the Bugly library, which is not here: crashes reach only the base reporter.
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.monitor.CrashInfo;

import java.util.List;

final class BuglyLibMonitor extends BaseCrashMonitor {
    @Override
    public void log(String tag, String message) {
    }

    @Override
    public void reportCaughtException(Thread thread, Throwable e, String message, byte[] extraData, boolean isAnr) {
        reportCrash2(new ThrowableCrashInfo(thread, e, message, deviceId), getHookSource());
    }

    @Override
    public void reportCrash(CrashInfo crashInfo) {
        reportCrash2(crashInfo, "reported");
    }

    @Override
    public void addFilterRules(List<String> filterRules) {
    }

    @Override
    protected String getHookSource() {
        return "bugly_lib";
    }
}
