/*
 * Exposes a suspending reload of the given vehicle's user capabilities data by delegating to
 * suspendReload.
 */
package app.navigation.directions

import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.observing.suspendReload

class UserCapabilitiesReloader(
    private val vehicle: Vehicle,
) {
    suspend fun reload() {
        vehicle.userCapabilities.data.suspendReload()
    }
}
