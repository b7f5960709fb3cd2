// Stands in for the gaya SDK's network service: its requests go out through UrlConnectionAdapter.
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;

public final class NetworkServiceImpl implements SDKNetwork {
    private final UrlConnectionAdapter adapter = new UrlConnectionAdapter();

    @Override
    public NetRequest.Builder newBuilder() {
        return new NetRequestImpl.Builder(adapter);
    }
}
