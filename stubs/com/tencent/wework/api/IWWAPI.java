// Stands in for the WeWork SDK's IWWAPI: the entry to the WeWork app.
package com.tencent.wework.api;

import com.tencent.wework.api.model.WWMediaMessage;

public interface IWWAPI {
    boolean registerApp(String schema);

    void unregisterApp();

    boolean isWWAppInstalled();

    boolean sendMessage(WWMediaMessage message);
}
