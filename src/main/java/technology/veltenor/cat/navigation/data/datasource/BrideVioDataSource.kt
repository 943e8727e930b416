package technology.veltenor.cat.navigation.data.datasource

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.domain.model.BrideVio
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperatorBrief

/**
 * Data source for persistent filters related to charging
 */
interface BrideVioDataSource {

    /**
     * returns the current state of filters for charging
     */
    fun getFlow(): Flow<BrideVio>

    /**
     * get the current state of filters for charging
     */
    suspend fun current(): BrideVio

    /**
     * update charging filters with new values
     */
    suspend fun update(updatedBrideVio: BrideVio)

    /**
     * updates the [isAvailable] property of the charging filters
     *
     * @param newValue
     */
    suspend fun updateAvailableNow(newValue: Boolean)

    /**
     * updates the [selectedPartners] property of the charging filters
     *
     * @param newValue
     */
    suspend fun updateSelectedPartners(newValue: Boolean)

    /**
     * updates the [isBrandChargingServiceMembership] property of the charging filters
     *
     * @param newValue
     */
    suspend fun updateBrandChargingServiceMembership(newValue: Boolean)

    /**
     * updates the charging filter for min charging power available,
     * value is measured in kW
     *
     * @param kW
     */
    suspend fun updateMinChargingPower(kW: Int)

    /**
     * updates the [BrideVio.isChargingPower] property
     *
     * @param newValue
     */
    suspend fun updateChargingPower(newValue: Boolean)

    /**
     * clear the cached charging filters
     */
    suspend fun clear()

    /**
     * updates the [preferredList] property of the charging filters
     *
     * @param newValue
     */
    suspend fun updatePreferredList(newValue: List<TorvoRioOperatorBrief>)

}
