// Stands in for the gaya SDK's beacon report: an event code and its params.
package com.tencent.gaya.foundation.api.comps.monitor;

import com.tencent.gaya.foundation.internal.ReportBuilder;

import java.util.Map;

public interface ReportData {
    String code();

    Map<String, String> params();

    boolean isRealtime();

    enum Type { Event }

    Companion Companion = new Companion();

    final class Companion {
        public Builder newBuilder() {
            return new ReportBuilder();
        }
    }

    interface Builder {
        Builder type(Type type);

        Builder code(String code);

        Builder params(String key, String value);

        ReportData build();
    }
}
