// Stands in for the gaya SDK's network component: builds requests.
package com.tencent.gaya.foundation.api.comps.service;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;

public interface SDKNetwork {
    NetRequest.Builder newBuilder();
}
