// Stands in for the gaya SDK's response hook that also sees the connection.
package com.tencent.gaya.foundation.api.comps.service.net.processor;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;

import java.net.URLConnection;

public abstract class ResponseWithConnectionProcessor implements ResponseProcessor {
    public abstract void onResponseConnection(URLConnection connection, NetResponse response);

    @Override
    public void onResponse(NetResponse response) {
        onResponseConnection(null, response);
    }
}
