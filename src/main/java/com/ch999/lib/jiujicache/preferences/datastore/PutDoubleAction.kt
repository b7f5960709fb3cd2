/*
 * Writes one double under a key name into MutablePreferences, as a suspend action run inside a
 * preferences edit.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

internal class PutDoubleAction(
    private val key: String,
    private val value: Double
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any double already stored under this name.
        preferences[doublePreferencesKey(key)] = value
    }
}
