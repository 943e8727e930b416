package app.datastore.proto

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys

@Suppress("UNCHECKED_CAST")
public class MigrateSharedPreferences : suspend (SharedPreferencesView, Preferences) -> Preferences {

    /**
     * Copies every shared preference whose key is not yet in [currentData] into the data.
     *
     * @param view The shared preferences to migrate from.
     * @param currentData The current data.
     * @return The data with the migrated values added.
     */
    public override suspend fun invoke(view: SharedPreferencesView, currentData: Preferences): Preferences {
        // Keys already present in currentData are skipped, so values already in the data are never
        // overwritten by old shared preferences.
        val alreadyMigratedKeys = currentData.asMap().keys.map { it.name }

        val filteredSharedPrefsNames = view.getAll().filter { !alreadyMigratedKeys.contains(it.key) }

        // preferences are immutable, mutable preferences give us a way to migrate them
        val mutablePreferences = currentData.toMutablePreferences()

        filteredSharedPrefsNames.forEach {
            val name = it.key
            val value = it.value

            // Only these value types are copied; a value of any other type is silently dropped.
            when (value) {
                is Boolean -> mutablePreferences[PreferencesKeys.booleanKey(name)] = value
                is Float -> mutablePreferences[PreferencesKeys.floatKey(name)] = value
                is Int -> mutablePreferences[PreferencesKeys.intKey(name)] = value
                is Long -> mutablePreferences[PreferencesKeys.longKey(name)] = value
                is String -> mutablePreferences[PreferencesKeys.stringKey(name)] = value
                is Set<*> -> {
                    val migratedKey = PreferencesKeys.stringSetKey(name)
                    // Shared preferences store sets only as string sets, so this unchecked cast
                    // holds for values read from them.
                    val castedSet = value as Set<String>
                    mutablePreferences[migratedKey] = castedSet
                }
            }
        }

        // change to pure preferences
        return mutablePreferences.toPreferences()
    }

}
