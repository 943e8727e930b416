package com.daldazo.daemons.vehicle

import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.vehicle.SelectiveStatusJob
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Periodically refreshes the status of the selected vehicle while the app is in the
 * foreground and the user is authenticated.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class VehicleStatusUpdateDaemon(private val isAppForeground: () -> Flow<Boolean>,
                                private val isAuthenticated: () -> Flow<Boolean>,
                                private val selectedVehicle: () -> Flow<Vehicle?>,
                                private val refreshVehicleStatus: suspend (List<SelectiveStatusJob>) -> Unit,
                                private val getAllStatusJobs: suspend (isE321DebugVehicle: Boolean) -> List<SelectiveStatusJob>) : Daemon() {

    companion object {
        /**
         * 30_000 ms gives one refresh every 30 seconds. The delay runs before each emit, so the
         * first refresh comes a full interval after the app becomes foreground and authenticated,
         * not at once.
         */
        const val UPDATE_INTERVAL_IN_MS = 30_000L
    }

    /**
     * Set once and never reset, so every later initJob call launches a coroutine that returns
     * straight away.
     */
    private var started = false

    override suspend fun initJob(): Job = coroutineScope {
        launch {
            if (started) return@launch       // prevent multiple calls from succeeding simultaneously
            started = true

            // the interval flow runs only while the app is both in the foreground and authenticated
            combine(isAppForeground(), isAuthenticated(), { foreground, authenticated ->
                foreground && authenticated
            })
                    .flatMapLatest { foregroundedAndAuthenticated ->
                        if (foregroundedAndAuthenticated)
                            // flatMapLatest cancels this loop when the combined state turns false.
                            // When it turns true again, a new loop starts and the 30 s wait begins
                            // from zero.
                            flow<Unit> {
                                while (true) {
                                    delay(UPDATE_INTERVAL_IN_MS)
                                    emit(Unit)
                                } }
                        else emptyFlow()
                    }
                    .collect {
                        // Takes the vehicle selected at this tick instead of subscribing to it. A
                        // null vehicle skips the tick, and the loop keeps running.
                        val vehicle = selectedVehicle().first()
                        if (vehicle != null) {
                            // vehicle.modelS is passed as the isE321DebugVehicle flag that picks
                            // which status jobs are fetched.
                            refreshVehicleStatus(getAllStatusJobs(vehicle.modelS))
                        }
                    }
        }
    }

}
