/*
 * Registers ProtocolServiceImpl as the implementation bound to the SDKProtocol interface through
 * addRefers when the framework invokes installRefers on this class.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.SDKProtocol;
import com.tencent.gaya.framework.BaseCompRefer;

public final class CompRefer_service_protocol extends BaseCompRefer {
    public CompRefer_service_protocol() {
    }

    @Override
    public void installRefers() {
        addRefers(SDKProtocol.class, 0, com.tencent.gaya.foundation.internal.ProtocolServiceImpl.class);
    }
}
