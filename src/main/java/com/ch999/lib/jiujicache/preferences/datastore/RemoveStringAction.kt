/*
 * Deletes the string entry for a key name from MutablePreferences, as a suspend action run inside
 * a preferences edit.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class RemoveStringAction(
    private val key: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // If nothing is stored under this name, the preferences stay unchanged.
        preferences.remove(stringPreferencesKey(key))
    }
}
