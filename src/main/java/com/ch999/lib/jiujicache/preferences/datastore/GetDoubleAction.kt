/*
 * Builds a suspend read block that writes a double preference into the given ref, or the default
 * when the key is absent.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlin.jvm.internal.Ref

fun GetDoubleAction(value: Ref.DoubleRef, key: String, default: Double): suspend Preferences.() -> Boolean {
    return {
        value.element = get(doublePreferencesKey(key)) ?: default
        true
    }
}
