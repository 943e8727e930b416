/*
 * Keeps the latest climatisation status as an AsyncResult in a storage delegate from the injected
 * factory, and exposes it as a current value and as a flow. A status set locally is stored as a
 * syncing result. A selective status response is passed through the mapper and paired with an
 * async status, which is computed from that response's pending requests for the Clima tracking
 * group. Both update paths write into the same lazily built delegate.
 */
package com.daldazo.repository.climatisation

import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.ClimatisationStatus
import com.daldazo.domain.models.vehicle.status.TrackingGroup
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.vehicle.status.ClimaStatusMapper
import com.daldazo.repository.vehicle.status.getAsyncStatus
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import kotlinx.coroutines.flow.Flow

class ClimatisationStatusLocalDataSource(
    serializerFactory: SerializerFactory,
    private val climatisationStatusMapper: ClimaStatusMapper,
    val delegateFactory: LocalDataSourceDelegateFactory,
) {

    /**
     * The delegate is built on first use, not at construction, with a ClimatisationStatus
     * serializer under the key "ClimatisationStatus".
     */
    private val delegate by lazy {
        delegateFactory.createForAsyncResult(KotlinSerializer(ClimatisationStatus.serializer()), "ClimatisationStatus")
    }

    suspend fun clear() {
        delegate.clear()
    }

    val current
        get() = delegate.current as AsyncResult<ClimatisationStatus>?

    val flow
        get() = delegate.flow as Flow<AsyncResult<ClimatisationStatus>>

    fun update(newStatus: ClimatisationStatus) {
        // A status set locally is wrapped as syncing, because the vehicle has not yet confirmed
        // it.
        delegate.update(AsyncResult.syncing(newStatus))
    }

    fun update(vehicleStatusResponse: SelectiveVehicleStatusResponse) {
        val response = vehicleStatusResponse.climatisation?.climatisationStatus
        // When the mapper returns null, nothing is written, so the previously stored result stays
        // as it was.
        climatisationStatusMapper.map(response)?.also { newClimatisationStatus ->
            val asyncStatus = getAsyncStatus(vehicleStatusResponse.climatisation?.climatisationStatus?.requests, TrackingGroup.Clima)
            val asyncResult = AsyncResult(newClimatisationStatus, asyncStatus)
            delegate.update(asyncResult)
        }
    }

    companion object
}
