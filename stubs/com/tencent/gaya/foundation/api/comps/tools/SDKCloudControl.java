// Stands in for the gaya SDK's cloud-control component: one config entry by group, module and name.
package com.tencent.gaya.foundation.api.comps.tools;

public interface SDKCloudControl {
    Config getConfig(String group, String module, String name);
}
