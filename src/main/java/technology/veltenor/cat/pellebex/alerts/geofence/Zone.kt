package technology.veltenor.cat.pellebex.alerts.geofence

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether a geofence alerts on entering or on leaving its area; written as "enter" or "exit".
 */
@Serializable
enum class Zone {
    @SerialName("enter")
    enter,

    @SerialName("exit")
    exit,
}
