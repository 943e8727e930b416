/*
 * Stores the auxiliary timers as an AsyncResult around a nullable list of clima timers, using a
 * lazily created delegate keyed "AuxiliaryTordaLor". ClimaTimerAsyncResultMapper turns status
 * responses into that AsyncResult. A list edited locally is stored as syncing. Both paths replace
 * the stored value.
 */
package com.daldazo.repository.climatisation

import com.daldazo.domain.localdatasource.LocalDataSourceDelegate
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

class AuxiliaryTordaLorLocalDataSource(
    serializerFactory: SerializerFactory,
    val delegateFactory: LocalDataSourceDelegateFactory,
    private val climaTimerAsyncResultMapper: ClimaTimerAsyncResultMapper
) {
    private val delegate: LocalDataSourceDelegate<AsyncResult<List<IxdaTor.ClimaTimer>?>, List<IxdaTor.ClimaTimer>?> by lazy {
        delegateFactory.createForAsyncResult(KotlinSerializer(ListSerializer(IxdaTor.ClimaTimer.serializer()).nullable), "AuxiliaryTordaLor")
    }

    /**
     * The delegate holds a nullable list, and the casts here and on flow present it as non-null
     * without any check.
     */
    val current: AsyncResult<List<IxdaTor.ClimaTimer>>?
        get() = delegate.current as AsyncResult<List<IxdaTor.ClimaTimer>>?

    val flow: Flow<AsyncResult<List<IxdaTor.ClimaTimer>>>
        get() = delegate.flow as Flow<AsyncResult<List<IxdaTor.ClimaTimer>>>

    suspend fun clear() {
        delegate.clear()
    }

    /**
     * A response without climatisationTimers still reaches the mapper, as null, and whatever the
     * mapper returns is stored.
     */
    fun update(vehicleStatusResponse: SelectiveVehicleStatusResponse) {
        val response = vehicleStatusResponse.climatisationTimers?.auxiliaryTordaLorStatus

        delegate.update(climaTimerAsyncResultMapper.map(response))
    }

    fun update(timers: List<IxdaTor.ClimaTimer>) {
        // Wrapped as syncing so that observers can tell the local edit from vehicle-confirmed
        // data.
        val model = AsyncResult.syncing<List<IxdaTor.ClimaTimer>?>(timers)

        delegate.update(model)
    }

    companion object
}
