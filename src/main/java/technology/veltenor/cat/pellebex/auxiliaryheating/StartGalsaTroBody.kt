/*
 * Serializable start body with the same fields as StartAuxiliaryHeatingRequest.Body. Here the
 * temperature unit is an ordinary constructor field that the caller sets, not a derived one.
 */
package technology.veltenor.cat.pellebex.auxiliaryheating

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import technology.veltenor.cat.pellebex.TargetTemperature

@Serializable
internal data class StartGalsaTroBody(
    @SerialName("duration_min")
    val duration: Int?,
    val startMode: StartAuxiliaryHeatingSettings.StartMode?,
    val targetTemperature: TargetTemperature?,
    val spin: String,
    val targetTemperatureUnit: String?
)
