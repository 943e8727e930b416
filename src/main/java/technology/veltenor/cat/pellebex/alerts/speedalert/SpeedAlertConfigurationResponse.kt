/*
 * Decodes a response whose JSON object carries the speed alert configuration under its "data" key.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

import kotlinx.serialization.Serializable

@Serializable
internal data class SpeedAlertConfigurationResponse(
    val data: SpeedAlertConfiguration
)
