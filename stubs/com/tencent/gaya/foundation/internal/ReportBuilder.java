// Stands in for the gaya SDK's beacon report builder, which ReportData.Companion hands out.
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.monitor.ReportData;

import java.util.HashMap;
import java.util.Map;

public final class ReportBuilder implements ReportData.Builder {
    private final Map<String, String> params = new HashMap<>();
    private String code = "";

    /** Every report here is an event. */
    @Override
    public ReportBuilder type(ReportData.Type type) {
        return this;
    }

    @Override
    public ReportBuilder code(String code) {
        this.code = code;
        return this;
    }

    @Override
    public ReportBuilder params(String key, String value) {
        params.put(key, value);
        return this;
    }

    @Override
    public ReportData build() {
        final String code = this.code;
        final Map<String, String> params = new HashMap<>(this.params);
        return new ReportData() {
            @Override
            public String code() {
                return code;
            }

            @Override
            public Map<String, String> params() {
                return params;
            }

            @Override
            public boolean isRealtime() {
                return false;
            }
        };
    }
}
