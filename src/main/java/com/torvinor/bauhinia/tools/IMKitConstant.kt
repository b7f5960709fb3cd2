/*
 * Holds the IM kit's log tag string as a compile-time constant.
 */
package com.torvinor.bauhinia.tools

class IMKitConstant {
    companion object{
        const val LOG_TAG = "IMKIT"
    }
}
