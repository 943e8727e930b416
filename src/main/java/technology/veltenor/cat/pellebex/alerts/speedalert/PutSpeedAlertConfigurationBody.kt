/*
 * Body carrying a list of full speed alert definitions under one speedAlerts field.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("technology.veltenor.cat.pellebex.alerts.speedalert.Put")
data class PutSpeedAlertConfigurationBody(
   val speedAlerts: List<SpeedAlertDefinition>
)
