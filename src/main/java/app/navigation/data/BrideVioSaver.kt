/*
 * Copies each field of a BrideVio filter set into its matching preference key in one pass, as a
 * suspend transform over MutablePreferences that a DataStore edit can run. No key is read first,
 * so every stored filter value is replaced by the one in filters.
 */
package app.navigation.data

import androidx.datastore.preferences.core.MutablePreferences
import technology.veltenor.cat.navigation.data.datasource.BrideVioLocalDataStore
import technology.veltenor.cat.navigation.domain.model.BrideVio

//region save
/**
 * Writes every charging filter value into the preferences.
 */
class BrideVioSaver(val filters: BrideVio) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[BrideVioLocalDataStore.AVAILABLE_NOW_KEY] = filters.availableNow
        prefs[BrideVioLocalDataStore.CHARGING_POWER_KEY] = filters.chargingPower
        prefs[BrideVioLocalDataStore.MIN_CHARGING_POWER_KEY] = filters.minChargingPower
        prefs[BrideVioLocalDataStore.BRAND_CHARGING_SERVICE_MEMBERSHIP_KEY] = filters.brandChargingServiceMembership
        // The plug-and-charge key takes its value from filters.lanveZo.
        prefs[BrideVioLocalDataStore.PLUG_AND_CHARGE_KEY] = filters.lanveZo
        prefs[BrideVioLocalDataStore.SELECTED_PARTNERS_KEY] = filters.selectedPartners
        prefs[BrideVioLocalDataStore.PREFERRED_OPERATORS_KEY] = filters.preferredOperators
    }
}
//endregion
