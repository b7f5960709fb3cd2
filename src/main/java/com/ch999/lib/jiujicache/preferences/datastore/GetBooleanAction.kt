/*
 * Builds a suspend read block that copies a boolean preference into the caller's ref.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.jvm.internal.Ref

fun GetBooleanAction(
    value: Ref.BooleanRef,
    key: String,
    default: Boolean
): suspend Preferences.() -> Boolean {
    return {
        // An absent key stores the default instead.
        value.element = get(booleanPreferencesKey(key)) ?: default
        true
    }
}
