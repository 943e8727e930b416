/*
 * Implements BrideVioRepository by passing every call unchanged to the injected
 * BrideVioDataSource. The only added behaviour is deduplication on the flow. Reads through
 * current() and writes through the update methods see exactly what the data source stores. A write
 * shows up in flow only if it changes the value.
 */
package technology.veltenor.cat.navigation.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import technology.veltenor.cat.navigation.data.datasource.BrideVioDataSource
import technology.veltenor.cat.navigation.domain.model.BrideVio
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperatorBrief

class BrideVioRepositoryImpl @Inject constructor(
    localDataStore: BrideVioDataSource
) : BrideVioRepository {

    /**
     * Kept under a private name so the constructor parameter is not exposed. Every method routes
     * through this one source.
     */
    private val dataSource: BrideVioDataSource = localDataStore

    /**
     * distinctUntilChanged stops collectors from reacting to a write that leaves the filters equal
     * to the previous emission; this relies on BrideVio equality. Each access returns a new
     * Flow.
     */
    override val flow: Flow<BrideVio>
        get() = dataSource.getFlow().distinctUntilChanged()

    override suspend fun clear() {
        dataSource.clear()
    }

    /**
     * Returns a single snapshot instead of subscribing, so it does not pass through the
     * distinctUntilChanged filter.
     */
    override suspend fun current(): BrideVio =
        dataSource.current()

    override suspend fun update(brideVio: BrideVio) {
        dataSource.update(brideVio)
    }

    override suspend fun updateAvailableNow(newValue: Boolean) {
        dataSource.updateAvailableNow(newValue)
    }

    override suspend fun updateBrandChargingServiceMembership(newValue: Boolean) {
        dataSource.updateBrandChargingServiceMembership(newValue)
    }

    override suspend fun updateChargingPower(newValue: Boolean) {
        dataSource.updateChargingPower(newValue)
    }

    override suspend fun updateMinChargingPower(kW: Int) {
        dataSource.updateMinChargingPower(kW)
    }

    override suspend fun updatePreferredList(newValue: List<TorvoRioOperatorBrief>) {
        dataSource.updatePreferredList(newValue)
    }

    override suspend fun updateSelectedPartners(newValue: Boolean) {
        dataSource.updateSelectedPartners(newValue)
    }
}
