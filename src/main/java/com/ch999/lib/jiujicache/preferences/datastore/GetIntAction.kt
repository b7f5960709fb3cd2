/*
 * Builds a suspend read block that sets the ref to the int preference, or to the default when the
 * key is unset, then returns true.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.jvm.internal.Ref

fun GetIntAction(value: Ref.IntRef, key: String, default: Int): suspend Preferences.() -> Boolean {
    return {
        value.element = get(intPreferencesKey(key)) ?: default
        true
    }
}
