/*
 * Joins two status flows into one collection and hands each pair to ShortcutsStatusCollector,
 * built once per started job and given the daemon itself. The daemon's public new*Status methods
 * only forward their argument to the matching injected updater, so the collector can reach the
 * shortcut updaters through the daemon without holding them. Both flows come from providers that
 * are read when the job starts.
 */
package com.daldazo.daemons.shortcuts

import app.shortcuts.ShortcutsStatusCollector
import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Keeps the launcher's dynamic shortcuts in step with the selected vehicle: each new vehicle
 * status and climate status goes through [ShortcutsStatusCollector] to the shortcut use cases.
 */
class ShortcutsUpdateDaemon(
    private val vehicleStatusFlow: () -> Flow<AsyncResult<VehicleStatus>>,
    private val climateStatusFlow: () -> Flow<GetClimateStatusUseCase.ClimateStatus?>,
    private val updateVehicleHealthShortcut: (CapabilityStatus?) -> Unit,
    private val updateChargingShortcut: (VehicleCapability?) -> Unit,
    private val updateAirConditioningShortcut: (GetClimateStatusUseCase.ClimateStatus?) -> Unit,
) : Daemon() {

    // As app/coroutines/AntennaSerializerInitializer 14 and app/coroutines4/MultiTargetCollector 10 start it.
    override suspend fun initJob(): Job = coroutineScope {
        // combine waits until each flow has emitted once, then calls invoke with the latest pair
        // whenever either flow emits; the empty collect() only keeps the combined flow running.
        launch { combine(shortcutsFlow(), shortcutsStatusFlow(), ShortcutsStatusCollector(this@ShortcutsUpdateDaemon)::invoke).collect() }
    }

    /**
     * Calls the provider anew on each use.
     */
    fun shortcutsFlow(): Flow<AsyncResult<VehicleStatus>> = vehicleStatusFlow()

    fun shortcutsStatusFlow(): Flow<GetClimateStatusUseCase.ClimateStatus?> = climateStatusFlow()

    /**
     * Forwards the value unchanged, including null.
     */
    fun newVehicleStatus(capabilityStatus: CapabilityStatus?) = updateVehicleHealthShortcut(capabilityStatus)

    fun newBatteryStatus(chargingCapability: VehicleCapability?) = updateChargingShortcut(chargingCapability)

    fun newClimateStatus(climateStatus: GetClimateStatusUseCase.ClimateStatus?) = updateAirConditioningShortcut(climateStatus)
}
