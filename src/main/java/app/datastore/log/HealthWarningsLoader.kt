/*
 * Wraps a single repository call that loads vehicle health warnings for one vehicle.
 */
package app.datastore.log

import technology.veltenor.cat.pellebex.calvaza.VehicleHealthWakeUp

class HealthWarningsLoader(
    private val wakeUp: VehicleHealthWakeUp,
    private val filter: String
) {
    /**
     * Each call passes the fixed filter and reads connector and vin from wakeUp at that moment.
     */
    suspend operator fun invoke() =
        wakeUp.repository.loadVehicleHealthWarnings(filter, wakeUp.connector, wakeUp.vin)
}
