package com.ch999.lib.map.core.interfaces

interface OverlayProvider {
    /**
     * Typed as Any, so callers must cast it to the expected type.
     */
    val payload: Any
        get() = overlay

    /** The platform's own object, under the name the platform's overlays give it. */
    val overlay: Any
}
