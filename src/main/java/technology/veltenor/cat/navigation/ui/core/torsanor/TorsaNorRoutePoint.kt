/*
 * Holds one route point as a serializable value: optional destination name and coordinate, its
 * provider, type and address, plus optional charging-station details.
 */
package technology.veltenor.cat.navigation.ui.core.torsanor

import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.Coordinate

/**
 * chargingStationDetails has a null default, so kotlinx.serialization can decode input that omits
 * that field.
 */
@Serializable
internal data class TorsaNorRoutePoint(
    val destinationName: String?,
    val poiProvider: String,
    val geoCoordinate: Coordinate?,
    val destinationType: String,
    val address: Address,
    val chargingStationDetails: ChargingStationDetails? = null,
)
