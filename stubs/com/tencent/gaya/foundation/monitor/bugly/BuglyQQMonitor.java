// Stands in for the gaya SDK's monitor over Bugly's CrashReport: hands on to the Bugly stand-in, which sends nothing.
package com.tencent.gaya.foundation.monitor.bugly;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.gaya.foundation.api.comps.monitor.CrashInfo;
import com.tencent.gaya.foundation.internal.BaseCrashMonitor;

import java.util.List;

public final class BuglyQQMonitor extends BaseCrashMonitor {
    @Override
    public void log(String tag, String message) {
        BuglyLog.e(tag, message);
    }

    @Override
    public void reportCaughtException(Thread thread, Throwable e, String message, byte[] extraData, boolean isAnr) {
        CrashReport.postCatchedException(e);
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
        return "buglyqq";
    }
}
