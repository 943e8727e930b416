/*
 * Body for creating a speed alert: one speedAlert field holding a definition without id.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("technology.veltenor.cat.pellebex.alerts.speedalert.Post")
data class PostSpeedAlertBody(
    val speedAlert: SpeedAlertDefinitionWithoutId
)
