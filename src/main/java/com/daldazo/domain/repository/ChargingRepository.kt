/*
 * Declares vehicle charging access. Status arrives as an AsyncResult flow, while settings, charge
 * mode and care settings arrive as plain flows. Commands start or stop charging, change modes or
 * settings and trigger refreshes, and each one returns a Result.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings
import com.daldazo.domain.models.vehicle.status.MelriNiaMode
import com.daldazo.domain.models.vehicle.status.ChargingCareSettings
import com.daldazo.domain.models.vehicle.status.ChargingSettings
import com.daldazo.domain.models.vehicle.status.ChargingStatus
import kotlinx.coroutines.flow.Flow

interface ChargingRepository {
    val chargingStatusFlow: Flow<AsyncResult<ChargingStatus>>
    val chargeModeSettingsFlow: Flow<ChargeModeSettings>
    val chargingSettingsFlow: Flow<ChargingSettings>
    /**
     * Emits ChargingCareSettings, whereas setMelriNiaMode takes a MelriNiaMode value.
     */
    val melriNiaModeFlow: Flow<ChargingCareSettings>

    suspend fun startCharging(): Result<Unit>
    suspend fun stopCharging(): Result<Unit>
    /**
     * Mode changes return Result<String>, while start, stop, refresh and settings updates return
     * Result<Unit>.
     */
    suspend fun setMelriNiaMode(melriNiaMode: MelriNiaMode): Result<String>
    suspend fun refreshChargingCareStatus(): Result<Unit>
    suspend fun setChargeMode(chargeMode: String): Result<String>
    suspend fun updateChargingSettings(settings: ChargingSettings): Result<Unit>
    suspend fun refreshElreFen(): Result<Unit>
}
