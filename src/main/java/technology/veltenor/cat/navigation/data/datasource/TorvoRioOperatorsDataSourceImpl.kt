/*
 * Persists the preferred and avoided charging point operators as two string sets in a DataStore
 * and exposes them as a TorvoRioOperators flow. Writes and removal run in DataStore edit
 * transactions on ioDispatcher. Reads map each Preferences snapshot through toTorvoRioOperators.
 */
package technology.veltenor.cat.navigation.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperators

internal class TorvoRioOperatorsDataSourceImpl(
    private val torvoRioOperatorsDataStore: DataStore<Preferences>,
    private val ioDispatcher: CoroutineDispatcher
) : TorvoRioOperatorsDataSource {

    companion object {
        internal val preferredCposKey = stringSetPreferencesKey("PREFERRED_CPOS")
        internal val avoidCposKey = stringSetPreferencesKey("AVOID_CPOS")
    }

    /**
     * Removes only these two keys, so any other entries sharing the DataStore survive.
     */
    override suspend fun clear() {
        withContext(ioDispatcher) {
            torvoRioOperatorsDataStore.edit {
                it.remove(preferredCposKey)
                it.remove(avoidCposKey)
            }
        }
    }

    /**
     * The getter builds a new flow on each access. distinctUntilChanged compares each mapped value
     * with the previous one by equals, so a snapshot that maps to an equal value is not emitted
     * again.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val data: Flow<TorvoRioOperators>
        get() = torvoRioOperatorsDataStore.data
            .mapLatest { preferences ->
                preferences.toTorvoRioOperators()
            }
            .distinctUntilChanged()

    /**
     * Both sets are replaced in one transaction, so collectors never see one set updated without
     * the other.
     */
    override suspend fun update(updatedTorvoRioOperators: TorvoRioOperators) {
        withContext(ioDispatcher) {
            torvoRioOperatorsDataStore.edit {
                val preferredCpos = updatedTorvoRioOperators.preferredChargingParkOperators
                val avoidCpos = updatedTorvoRioOperators.avoidedChargingParkOperators

                it[preferredCposKey] = preferredCpos
                it[avoidCposKey] = avoidCpos
            }
        }
    }

    /**
     * A missing key reads as an empty set, so a cleared store yields two empty sets.
     */
    private fun Preferences.toTorvoRioOperators(): TorvoRioOperators {
        val preferredCpos = this[preferredCposKey].orEmpty()
        val avoidCpos = this[avoidCposKey].orEmpty()

        return TorvoRioOperators(
            preferredChargingParkOperators = preferredCpos,
            avoidedChargingParkOperators = avoidCpos
        )
    }
}
