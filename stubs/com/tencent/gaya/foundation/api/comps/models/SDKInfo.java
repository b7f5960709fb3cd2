// Stands in for the gaya SDK's info component: the app, device and keys that reports carry.
package com.tencent.gaya.foundation.api.comps.models;

import com.tencent.gaya.foundation.api.comps.models.info.AndroidSystem;

public interface SDKInfo {
    int getSystemVersion();

    AndroidSystem.NetworkType getSystemNetType();

    String getAppPackage();

    String getAppName();

    String getAppVersion();

    String getSdkVersion();

    String getSdkApiKey();

    String getSdkDUID();

    String getSdkSUID();

    String getUserApiKey();

    String getUserApiKey2();

    String getUserAppID();

    String getUserAppID2();

    String getUserID();

    String getDeviceModel();

    String getPlatform();
}
