/*
 * Returns a suspend edit block that removes the int-typed entry with the given name from mutable
 * preferences.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun RemoveIntAsync(key: String): suspend MutablePreferences.() -> Unit {
    return { remove(intPreferencesKey(key)) }
}
