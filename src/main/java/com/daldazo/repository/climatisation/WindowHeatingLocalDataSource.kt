/*
 * Caches the window heating status as an AsyncResult in a delegate, which is created lazily on
 * first use under the key "WindowHeatingStatus". The status is written either from a selective
 * vehicle status response, mapped through ClimaStatusMapper, or from a value set locally, which is
 * wrapped as syncing. current and flow expose the stored result, and clear empties it.
 */
package com.daldazo.repository.climatisation

import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.TrackingGroup
import com.daldazo.domain.models.vehicle.status.WindowHeatingStatus
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.vehicle.status.ClimaStatusMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import kotlinx.coroutines.flow.Flow

class WindowHeatingLocalDataSource(
    serializerFactory: SerializerFactory,
    val delegateFactory: LocalDataSourceDelegateFactory,
    private val climaStatusMapper: ClimaStatusMapper,
) {

    private val delegate by lazy {
        delegateFactory.createForAsyncResult(KotlinSerializer(WindowHeatingStatus.serializer()), "WindowHeatingStatus")
    }

    suspend fun clear() {
        delegate.clear()
    }

    /**
     * Both getters cast the generically typed delegate values to the window heating result type;
     * current may be null.
     */
    val current get() = delegate.current as AsyncResult<WindowHeatingStatus>?

    val flow get() = delegate.flow as Flow<AsyncResult<WindowHeatingStatus>>

    /**
     * A status set directly by the app is stored as a syncing result rather than a finished one.
     */
    fun update(newStatus: WindowHeatingStatus) = delegate.update(AsyncResult.syncing(newStatus))

    fun update(vehicleStatusResponse: SelectiveVehicleStatusResponse) {
        // The response's window heating status may be null when the climatisation block is absent;
        // the mapper receives it together with the WindowHeating tracking group and decides the
        // result.
        val result = climaStatusMapper.mapAsyncStatus(
            response = vehicleStatusResponse.climatisation?.windowHeatingStatus,
            trackingGroup = TrackingGroup.WindowHeating,
        )
        delegate.update(result)
    }

    companion object
}
