// Stands in for the gaya SDK's plain event: a crash or performance event with its params and data.
package com.tencent.gaya.foundation.api.comps.monitor;

import java.util.HashMap;
import java.util.Map;

public final class NaiveEventData implements EventData {
    private final String name;
    private final String type;
    private final String bizType;
    private final long time = System.currentTimeMillis();
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, String> data = new HashMap<>();

    private NaiveEventData(String name, String type, String bizType) {
        this.name = name;
        this.type = type;
        this.bizType = bizType;
    }

    /** Its type is "crash_info", the type that the report component treats as a crash. */
    public static Builder crashEventBuilder(String name, String bizType) {
        return new Builder(new NaiveEventData(name, "crash_info", bizType));
    }

    public static Builder perfEventBuilder(String name, String bizType) {
        return new Builder(new NaiveEventData(name, "perf_info", bizType));
    }

    @Override
    public String getEventName() {
        return name;
    }

    @Override
    public long getEventTime() {
        return time;
    }

    @Override
    public String getEventType() {
        return type;
    }

    @Override
    public String getEventBizType() {
        return bizType;
    }

    @Override
    public Map<String, String> getEventParams() {
        return params;
    }

    @Override
    public Map<String, String> getEventData() {
        return data;
    }

    public static final class Builder {
        private final NaiveEventData event;

        private Builder(NaiveEventData event) {
            this.event = event;
        }

        public Builder withData(String key, String value) {
            event.data.put(key, value);
            return this;
        }

        public Builder withParam(String key, String value) {
            event.params.put(key, value);
            return this;
        }

        public NaiveEventData build() {
            return event;
        }
    }
}
