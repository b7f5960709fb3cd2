// Stands in for the gaya SDK's hook run after each attempt.
package com.tencent.gaya.foundation.api.comps.service.net.processor;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;

public interface ResponseProcessor extends HttpProcessor {
    void onResponse(NetResponse response);
}
