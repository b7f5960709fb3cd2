/*
 * A string check that returns true when the value is null or zero-length.
 */
package com.torvinor.bauhinia.tools

object IMStringUtil {

    fun isNullOrEmpty(s: String?): Boolean {
        return s == null || s.isEmpty()
    }
}
