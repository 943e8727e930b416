/*
 * Caches charge mode settings locally as an AsyncResult and exposes them as a flow. A charge mode
 * settings response is mapped to the domain model and wrapped with AsyncResult.default. A
 * selective vehicle status response goes to a separate mapper that builds the whole AsyncResult
 * itself. The storage delegate is created only when flow, clear or update first touches it.
 */
package com.daldazo.repository.charging

import com.daldazo.domain.localdatasource.LocalDataSourceDelegate
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.vehicle.ChargeModeSettingsMapper
import com.daldazo.repository.vehicle.status.ChargeModeSettingsAsyncResultMapper
import com.daldazo.service.http.retrofit.models.vehicle.chargemode.ChargeModeSettingsResponse
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse

class ChargeModeSettingsLocalDataSource(
    serializerFactory: SerializerFactory,
    private val chargeModeSettingsMapper: ChargeModeSettingsMapper,
    val delegateFactory: LocalDataSourceDelegateFactory,
    private val chargeModeAsyncResultMapper: ChargeModeSettingsAsyncResultMapper
){

    /**
     * Created lazily, on first use of flow or update.
     */
    private val delegateLazy = lazy {
        delegateFactory.createForAsyncResult(
            serializer = KotlinSerializer(ChargeModeSettings.serializer()),
            cacheKey = CACHE_KEY,
        )
    }

    /**
     * Because delegate is delegated to the Lazy, every read of it goes through delegateLazy: the
     * first read runs the factory call above, and later reads reuse that result.
     */
    private val delegate: LocalDataSourceDelegate<AsyncResult<ChargeModeSettings>, ChargeModeSettings> by delegateLazy

    val flow get() = delegate.flow

    suspend fun clear() {
        delegate.clear()
    }

    /**
     * Takes a nullable response and leaves its null handling to the mapper.
     */
    fun update(chargeModeSettings: ChargeModeSettingsResponse?) {
        val asyncResult = AsyncResult.default(
            value = chargeModeSettingsMapper.map(chargeModeSettings)
        )
        delegate.update(asyncResult)
    }

    fun update(vehicleStatusResponse: SelectiveVehicleStatusResponse) {
        val asyncResult = chargeModeAsyncResultMapper.map(
            vehicleStatus = vehicleStatusResponse
        )
        delegate.update(asyncResult)
    }
    companion object {
        const val CACHE_KEY = "ElreFen"
    }
}
