/*
 * Registers NetworkServiceImpl as the implementation for the SDKNetwork interface, passing 0 to
 * addRefers, when the framework calls installRefers.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.framework.BaseCompRefer;

public final class CompRefer_service_net extends BaseCompRefer {
    public CompRefer_service_net() {
    }

    @Override
    public void installRefers() {
        addRefers(SDKNetwork.class, 0, com.tencent.gaya.foundation.internal.NetworkServiceImpl.class);
    }
}
