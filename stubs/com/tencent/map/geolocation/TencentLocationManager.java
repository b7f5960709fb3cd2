// Stand-in for the Tencent location SDK (not served): it only keeps the privacy agreement; locations come from Android's LocationManager.
package com.tencent.map.geolocation;

public final class TencentLocationManager {
    private static boolean userAgreePrivacy;

    private TencentLocationManager() {
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static boolean isUserAgreePrivacy() {
        return userAgreePrivacy;
    }
}
