/*
 * Copies a stored string, looked up by key name, from a Preferences snapshot into a Ref.ObjectRef
 * that the caller owns and reads afterward.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref

internal class GetStringLookup(
    private val value: Ref.ObjectRef<String>,
    private val key: String,
    private val defaultValue: String
) : suspend (Preferences) -> Boolean {
    override suspend fun invoke(preferences: Preferences): Boolean {
        // An absent key stores defaultValue, so element is non-null afterward; the return is
        // always true.
        value.element = preferences[stringPreferencesKey(key)] ?: defaultValue
        return true
    }
}
