/*
 * Defines reads, a reset and per-field writes for the stored BrideVio charging filters. The value
 * is exposed both as a Flow and as a one-shot suspend read.
 */
package technology.veltenor.cat.navigation.data.repository

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.domain.model.BrideVio
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperatorBrief

interface BrideVioRepository {
    val flow: Flow<BrideVio>

    suspend fun clear()

    suspend fun current(): BrideVio

    suspend fun update(brideVio: BrideVio)

    suspend fun updateAvailableNow(newValue: Boolean)

    suspend fun updateBrandChargingServiceMembership(newValue: Boolean)

    suspend fun updateChargingPower(newValue: Boolean)

    /**
     * Takes the minimum charging power as a whole number of kilowatts.
     */
    suspend fun updateMinChargingPower(kW: Int)

    suspend fun updatePreferredList(newValue: List<TorvoRioOperatorBrief>)

    suspend fun updateSelectedPartners(newValue: Boolean)
}
