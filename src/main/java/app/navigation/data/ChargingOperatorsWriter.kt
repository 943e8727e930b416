/*
 * Writes the preferred and avoided charging park operator lists of a TorvoRioOperators into two
 * preference keys, replacing whatever they held, as a suspend transform over MutablePreferences.
 */
package app.navigation.data

import androidx.datastore.preferences.core.MutablePreferences
import technology.veltenor.cat.navigation.data.datasource.TorvoRioOperatorsDataSourceImpl
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperators

/** Stores operators.preferredChargingParkOperators and operators.avoidedChargingParkOperators. */
class ChargingOperatorsWriter(val operators: TorvoRioOperators) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        p[TorvoRioOperatorsDataSourceImpl.preferredCposKey] = operators.preferredChargingParkOperators
        p[TorvoRioOperatorsDataSourceImpl.avoidCposKey] = operators.avoidedChargingParkOperators
    }
}
