package com.ch999.lib.map.core.interfaces

interface OverlayProvider {
    /**
     * Typed as Any, so callers must cast it to the expected type.
     */
    val payload: Any
}
