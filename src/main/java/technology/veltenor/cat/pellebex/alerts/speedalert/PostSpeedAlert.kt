/*
 * Serializable wrapper putting one speed alert definition under speedAlert.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

import kotlinx.serialization.Serializable

@Serializable
internal data class PostSpeedAlert(
    val speedAlert: SpeedAlertDefinitionWithoutId
)
