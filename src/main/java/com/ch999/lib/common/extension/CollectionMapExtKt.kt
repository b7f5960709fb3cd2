/*
 * True only when the collection or map is non-null and has at least one element.
 */
package com.ch999.lib.common.extension

fun <T> Collection<T>?.hasElements(): Boolean {
    return !isNullOrEmpty()
}

fun <K, V> Map<K, V>?.hasEntries(): Boolean {
    return !isNullOrEmpty()
}
