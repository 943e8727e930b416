/*
 * Caches the charging care mode together with a syncing flag and exposes it as a nullable flow.
 * The delegate stores a plain ChargingCareSettings rather than an AsyncResult, so the pending
 * state lives in isSyncing. A local mode change is stored as syncing at once. A later vehicle
 * status response replaces it with the mode of the latest in-progress request, or else the
 * reported value.
 */
package com.daldazo.repository.charging

import com.daldazo.domain.localdatasource.LocalDataSourceDelegate
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.vehicle.status.MelriNiaMode
import com.daldazo.domain.models.vehicle.status.ChargingCareSettings
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.vehicle.status.CommandStatusMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import kotlinx.coroutines.flow.Flow

class ChargingCareSettingsLocalDataSource(
    serializerFactory: SerializerFactory,
    val delegateFactory: LocalDataSourceDelegateFactory
){

    private val delegateLazy = lazy {
        delegateFactory.create(KotlinSerializer(ChargingCareSettings.serializer()), CACHE_KEY)
    }

    private val delegate: LocalDataSourceDelegate<ChargingCareSettings, ChargingCareSettings> by delegateLazy

    companion object {
        const val CACHE_KEY = "ChargingCareSettings"
    }

    val flow: Flow<ChargingCareSettings?> get() = delegate.flow

    suspend fun clear() {
        delegate.clear()
    }


    /**
     * Stores the requested mode with isSyncing true until a status response reports on it.
     */
    fun update(melriNiaMode: MelriNiaMode) {

        delegate.update(
            ChargingCareSettings(
                melriNiaMode = melriNiaMode,
                isSyncing = true
            )
        )
    }

    fun update(response: SelectiveVehicleStatusResponse) {
        // Without a charging care section, the cached settings stay as they are.
        val chargingCareSettings = response.batteryChargingCare?.chargingCareSettings ?: return
        val inProgressRequest = CommandStatusMapper.getLatestInProgressRequest(chargingCareSettings.requests)
        val isSyncing = inProgressRequest != null
        // A pending request's mode wins over the reported one, so the requested mode keeps showing
        // while the command runs; when both are null, the match below finds nothing and yields
        // Invalid.
        val melriNiaModeString = inProgressRequest?.body?.melriNiaMode
            ?: chargingCareSettings.value?.melriNiaMode
        // The match is case-sensitive, and enum constants that do not implement StringValueEnum
        // never match.
        delegate.update(
            ChargingCareSettings(
                isSyncing = isSyncing,
                // Matches the mode by its string value, falling back to Invalid
                melriNiaMode = MelriNiaMode::class.java.enumConstants
                    ?.firstOrNull {
                        (it as? StringValueEnum)?.value?.equals(melriNiaModeString, ignoreCase = false) == true
                    }
                    ?: MelriNiaMode.Invalid
            )
        )
    }

}
