// Stands in for the gaya SDK's component base: keeps the contexts that the registry hands in.
package com.tencent.gaya.framework;

import android.content.Context;

public abstract class StatelessComponent {
    protected Context mContext;
    protected BizContext mBizContext;
    protected SDKContext mSDKContext;

    public void onCreated(SDKContext sdkContext) {
        keep(sdkContext);
    }

    public void onBizContextChange(SDKContext sdkContext) {
        keep(sdkContext);
    }

    public void onAttached() {
    }

    private void keep(SDKContext sdkContext) {
        mSDKContext = sdkContext;
        mBizContext = sdkContext;
        mContext = sdkContext == null ? null : sdkContext.getContext();
    }
}
