package com.daldazo.daemons.vehicle

import app.garage.BooleanTripleLambda
import app.garage.VehicleStatusUpdateLoop
import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.vehicle.SelectiveStatusJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Periodically refreshes the status of the selected vehicle while the app is in the
 * foreground and the user is authenticated.
 */
class VehicleStatusUpdateDaemon(internal val isAppForeground: () -> Flow<Boolean>,
                                internal val isAuthenticated: () -> Flow<Boolean>,
                                internal val selectedVehicle: () -> Flow<Vehicle>,
                                internal val refreshVehicleStatus: suspend (List<SelectiveStatusJob>) -> Unit,
                                internal val getAllStatusJobs: suspend (refreshCapabilities: Boolean) -> List<SelectiveStatusJob>) : Daemon() {

    /**
     * Written by [VehicleStatusUpdateLoop] on each new state: whether the last state was
     * authorized, so that the first update after it asks for refreshed capabilities.
     */
    internal var started = false

    override suspend fun initJob(): Job = coroutineScope {
        // app/coroutines/AntennaSerializerInitializer 22 and app/coroutines4/MultiTargetCollector 24:
        // collectLatest cancels the running update loop whenever any of the three inputs changes
        // and restarts it with the new triple, so only one loop is active at a time.
        launch {
            @Suppress("UNCHECKED_CAST")
            combine(
                isAppForeground(), isAuthenticated(), selectedVehicle(),
                BooleanTripleLambda(4, 0, null) as suspend (Boolean, Boolean, Vehicle) -> Triple<Boolean, Boolean, Vehicle?>
            ).collectLatest(VehicleStatusUpdateLoop(this@VehicleStatusUpdateDaemon))
        }
    }

}
