/*
 * Two optional callbacks with empty default bodies, so implementers override only the ones they
 * need.
 */
package com.ch999.product.utils

interface ActionListener {
    fun onPrepare() {}
    fun onRelease() {}
}
