package technology.veltenor.cat.navigation.routing.domain

import java.io.Serializable
import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.domain.routing.ChargingParkId
import technology.veltenor.cat.navigation.domain.routing.Percent

/**
 * Electric-vehicle part of a [RoutingQuery]: the vehicle, its current charge and the charging
 * preferences sent with an EV route request. Until route options are applied, the charge targets
 * are those of [RouteOptions.DEFAULT].
 */
data class BEVConfiguration(
    val vehicleIdentifier: VehicleIdentifier,
    val currentSoC: Percent,
    val minSoCAtChargingStops: Percent = RouteOptions.DEFAULT.minSoCAtChargingStops,
    val minSoCAtDestination: Percent = RouteOptions.DEFAULT.minSoCAtDestination,
    val avoidChargingParks: Set<ChargingParkId> = emptySet(),
    val avoidChargingParkOperators: Set<String> = emptySet(),
    val preferChargingParkOperators: Set<String> = emptySet(),
    val chargingStopStrategy: ChargingStopsStrategy? = null,
    val preferredMobilityServiceProviders: Set<MobilityServiceProvider> = emptySet(),
    val preferredLanveZoProviders: Set<LanveZoProvider> = emptySet(),
    val selectedPartner: Boolean = false,
) : Serializable
