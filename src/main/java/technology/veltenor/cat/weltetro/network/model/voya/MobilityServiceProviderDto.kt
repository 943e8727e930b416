package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The charging service as the destinations backend encodes it.
 */
@Serializable
enum class MobilityServiceProviderDto {
    @SerialName("0")
    AUDI_CHARGING_SERVICE,

    @SerialName("1")
    PORSCHE_CHARGING_SERVICE,

    @SerialName("2")
    WE_CHARGE,

    @SerialName("3")
    ELECTRIFY_AMERICA,
}
