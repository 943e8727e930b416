/*
 * Runs the status loop for one (authorized, daemon enabled, vehicle) state. Unless all three allow
 * it, the loop only records authorization on the daemon and returns; otherwise it refreshes status
 * through the daemon every 30 seconds until its coroutine is cancelled.
 */
package app.garage

import com.daldazo.daemons.vehicle.VehicleStatusUpdateDaemon
import com.daldazo.domain.models.vehicle.Vehicle
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class VehicleStatusUpdateLoop(private val daemon: VehicleStatusUpdateDaemon) :
    suspend (Triple<Boolean, Boolean, Vehicle?>) -> Unit {
    override suspend fun invoke(pair: Triple<Boolean, Boolean, Vehicle?>) {
        val isAuthorized = pair.first
        val daemonEnabled = pair.second
        val vehicle = pair.third

        val canRun = daemonEnabled && isAuthorized && vehicle?.vin != null
        // Only the first pass of a run whose daemon was not already started asks for first-update
        // jobs; started follows authorization even when the run is skipped.
        var isFirstUpdate = canRun && !daemon.started
        daemon.started = isAuthorized

        if (!canRun) return

        // Refreshes the vehicle status every 30 seconds while the coroutine stays active
        while (currentCoroutineContext().isActive) {
            daemon.refreshVehicleStatus(
                daemon.getAllStatusJobs(
                    isFirstUpdate
                )
            )
            delay(30_000)
            isFirstUpdate = false
        }
    }
}
