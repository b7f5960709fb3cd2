// Stands in for the activity router's ExtraTypes: which path and query parameters are ints or booleans.
package com.github.mzule.activityrouter.router;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ExtraTypes {
    private final Set<String> intParams = new HashSet<>();
    private final Set<String> booleanParams = new HashSet<>();
    private Map<String, String> transfer = Collections.emptyMap();

    /** Renames parameters before they become extras (from name to extra name); null renames none. */
    public void setTransfer(Map<String, String> transfer) {
        this.transfer = transfer == null ? Collections.<String, String>emptyMap() : transfer;
    }

    public void setIntExtra(String[] names) {
        intParams.addAll(Arrays.asList(names));
    }

    public void setBooleanExtra(String[] names) {
        booleanParams.addAll(Arrays.asList(names));
    }

    String extraName(String name) {
        String renamed = transfer.get(name);
        return renamed == null ? name : renamed;
    }

    boolean isInt(String name) {
        return intParams.contains(name);
    }

    boolean isBoolean(String name) {
        return booleanParams.contains(name);
    }
}
