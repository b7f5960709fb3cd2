// Stands in for the gaya SDK's protocol service, which CompRefer_service_protocol registers; nothing calls it.
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.SDKProtocol;

public final class ProtocolServiceImpl implements SDKProtocol {
}
