/*
 * Writes one int under a key name into MutablePreferences, as a suspend action run inside a
 * preferences edit.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal class PutIntAction(
    private val key: String,
    private val value: Int
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any int already stored under this name.
        preferences[intPreferencesKey(key)] = value
    }
}
