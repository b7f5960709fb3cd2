/*
 * Builds a suspend edit block that deletes the float-typed entry stored under the given key.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

fun RemoveFloatAsync(key: String): suspend MutablePreferences.() -> Unit {
    return { remove(floatPreferencesKey(key)) }
}
