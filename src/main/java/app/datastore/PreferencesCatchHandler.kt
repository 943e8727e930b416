package app.datastore

import androidx.datastore.preferences.core.emptyPreferences

import technology.veltenor.cat.loggerinterface.Logger

// Logs the failure; I/O errors fall back to empty preferences, anything else is rethrown.
class PreferencesCatchHandler {
    suspend fun handle(collector: kotlinx.coroutines.flow.FlowCollector<androidx.datastore.preferences.core.Preferences>, cause: Throwable) {
        // Every cause is logged, including ones rethrown below.
        Logger.e("PreferencesDataStore") { cause.toString() }

        if (cause is java.io.IOException) {
            // An I/O failure reaches collectors as empty preferences instead of an error.
            collector.emit(emptyPreferences())
        } else {
            throw cause
        }
    }
}
