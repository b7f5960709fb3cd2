// Stands in for the gaya SDK's connection adapter: performs a request, or cancels it by id.
package com.tencent.gaya.foundation.api.comps.service.net;

public interface NetAdapter {
    NetResponse doConnect(NetRequest request);

    boolean cancel(long requestId);
}
