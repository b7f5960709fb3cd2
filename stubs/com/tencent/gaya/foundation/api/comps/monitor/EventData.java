// Stands in for the gaya SDK's log event: what the report component stores and uploads.
package com.tencent.gaya.foundation.api.comps.monitor;

import java.util.Map;

public interface EventData {
    String getEventName();

    long getEventTime();

    String getEventType();

    String getEventBizType();

    Map<String, String> getEventParams();

    Map<String, String> getEventData();
}
