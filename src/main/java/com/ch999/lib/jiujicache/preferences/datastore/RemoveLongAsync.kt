/*
 * Returns a suspend edit block that removes the long-typed entry stored under the given key.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

fun RemoveLongAsync(key: String): suspend MutablePreferences.() -> Unit {
    return { remove(longPreferencesKey(key)) }
}
