/*
 * Writes one float under a key name into MutablePreferences, as a suspend action run inside a
 * preferences edit.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

internal class PutFloatAction(
    private val key: String,
    private val value: Float
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any float already stored under this name.
        preferences[floatPreferencesKey(key)] = value
    }
}
