package com.ch999.jiujibase.util.floatUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The floating views that are showing, by name; a name that shows none gives null.
 */
public final class FloatViewManager {
    private static final Map<String, FloatView> VIEWS = new HashMap<>();

    private FloatViewManager() {
    }

    public static FloatView get(String name) {
        return VIEWS.get(name);
    }
}
