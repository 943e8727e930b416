/*
 * Caches charging settings as an AsyncResult under the ChargingSettings key, with the storage
 * delegate created on first use. After a successful settings command, the requested settings are
 * stored as syncing. A vehicle status response is instead turned into an AsyncResult from the
 * reported value, the body of the latest in-progress request and the full request list, tagged
 * with the charging settings tracking group.
 */
package com.daldazo.repository.charging

import com.daldazo.domain.localdatasource.LocalDataSourceDelegate
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.ChargingSettings
import com.daldazo.domain.models.vehicle.status.TrackingGroup
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.vehicle.status.ChargingSettingsMapper
import com.daldazo.repository.vehicle.status.CommandStatusMapper
import com.daldazo.repository.vehicle.status.asyncResultMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse

class ChargingSettingsLocalDataSource(
    serializerFactory: SerializerFactory,
    val delegateFactory: LocalDataSourceDelegateFactory,
    private val mapper: ChargingSettingsMapper,
){

    private val delegateLazy =
        lazy {
            delegateFactory.createForAsyncResult(KotlinSerializer(ChargingSettings.serializer()), CACHE_KEY)
        }

    private val delegate: LocalDataSourceDelegate<AsyncResult<ChargingSettings>, ChargingSettings> by delegateLazy
    val flow get() = delegate.flow

    suspend fun clear() {
        delegate.clear()
    }

    fun update(settings: ChargingSettings) {
        // Marks the settings as syncing until a status response replaces them.
        delegate.update(AsyncResult.syncing(settings))
    }

    fun update(vehicleStatusResponse: SelectiveVehicleStatusResponse) {
        // A response without charging settings leaves the cache untouched.
        val remoteSettings = vehicleStatusResponse.charging?.chargingSettings ?: return
        val inProgress = CommandStatusMapper.getLatestInProgressRequest(remoteSettings.requests)
        // When no request is in progress, targetValue is null, and only the reported value and the
        // request list go in.
        val asyncResult = asyncResultMapper(
            value = remoteSettings.value,
            targetValue = inProgress?.body,
            targetResponse = remoteSettings.requests,
            trackingGroup = TrackingGroup.ChargingSettings,
            mapper = mapper::map
        )
        delegate.update(asyncResult)
    }

    companion object {
        const val CACHE_KEY = "ChargingSettings"
    }
}
