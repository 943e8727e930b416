/*
 * Serializes a list of TorvoRioOperatorBrief to one JSON string with the store's json instance and
 * saves it under a single preference key.
 */
package app.navigation.data

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.builtins.ListSerializer
import technology.veltenor.cat.navigation.data.datasource.BrideVioLocalDataStore
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperatorBrief

/** Stores the operators as a JSON list, encoded with the store's Json instance. */
class OperatorListJsonWriter(
    val store: BrideVioLocalDataStore,
    val operators: List<TorvoRioOperatorBrief>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        // An empty list is still written, as the JSON text "[]", rather than removing the key.
        p[BrideVioLocalDataStore.OPERATOR_BRIEFS_KEY] =
            store.json.encodeToString(ListSerializer(TorvoRioOperatorBrief.serializer()), operators)
    }
}
