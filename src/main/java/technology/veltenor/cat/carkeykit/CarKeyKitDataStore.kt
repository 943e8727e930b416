package technology.veltenor.cat.carkeykit

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The car key kit's preferences store, one per process (its file name is chosen; the tree names none). */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "carkeykit")
