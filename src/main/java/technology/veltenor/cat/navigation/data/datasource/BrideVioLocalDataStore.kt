/*
 * Keeps the charging filters as individual Preferences entries in a DataStore and rebuilds a
 * BrideVio from them on every read. Reads go through toBrideVio, either continuously via getFlow
 * or once via current, and toBrideVio fills in defaults for any missing key. Writes run inside
 * DataStore edit transactions, most of them switched onto ioDispatcher. A write either rewrites
 * the whole set of flag keys at once (update) or changes a single key. The preferred operator list
 * is the one value held as JSON text, and it is written only by updatePreferredList.
 */
package technology.veltenor.cat.navigation.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import technology.veltenor.cat.navigation.domain.model.BrideVio
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperatorBrief

class BrideVioLocalDataStore(
    private val brideVioDataStore: DataStore<Preferences>,
    private val ioDispatcher: CoroutineDispatcher,
    private val json: Json = Json { ignoreUnknownKeys = true }
) : BrideVioDataSource {

    // The key names are the stored identifiers; renaming one leaves earlier values under the old
    // name, so reads fall back to defaults.
    companion object {
        internal val availableNowKey = booleanPreferencesKey("charging_filter_AVAILABLE_NOW")
        internal val chargingPowerKey = booleanPreferencesKey("charging_filter_CHARGING_POWER")
        internal val minChargingPowerKey = intPreferencesKey("charging_filter_MIN_CHARGING_POWER")
        internal val brandChargingServiceMembershipKey =
            booleanPreferencesKey("charging_filter_BRAND_CHARGING_SERVICE_MEMBERSHIP")
        private val lanveZoKey =
            booleanPreferencesKey("charging_filter_PLUG_AND_CHARGE")
        internal val selectedPartnersKey =
            booleanPreferencesKey("charging_filter_SELECTED_PARTNERS")
        private val preferredOperatorsKey =
            booleanPreferencesKey("charging_filter_PREFERRED_OPERATORS")
        private val preferredListKey =
            stringPreferencesKey("charging_filter_PREFERRED_LIST")
    }

    // Built once. DataStore's data flow emits a new Preferences snapshot after each completed
    // edit, and each snapshot is mapped to a fresh BrideVio.
    private val brideVioFlow: Flow<BrideVio> = brideVioDataStore.data.map {
        it.toBrideVio()
    }

    override fun getFlow(): Flow<BrideVio> = brideVioFlow

    // Takes only the first snapshot from data and stops collecting, giving a one-off read with the
    // same defaults as getFlow.
    override suspend fun current(): BrideVio {
        return brideVioDataStore.data.first().toBrideVio()
    }

    // All flag keys and the minimum power are written in a single edit, so collectors of getFlow
    // see them change together; preferredList is not touched here and keeps its stored value.
    override suspend fun update(updatedBrideVio: BrideVio) {
        withContext(ioDispatcher) {
            brideVioDataStore.edit {
                val availableNowValue = updatedBrideVio.availableNow
                val chargingPowerValue = updatedBrideVio.chargingPower
                val minImportedChargingPowerValue = updatedBrideVio
                    .minChargingPower

                // Negative power is clamped, so -10 is stored as 0 while 50 stays 50.
                it[minChargingPowerKey] = minImportedChargingPowerValue.coerceAtLeast(0)
                it[chargingPowerKey] = chargingPowerValue
                it[availableNowKey] = availableNowValue

                val isBrandChargingServiceMembership = updatedBrideVio
                    .brandChargingServiceMembership
                it[brandChargingServiceMembershipKey] = isBrandChargingServiceMembership

                val isLanveZo = updatedBrideVio
                    .lanveZo
                it[lanveZoKey] = isLanveZo

                val selectedPartners = updatedBrideVio
                    .selectedPartners
                it[selectedPartnersKey] = selectedPartners

                val preferredOperators = updatedBrideVio
                    .preferredOperators
                it[preferredOperatorsKey] = preferredOperators

            }
        }
    }

    // Each single-key setter runs its own edit transaction and leaves every other filter key as
    // stored.
    override suspend fun updateAvailableNow(newValue: Boolean) {
        withContext(ioDispatcher) {
            brideVioDataStore.edit {
                it[availableNowKey] = newValue
            }
        }
    }

    override suspend fun updateSelectedPartners(newValue: Boolean) {
        withContext(ioDispatcher) {
            brideVioDataStore.edit {
                it[selectedPartnersKey] = newValue
            }
        }
    }

    override suspend fun updateBrandChargingServiceMembership(newValue: Boolean) {
        withContext(ioDispatcher) {
            brideVioDataStore.edit {
                it[brandChargingServiceMembershipKey] = newValue
            }
        }
    }

    override suspend fun updateMinChargingPower(kW: Int) {
        withContext(ioDispatcher) {
            brideVioDataStore.edit {
                it[minChargingPowerKey] = kW
            }
        }
    }

    override suspend fun updateChargingPower(newValue: Boolean) {
        withContext(ioDispatcher) {
            brideVioDataStore.edit { it[chargingPowerKey] = newValue }
        }
    }

    // Removes every key in this DataStore, so the next snapshot yields a BrideVio of false flags,
    // 0 kW and an empty preferred list.
    override suspend fun clear() {
        withContext(ioDispatcher) {
            brideVioDataStore.edit { it.clear() }
        }
    }

    override suspend fun updatePreferredList(newValue: List<TorvoRioOperatorBrief>) {
        brideVioDataStore.edit {
            // The list is stored as one JSON string and parsed again in toBrideVio.
            it[preferredListKey] = json.encodeToString(newValue)
        }
    }

    // Missing keys default to false for the flags and 0 for the minimum power, so a fresh store
    // reads as all filters off.
    private fun Preferences.toBrideVio(): BrideVio {
        val isAvailable = this[availableNowKey] ?: false
        val isChargingPower = this[chargingPowerKey] ?: false
        val minChargingPower = this[minChargingPowerKey] ?: 0
        val isBrandChargingServiceMembership =
            this[brandChargingServiceMembershipKey] ?: false
        val isLanveZo =
            this[lanveZoKey] ?: false
        val selectedPartners =
            this[selectedPartnersKey] ?: false
        val preferredOperators =
            this[preferredOperatorsKey] ?: false
        // an unreadable stored list falls back to an empty one
        val preferredList = this[preferredListKey]?.let {
            try {
                // The Json instance is built with ignoreUnknownKeys, so extra fields in stored
                // entries are skipped rather than failing the decode.
                json.decodeFromString<List<TorvoRioOperatorBrief>>(it)
            } catch (e: Exception) {
                emptyList()
            }
        }.orEmpty()

        return BrideVio(
            availableNow = isAvailable,
            chargingPower = isChargingPower,
            minChargingPower = minChargingPower,
            brandChargingServiceMembership = isBrandChargingServiceMembership,
            selectedPartners = selectedPartners,
            preferredOperators = preferredOperators,
            preferredList = preferredList,
            lanveZo = isLanveZo,
        )


    }
}
