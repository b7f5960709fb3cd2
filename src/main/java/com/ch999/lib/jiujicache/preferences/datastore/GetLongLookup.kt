/*
 * Copies a stored long, looked up by key name, from a Preferences snapshot into a Ref.LongRef that
 * the caller owns and reads afterward.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref

internal class GetLongLookup(
    private val value: Ref.LongRef,
    private val key: String,
    private val defaultValue: Long
) : suspend (Preferences) -> Boolean {
    override suspend fun invoke(preferences: Preferences): Boolean {
        // An absent key stores defaultValue instead; the return is always true.
        value.element = preferences[longPreferencesKey(key)] ?: defaultValue
        return true
    }
}
