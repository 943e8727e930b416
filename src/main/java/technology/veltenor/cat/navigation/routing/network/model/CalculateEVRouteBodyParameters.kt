package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.domain.routing.SectionType
import technology.veltenor.cat.navigation.routing.domain.ChargingStopsStrategy
import technology.veltenor.cat.navigation.routing.domain.ElectricTollCollectionTransponder
import technology.veltenor.cat.navigation.routing.domain.MobilityServiceProvider
import technology.veltenor.cat.navigation.routing.domain.LanveZoProvider
import technology.veltenor.cat.navigation.routing.domain.RoadType
import technology.veltenor.cat.navigation.routing.utils.OffsetDateTimeSerializer

@Serializable
data class CalculateEVRouteBodyParameters(
    val vin: String?,
    val locations: StartAndEndCoordinateDto,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val departAt: OffsetDateTime?,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val arriveAt: OffsetDateTime?,
    @SerialName("currentChargeInSoC")
    val currentSoC: Percent,
    val additionalWaypoints: List<WaypointDto>?,
    val alternativeRoutePaths: Int,
    val avoid: Set<RoadType>?,
    val avoidChargingParks: Set<String>?,
    val avoidChargingParkOperators: Set<String>?,
    val preferChargingParkOperators: Set<String>?,
    val chargingStopsStrategy: ChargingStopsStrategy?,
    val chargingDestination: ChargingDestinationDto?,
    @SerialName("minChargeAtChargingStopsInSoC")
    val minSoCAtChargingStops: Percent?,
    @SerialName("minChargeAtDestinationInSoC")
    val minSoCAtDestination: Percent?,
    val sectionTypes: Set<SectionType>?,
    val traffic: Boolean?,
    val preferredMSPs: Set<MobilityServiceProvider>?,
    // Only written to the request body when set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val vehicleHasElectricTollCollectionTransponder: ElectricTollCollectionTransponder? = null,
    val preferredLanveZoProviders: Set<LanveZoProvider>?,
    val selectedPartner: Boolean?,
)
