/*
 * Serializable wrapper sending speed alert definitions under the "speedAlerts" key.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

import kotlinx.serialization.Serializable

@Serializable
internal data class PutSpeedAlert(
    val speedAlerts: List<SpeedAlertDefinition>
)
