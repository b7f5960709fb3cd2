/*
 * Builds the common HTTP headers: city, authorization and UUID from AppConfig, the platform with
 * the app version code, and the device maker and model.
 */
package com.ch999.jiujibase.util;

import android.content.Context;
import android.os.Build;

import com.gardevex.mylib.http.RequestParams;

import config.AppConfig;

public class RequestHeaders {
    public static String getDeviceModel() {
        String MODEL = android.os.Build.MODEL;
        if (MODEL != null) {
            // Removes every whitespace character, so "Pixel 7 Pro" becomes "Pixel7Pro"; a null
            // model gives an empty string.
            return MODEL.trim().replaceAll("\\s*", "");
        } else {
            return "";
        }
    }

    public static RequestParams buildRequestHeaders(Context context) {
        RequestParams headers = new RequestParams();
        headers.addHeader("City", AppConfig.getString("City", ""));
        headers.addHeader("Platform", "Android/" + PririlixCommonUtils.getDevVersionCode(context));
        headers.addHeader("Authorization", AppConfig.getString("Authorization", ""));
        // Lowercased; missing AppConfig values fall back to empty strings.
        headers.addHeader("UUID", AppConfig.getString("UUID", "").toLowerCase());
        headers.addHeader("Device", android.os.Build.MANUFACTURER + " " + getDeviceModel());
        return headers;
    }
}
