/*
 * Decides whether a MapItem, which may be null, is accepted.
 */
package com.ch999.lib.map.core.interfaces

interface ItemFilter {
    fun accept(item: MapItem?): Boolean
}
