/*
 * Decodes route section kinds from routing JSON by their camel-case wire names.
 */
package technology.veltenor.cat.navigation.domain.routing

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The kind of a route section, e.g. a traffic delay, a border crossing or a ferry.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
enum class SectionType {
    /**
     * JsonNames also accepts the upper-case spelling when decoding; encoding still writes the
     * SerialName, e.g. "traffic".
     */
    @SerialName("traffic") @JsonNames("traffic", "TRAFFIC")
    TRAFFIC,

    @SerialName("country") @JsonNames("country", "COUNTRY")
    COUNTRY,

    @SerialName("travelMode") @JsonNames("travelMode", "TRAVEL_MODE")
    TRAVEL_MODE,

    /**
     * From here on only the camel-case name is accepted; "CARPOOL" is not.
     */
    @SerialName("carpool")
    CARPOOL,

    @SerialName("carTrain")
    CAR_TRAIN,

    @SerialName("ferry")
    FERRY,

    @SerialName("tunnel")
    TUNNEL,

    @SerialName("motorway")
    MOTORWAY,

    @SerialName("pedestrian")
    PEDESTRIAN,

    @SerialName("tollRoad")
    TOLL_ROAD,

    @SerialName("tollVignette")
    TOLL_VIGNETTE,

    @SerialName("urban")
    URBAN,
}
