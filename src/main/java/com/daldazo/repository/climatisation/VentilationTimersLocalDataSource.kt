/*
 * Caches the vehicle's active ventilation timers as an AsyncResult in a delegate, which is created
 * lazily on first use under the key "ActiveVentilationTimers". Writes come from two places: a
 * selective status response, whose nested timer status is converted by the mapper, or a list set
 * locally, which is stored wrapped as syncing. Readers get the stored value through current or
 * flow, and clear empties it.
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

class VentilationTimersLocalDataSource(
    serializerFactory: SerializerFactory,
    val delegateFactory: LocalDataSourceDelegateFactory,
    private val climaTimerAsyncResultMapper: ClimaTimerAsyncResultMapper,
) {

    private val delegate by lazy {
        // The list serializer is made nullable, so a stored payload of null can be written and
        // read back as well as a list.
        delegateFactory.createForAsyncResult(KotlinSerializer(ListSerializer(IxdaTor.ClimaTimer.serializer()).nullable), "ActiveVentilationTimers")
    }

    suspend fun clear() {
        delegate.clear()
    }

    /**
     * The delegate is typed generically here, so both getters cast to the concrete timer-list
     * result; the nullable cast lets an absent value pass through as null.
     */
    val current get() = delegate.current as AsyncResult<List<IxdaTor.ClimaTimer>>?

    val flow get() = delegate.flow as Flow<AsyncResult<List<IxdaTor.ClimaTimer>>>

    fun update(vehicleStatusResponse: SelectiveVehicleStatusResponse) {
        val clima = vehicleStatusResponse.climatisationTimers
            ?.activeVentilationTimersStatus
        // If climatisationTimers is missing, clima is null, and that null still goes to the
        // mapper, so the stored value is whatever the mapper returns for null.
        delegate.update(climaTimerAsyncResultMapper.map(clima))
    }

    fun update(timers: List<IxdaTor.ClimaTimer>) {
        delegate.update(AsyncResult.syncing(timers))
    }

    companion object
}
