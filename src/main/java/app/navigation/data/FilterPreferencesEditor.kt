package app.navigation.data

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.navigation.data.datasource.BrideVioLocalDataStore

//region FilterPreferencesEditor
/**
 * Writes a single boolean charging filter; x selects the target key:
 *  - x=0 -> available now
 *  - x=1 -> brand charging service membership
 *  - x=2 -> charging power
 *  - otherwise -> selected partners
 */
class FilterPreferencesEditor(val store: BrideVioLocalDataStore, val v: Boolean, val x: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any x other than 0, 1 or 2, negatives included, writes selected partners, so a wrong
        // index quietly changes that filter.
        when (x) {
            // Each call is its own edit, so changing two filters takes two separate edits.
            0 -> store.dataStore.edit(BooleanKeyWriterE(v))
            1 -> store.dataStore.edit(BooleanKeyWriterH(v))
            2 -> store.dataStore.edit(BooleanKeyWriterF(v))
            else -> store.dataStore.edit(BooleanKeyWriterJ(v))
        }
    }
}
//endregion
