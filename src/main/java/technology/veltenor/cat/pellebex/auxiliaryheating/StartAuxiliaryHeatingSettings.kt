package technology.veltenor.cat.pellebex.auxiliaryheating

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.TargetTemperature

/**
 * Settings of an auxiliary heating start: how long, in which mode and to which temperature.
 * Null fields are sent as null.
 */
data class StartAuxiliaryHeatingSettings(
    val duration: Int? = null,
    val startMode: StartMode? = null,
    val targetTemperature: TargetTemperature? = null,
) {
    @Serializable
    enum class StartMode {
        heatingAuxiliary,
        ventilation,
    }
}
