/*
 * Pushes one vehicle status result and a climate status into the shortcuts daemon in a fixed
 * order: vehicle capabilities, charging, then climate.
 */
package app.shortcuts

import com.daldazo.daemons.shortcuts.ShortcutsUpdateDaemon
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase

class ShortcutsStatusCollector(private val daemon: ShortcutsUpdateDaemon) {
    suspend operator fun invoke(
        it: AsyncResult<VehicleStatus>,
        climateStatus: GetClimateStatusUseCase.ClimateStatus?,
    ) {
        // When the result carries no value, both this call and the charging call receive null.
        // Climate is still forwarded.
        daemon.newVehicleStatus(it.value?.capabilityStatus)
        daemon.newBatteryStatus(it.value?.capabilityStatus?.getCapabilityById(Capability.Charging))
        daemon.newClimateStatus(climateStatus)
    }
}
