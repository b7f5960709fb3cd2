/*
 * Lets a caller register a LocationCallback, which may be null.
 */
package com.ch999.jiujibase.RxTools.location

public interface LocationListenerRegistrar {
    public fun registerListener(listener: LocationCallback?)
}
