package com.ch999.lib.jiujicache.preferences.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's one preferences DataStore, in the file "pririlix_preferences".
 */
val Context.preferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "pririlix_preferences")
