/*
 * Holds one log event as immutable fields plus a JSON text payload in data. The payload is either
 * supplied customData, or a JSON object built from the event fields and the params and data maps.
 * EventBuilder collects the two maps and passes an empty customData, so the built event always
 * takes the JSON path. ClsLogManager reads the fields directly to write rows, and toString returns
 * the payload.
 */
package com.tencent.gaya.foundation.internal;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class LogEvent {
    final String name;
    final long time;
    final String type;
    final String subType;
    final String data;
    final int id;
    final int state;

    public LogEvent(String name, long time, String type, String subType, Map<String, String> params, Map<String, String> data, String customData) {
        // The public constructor fixes id and state at 0.
        this(name, time, type, subType, params, data, 0, 0, customData);
    }

    LogEvent(String name, long time, String type, String subType, Map<String, String> params, Map<String, String> data, int id, int state, String customData) {
        this.id = id;
        this.state = state;
        this.name = name;
        this.time = time;
        this.type = type;
        this.subType = subType;
        // A non-empty customData is stored as it is, and the maps are then ignored.
        if (!TextUtils.isEmpty(customData)) {
            this.data = customData;
        } else {
            this.data = buildData(params, data);
        }
    }

    private static LogEvent create(String name, long time, String type, String subType, int id, int state, String customData) {
        // Passes null maps, so an empty customData reaches buildData, whose null dereference is
        // caught; data then holds only name, time, type and biz_type.
        return new LogEvent(name, time, type, subType, null, null, id, state, customData);
    }

    private static EventBuilder createBuilder(String name, long time, String type, String subType) {
        return new EventBuilder(name, time, type, subType);
    }

    /**
     * E.g. name "click", time 1000, type "ui", subType "map" and params {a=1} give a JSON object
     * with name, time, type, biz_type "map", params {"a":"1"} and data {}. Any exception stops
     * filling and returns the fields set so far.
     */
    private String buildData(Map<String, String> params, Map<String, String> data) {
        JSONObject root = new JSONObject();
        JSONObject paramObj;
        try {
            root.put("name", name);
            root.put("time", time);
            root.put("type", type);
            root.put("biz_type", subType);
            paramObj = new JSONObject();
            for (Map.Entry<String, String> param : params.entrySet()) {
                paramObj.put(param.getKey(), param.getValue());
            }
            root.put("params", paramObj);
            paramObj = new JSONObject();
            JSONObject dataObj = paramObj;
            for (Map.Entry<String, String> entry : data.entrySet()) {
                dataObj.put(entry.getKey(), entry.getValue());
            }
            root.put("data", paramObj);
        } catch (Exception ignore) {
        }
        return root.toString();
    }

    public static final class EventBuilder {
        public final String name;
        public final long time;
        public final String type;
        public final String subType;
        public Map<String, String> params;
        public Map<String, String> data;

        EventBuilder(String name, long time, String type, String subType) {
            this.name = name;
            this.time = time;
            this.type = type;
            this.subType = subType;
            // The maps start empty rather than null, so build always produces both params and data
            // objects.
            this.params = new HashMap<>();
            this.data = new HashMap<>();
        }

        private EventBuilder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public final EventBuilder addAllParams(Map<String, String> params) {
            this.params.putAll(params);
            return this;
        }

        private EventBuilder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        private EventBuilder addAllData(Map<String, String> data) {
            this.data.putAll(data);
            return this;
        }

        private LogEvent build() {
            return new LogEvent(name, time, type, subType, params, data, "");
        }
    }

    private long getTime() {
        return this.time;
    }

    private String getType() {
        return this.type;
    }

    private String getSubType() {
        return this.subType;
    }

    private String getData() {
        return this.data;
    }

    private String getName() {
        return name;
    }

    private int getState() {
        return state;
    }

    private int getId() {
        return id;
    }

    @Override
    public final String toString() {
        return this.data;
    }
}
