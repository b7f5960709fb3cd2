// Stands in for the beacon SDK's start settings; the stand-in sends nothing, so none is kept.
package com.tencent.tmsbeacon.event.open;

public final class BeaconConfig {
    private BeaconConfig() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setAndroidID(String androidId) {
            return this;
        }

        public Builder setModel(String model) {
            return this;
        }

        public Builder setNormalPollingTime(long millis) {
            return this;
        }

        public BeaconConfig build() {
            return new BeaconConfig();
        }
    }
}
