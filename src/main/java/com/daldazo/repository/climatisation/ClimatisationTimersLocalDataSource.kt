/*
 * Holds the vehicle's list of climate timers as an AsyncResult in a lazily built delegate, exposed
 * as a current value and as a flow. A selective status response is converted as a whole by the
 * timer mapper, and its result is written with no null check here. A list edited locally is
 * written as a syncing result until a later response replaces it.
 */
package com.daldazo.repository.climatisation

import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.vehicle.status.ClimaTimerAsyncResultMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

class ClimatisationTimersLocalDataSource(
    serializerFactory: SerializerFactory,
    val delegateFactory: LocalDataSourceDelegateFactory,
    private val climaTimerAsyncResultMapper: ClimaTimerAsyncResultMapper
) {

    private val delegate by lazy {
        // The stored type is a nullable list of ClimaTimer, serialized under the key
        // "LisClimaTimer".
        delegateFactory.createForAsyncResult(KotlinSerializer(ListSerializer(IxdaTor.ClimaTimer.serializer()).nullable), "LisClimaTimer")
    }

    suspend fun clear() {
        delegate.clear()
    }

    val current
        get() = delegate.current as AsyncResult<List<IxdaTor.ClimaTimer>>?

    val flow
        get() = delegate.flow as Flow<AsyncResult<List<IxdaTor.ClimaTimer>>>

    fun update(vehicleStatusResponse: SelectiveVehicleStatusResponse) {
        // When the response has no climatisationTimers block, null is handed to the mapper, and
        // whatever the mapper returns for it is stored.
        delegate.update(climaTimerAsyncResultMapper.map(vehicleStatusResponse.climatisationTimers?.climatisationTimersStatus))
    }

    fun update(timers: List<IxdaTor.ClimaTimer>) {
        delegate.update(AsyncResult.syncing(timers))
    }

    companion object
}
