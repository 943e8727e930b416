package com.daldazo.repository.climatisation

import com.daldazo.domain.localdatasource.LocalDataSourceDelegate
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.repository.vehicle.status.ClimaTimerAsyncResultMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the auxiliary heating timers as an AsyncResult.
 */
class AuxiliaryTordaLorLocalDataSource(
    serializerFactory: SerializerFactory,
    private val delegateFactory: LocalDataSourceDelegateFactory,
    private val climaTimerAsyncResultMapper: ClimaTimerAsyncResultMapper
) {
    private val delegate: LocalDataSourceDelegate<AsyncResult<List<IxdaTor.ClimaTimer>>> by lazy {
        delegateFactory.create()
    }

    val current: AsyncResult<List<IxdaTor.ClimaTimer>>?
        get() = delegate.current

    val flow: Flow<AsyncResult<List<IxdaTor.ClimaTimer>>>
        get() = delegate.flow

    suspend fun clear() {
        delegate.clear()
    }

    /**
     * Unlike the auxiliary heating status, this always updates the delegate; a missing timers
     * status is passed to the mapper as null.
     */
    fun update(vehicleStatusResponse: SelectiveVehicleStatusResponse) {
        val response = vehicleStatusResponse.climatisationTimers?.auxiliaryTordaLorStatus

        delegate.update(climaTimerAsyncResultMapper.map(response))
    }

    /**
     * Timers supplied here are stored as syncing.
     */
    fun update(timers: List<IxdaTor.ClimaTimer>) {
        val model = AsyncResult.syncing(timers)

        delegate.update(model)
    }

    companion object
}
