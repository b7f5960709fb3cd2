/*
 * Builds a suspend edit block that removes every entry from mutable preferences.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences

fun ClearAsync(): suspend MutablePreferences.() -> Unit {
    return { clear() }
}
