/*
 * Holds the health warnings decoded from the body's data key.
 */
package technology.veltenor.cat.pellebex.calvaza.vehiclehealthwakeup

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.calvaza.HealthWarnings

@Serializable
data class VehicleHealthWakeUpResponse(
    val data : HealthWarnings
)
