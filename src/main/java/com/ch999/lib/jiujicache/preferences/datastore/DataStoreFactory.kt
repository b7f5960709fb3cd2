/*
 * Returns a lambda that reads the context's preferencesDataStore on each call rather than when the
 * lambda is created.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

fun DataStoreFactory(context: Context): () -> DataStore<Preferences> {
    return { context.preferencesDataStore }
}
