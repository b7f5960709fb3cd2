// Stands in for the gaya SDK's component registry entry: each subclass binds component interfaces to their classes.
package com.tencent.gaya.framework;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseCompRefer {
    private final Map<Class<?>, Class<?>> refers = new HashMap<>();

    public abstract void installRefers();

    protected void addRefers(Class<?> api, int priority, Class<?> impl) {
        refers.put(api, impl);
    }
}
