/*
 * Writes one string under a key name into MutablePreferences, as a suspend action run inside a
 * preferences edit.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class PutStringAction(
    private val key: String,
    private val value: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any string already stored under this name.
        preferences[stringPreferencesKey(key)] = value
    }
}
