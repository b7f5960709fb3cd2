// Stands in for the gaya SDK's report component, its kernels and option names.
package com.tencent.gaya.foundation.api.comps.monitor;

import java.util.Map;

public interface SDKReport {
    void report(EventData data);

    void report(ReportData data);

    void report(RecordData data);

    void updateCommonParams(Map<String, String> params);

    enum Kernel { CLS, Beacon }

    interface Options {
        enum Attribute { LOOPER, OPEN_LOG, KERNEL, EXTRA_PARAM, PRODUCT_KEY }
    }
}
