// Stands in for the beacon SDK's event: app key, code, params and kind.
package com.tencent.tmsbeacon.event.open;

import java.util.Map;

public final class BeaconEvent {
    String appKey;
    String code;
    Map<String, String> params;
    EventType type = EventType.NORMAL;

    private BeaconEvent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final BeaconEvent event = new BeaconEvent();

        public Builder withAppKey(String appKey) {
            event.appKey = appKey;
            return this;
        }

        public Builder withCode(String code) {
            event.code = code;
            return this;
        }

        public Builder withParams(Map<String, String> params) {
            event.params = params;
            return this;
        }

        public Builder withType(EventType type) {
            event.type = type;
            return this;
        }

        public BeaconEvent build() {
            return event;
        }
    }
}
