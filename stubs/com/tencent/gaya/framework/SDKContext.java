// Stands in for the gaya SDK's context: the Android context and options beside the components.
package com.tencent.gaya.framework;

import android.content.Context;

public interface SDKContext extends BizContext {
    Context getContext();

    BizOptions getOptions();
}
