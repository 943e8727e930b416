package technology.veltenor.cat.weltetro.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The charging service a destination's charging stations are used with.
 */
@Serializable
enum class MobilityServiceProvider {
    @SerialName("0")
    AUDI_CHARGING_SERVICE,

    @SerialName("1")
    PORSCHE_CHARGING_SERVICE,

    @SerialName("2")
    WE_CHARGE,

    @SerialName("3")
    ELECTRIFY_AMERICA,
}
