package app.datastore.proto

import androidx.datastore.preferences.MIGRATE_ALL_KEYS
import androidx.datastore.preferences.core.Preferences

/**
 * Tells whether a migration is needed: always when all keys are migrated, otherwise when one of
 * [keys] is not yet present in the current data.
 */
internal class PreferencesContainsKeys(
    private val keys: Set<String>
) : suspend (Preferences) -> Boolean {

    override suspend fun invoke(currentData: Preferences): Boolean {

        val alreadyMigratedKeys = currentData.asMap().keys.map { it.name }

        // we are going to migrate all keys
        if (keys === MIGRATE_ALL_KEYS) return true

        // An empty key set returns false, so no migration runs.
        return keys.any {
            !alreadyMigratedKeys.contains(it)
        }
    }
}
