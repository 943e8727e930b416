package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The kind of a route section in a routing response. Decoding accepts the camel-case and the
 * upper-case spelling of each name.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
internal enum class SectionTypeDto {
    @JsonNames("traffic", "TRAFFIC")
    TRAFFIC,

    @JsonNames("travelMode", "TRAVEL_MODE")
    TRAVEL_MODE,

    @JsonNames("country", "COUNTRY")
    COUNTRY,
}
