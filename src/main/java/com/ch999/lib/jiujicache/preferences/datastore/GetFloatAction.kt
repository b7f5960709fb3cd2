/*
 * Builds a suspend read block that copies a float preference into the ref, using the default when
 * the key is unset, then returns true.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlin.jvm.internal.Ref

fun GetFloatAction(value: Ref.FloatRef, key: String, default: Float): suspend Preferences.() -> Boolean {
    return {
        value.element = get(floatPreferencesKey(key)) ?: default
        true
    }
}
