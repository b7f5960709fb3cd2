// Stands in for the gaya SDK's cloud-control entry: typed reads with a default.
package com.tencent.gaya.foundation.api.comps.tools;

import java.util.Map;

public interface Config {
    boolean getBoolean(String key, boolean def);

    int getInt(String key, int def);

    long getLong(String key, long def);

    String getString(String key, String def);

    Map<String, String> getAll();
}
