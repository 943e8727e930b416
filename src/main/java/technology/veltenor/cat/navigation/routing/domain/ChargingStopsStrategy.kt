package technology.veltenor.cat.navigation.routing.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the charging stops of an electric route are chosen.
 */
@Serializable
enum class ChargingStopsStrategy {
    @SerialName("automaticFastest")
    AUTOMATIC_FASTEST,

    @SerialName("manualFastest")
    MANUAL_FASTEST,
}
