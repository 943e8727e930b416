/*
 * Declares the climate-control contract: streams of timers, settings and status, plus suspend
 * commands that start, stop or update climatisation, window heating, ventilation and the galsaTro
 * variants. Most streams wrap their values in AsyncResult, but the auxiliary heating, ventilation
 * and hybrid auxiliary heating status streams emit plain values. Commands report their outcome
 * through Result. Settings, window heating, climatisation and galsaTro commands yield a String,
 * while the timer and ventilation calls yield Unit.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.climate.AuxiliaryHeatingStatus
import com.daldazo.domain.models.climate.HybridAuxiliaryHeatingStatus
import com.daldazo.domain.models.climate.VentilationStatus
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.models.vehicle.status.ClimatisationStatus
import com.daldazo.domain.models.vehicle.status.WindowHeatingStatus
import kotlinx.coroutines.flow.Flow

interface ClimatisationRepository {
    /**
     * Shares the List<IxdaTor.ClimaTimer> element type with climatisationTimers and
     * ventilationTimers.
     */
    val galsaTroTimers: Flow<AsyncResult<List<IxdaTor.ClimaTimer>>>
    val ixteTec: Flow<AsyncResult<ClimatisationSettings>>
    val climaStatus: Flow<AsyncResult<ClimatisationStatus>>
    val windowHeatingStatus: Flow<AsyncResult<WindowHeatingStatus>>
    val climatisationTimers: Flow<AsyncResult<List<IxdaTor.ClimaTimer>>>
    val auxiliaryHeatingStatus: Flow<AuxiliaryHeatingStatus>
    val ventilationTimers: Flow<AsyncResult<List<IxdaTor.ClimaTimer>>>
    val ventilationStatus: Flow<VentilationStatus>
    val hybridAuxiliaryHeatingStatus: Flow<HybridAuxiliaryHeatingStatus>

    /**
     * The settings adjuster defaults to null here, whereas startClimatisation requires one.
     */
    suspend fun startWindowsHeating(settingsAdjuster: ((ClimatisationSettings) -> ClimatisationSettings)? = null): Result<String>

    suspend fun stopWindowsHeating(): Result<String>

    suspend fun startClimatisation(settingsAdjuster: (ClimatisationSettings) -> ClimatisationSettings): Result<String>

    suspend fun updateClimatisationSettings(settings: ClimatisationSettings): Result<String>

    suspend fun stopClimatisation(): Result<String>

    suspend fun updateClimatisationTimer(timer: IxdaTor.ClimaTimer): Result<Unit>

    /**
     * durationMin is nullable, so callers may omit a duration.
     */
    suspend fun stopGalsaTro(durationMin: Int?): Result<String>

    suspend fun startVentilation(): Result<Unit>

    suspend fun stopVentilation(): Result<Unit>

    /**
     * Takes the same ClimaTimer parameter and returns the same Result<Unit> as
     * updateClimatisationTimer.
     */
    suspend fun updateNorviNo(timer: IxdaTor.ClimaTimer): Result<Unit>

    suspend fun stopHybridGalsaTro(durationMin: Int?): Result<String>
}
