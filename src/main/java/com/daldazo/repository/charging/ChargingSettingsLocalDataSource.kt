package com.daldazo.repository.charging

import com.daldazo.domain.localdatasource.LocalDataSourceDelegate
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.ChargingSettings
import com.daldazo.domain.models.vehicle.status.TrackingGroup
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.repository.vehicle.status.ChargingSettingsMapper
import com.daldazo.repository.vehicle.status.CommandStatusMapper
import com.daldazo.repository.vehicle.status.asyncResultMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse

class ChargingSettingsLocalDataSource(
    serializerFactory: SerializerFactory,
    private val delegateFactory: LocalDataSourceDelegateFactory,
    private val mapper: ChargingSettingsMapper,
){

    /**
     * The partial update rebuilds the result from the stored charging settings in the same way as
     * update(vehicleStatusResponse). This keeps the two paths consistent.
     */
    private val delegateLazy =
        lazy {
            delegateFactory.create<AsyncResult<ChargingSettings>>(
                valueMapper = {
                    it.partialUpdateMapping().mapToChargingSettings()
                },
                partialUpdate = {

                    val inProgressRequest = CommandStatusMapper.getLatestInProgressRequest(this.chargingSettings?.requests)
                    val value = this.chargingSettings?.value

                    asyncResultMapper(
                        value = value,
                        inProgressRequest = inProgressRequest?.body,
                        statusRequests = this.chargingSettings?.requests,
                        trackingGroup = TrackingGroup.ChargingSettings,
                        mapper = mapper::mapFromChargingSettingsResponse
                    )
                }
            )
        }

    private val delegate: LocalDataSourceDelegate<AsyncResult<ChargingSettings>> by delegateLazy
    val flow get() = delegate.flow

    suspend fun clear() {
        delegate.clear()
    }

    /**
     * A locally set value is marked as syncing until a status response replaces it.
     */
    fun update(settings: ChargingSettings) {
        delegate.update(AsyncResult.syncing(settings))
    }

    fun update(vehicleStatusResponse: SelectiveVehicleStatusResponse) {
        // A response without charging settings leaves the cache as it is.
        val remoteSettings = vehicleStatusResponse.charging?.chargingSettings ?: return
        val inProgress = CommandStatusMapper.getLatestInProgressRequest(remoteSettings.requests)
        // The latest in-progress request body and the full request list go to the mapper along
        // with the reported value.
        val asyncResult = asyncResultMapper(
            value = remoteSettings.value,
            inProgressRequest = inProgress?.body,
            statusRequests = remoteSettings.requests,
            trackingGroup = TrackingGroup.ChargingSettings,
            mapper = mapper::mapFromChargingSettingsResponse
        )
        delegate.update(asyncResult)
    }

    companion object {
        const val CACHE_KEY = "ChargingSettings"
    }
}
