// Stands in for the gaya SDK's options model: values kept in a bundle.
package com.tencent.gaya.foundation.api.comps.models;

import com.tencent.gaya.framework.tools.KVMap;

public class OptionsModel {
    private final KVMap bundle = new KVMap();

    public KVMap asBundle() {
        return bundle;
    }
}
