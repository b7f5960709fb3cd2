package com.ch999.jiujibase.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * The device's id for the requests and crash reports, set up once with the SDKs at start: the id
 * handed in, or else the app's own device id (kept until the app's data is cleared).
 */
public class DeviceInfoUtils {

    private static String deviceId = "";

    public static void init(Context context, String id) {
        deviceId = TextUtils.isEmpty(id) ? CommonUtils.getUserDeviceId() : id;
    }
}
