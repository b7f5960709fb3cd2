/*
 * Listener that is notified when location cannot be obtained.
 */
package com.ch999.jiujibase.RxTools.location

public interface LocationEventListener {
    /**
     * 定位不可用时回调
     */
    public fun onLocationUnavailable();
}
