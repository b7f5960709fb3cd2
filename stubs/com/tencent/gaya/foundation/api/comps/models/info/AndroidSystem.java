// Stands in for the gaya SDK's system facts: the kinds of network.
package com.tencent.gaya.foundation.api.comps.models.info;

public final class AndroidSystem {
    private AndroidSystem() {
    }

    public enum NetworkType { NONE, WIFI, MOBILE }
}
