/*
 * Writes one long under a key name into MutablePreferences, as a suspend action run inside a
 * preferences edit.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

internal class PutLongAction(
    private val key: String,
    private val value: Long
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any long already stored under this name.
        preferences[longPreferencesKey(key)] = value
    }
}
