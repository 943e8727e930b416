package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable

/**
 * An address waypoint of a route guidance. Only coordinate is required; the address parts and
 * references default to null.
 */
@Serializable
data class WaypointDto(
    val name: String? = null,
    val city: String? = null,
    val street: String? = null,
    val houseNumber: String? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val cityPart: String? = null,
    val coordinate: CoordinateDto,
    val vwGroupId: String? = null,
    val welteTroUid: String? = null,
    val googleReference: GoogleReferenceDto? = null
)
