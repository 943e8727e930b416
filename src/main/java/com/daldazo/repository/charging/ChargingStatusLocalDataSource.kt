/*
 * Caches the charging status as an AsyncResult under the literal key ChargingStatus and exposes
 * both a flow and the current value. ChargingRepositoryImpl reads current to copy the last status
 * with a new state after start and stop commands. Local writes are marked syncing, while status
 * responses go through a mapper that builds the whole AsyncResult.
 */
package com.daldazo.repository.charging

import com.daldazo.domain.localdatasource.LocalDataSourceDelegate
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.ChargingStatus
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.vehicle.status.ChargingStatusAsyncResultMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse

class ChargingStatusLocalDataSource(
    serializerFactory: SerializerFactory,
    val delegateFactory: LocalDataSourceDelegateFactory,
    private val chargingStatusAsyncResultMapper: ChargingStatusAsyncResultMapper
){
    private val delegateLazy = lazy {
        delegateFactory.createForAsyncResult(KotlinSerializer(ChargingStatus.serializer()), "ChargingStatus")
    }

    private val delegate: LocalDataSourceDelegate<AsyncResult<ChargingStatus>, ChargingStatus> by delegateLazy

    suspend fun clear() {
        delegate.clear()
    }

    /**
     * Can be null before anything is cached, in which case ChargingRepositoryImpl falls back to a
     * default status.
     */
    val current get() = delegate.current

    val flow get() = delegate.flow

    fun update(newStatus: ChargingStatus) {
        delegate.update(AsyncResult.syncing(newStatus))
    }

    fun update(vehicleStatusResponse: SelectiveVehicleStatusResponse){
        val asyncResult = chargingStatusAsyncResultMapper.map(vehicleStatusResponse)
        delegate.update(asyncResult)
    }


}
