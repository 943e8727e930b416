package technology.veltenor.cat.navigation.routing.network.model

import java.time.OffsetDateTime
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.routing.SectionType
import technology.veltenor.cat.navigation.routing.domain.ElectricTollCollectionTransponder
import technology.veltenor.cat.navigation.routing.domain.RoadType
import technology.veltenor.cat.navigation.routing.utils.OffsetDateTimeSerializer

/**
 * Request body for an ICE route calculation. Every field but the transponder flag has no default,
 * so each call must pass it explicitly, even as null. Both times are encoded through
 * OffsetDateTimeSerializer.
 */
@Serializable
internal data class CalculateICERouteBodyParameters(
    val locations: StartAndEndCoordinateDto,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val departAt: OffsetDateTime?,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val arriveAt: OffsetDateTime?,
    val additionalWaypoints: List<WaypointDto>?,
    val alternativeRoutePaths: Int,
    val avoid: Set<RoadType>?,
    val sectionTypes: Set<SectionType>?,
    val traffic: Boolean?,
    // Only written to the request body when a value is set.
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val vehicleHasElectricTollCollectionTransponder: ElectricTollCollectionTransponder? = null
)
