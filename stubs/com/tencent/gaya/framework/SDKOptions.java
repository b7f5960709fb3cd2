// Stands in for the gaya SDK's global option names.
package com.tencent.gaya.framework;

public interface SDKOptions {
    interface GlobalOptions {
        enum Attribute { PRIVACY_POLICY, API_KEY }
    }
}
