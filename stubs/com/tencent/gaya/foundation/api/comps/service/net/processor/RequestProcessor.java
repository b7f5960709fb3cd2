// Stands in for the gaya SDK's hook run before a request is sent.
package com.tencent.gaya.foundation.api.comps.service.net.processor;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;

public interface RequestProcessor extends HttpProcessor {
    void onRequest(NetRequest request);
}
