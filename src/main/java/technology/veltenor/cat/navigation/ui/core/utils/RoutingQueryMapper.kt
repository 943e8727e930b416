/*
 * Applies the user's route options and the selected vehicle to an incoming routing query and
 * returns an adjusted copy. map keeps a battery-electric configuration only for a vehicle with EV
 * routing capability, and it turns the avoid flags into a set of road types. It also sets the
 * alternative-route count, the toll transponder choice and the MOD generation. Market and brand
 * pick the preferred charging providers.
 */
package technology.veltenor.cat.navigation.ui.core.utils

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperators
import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.domain.routing.MODGeneration
import technology.veltenor.cat.navigation.routing.domain.ElectricTollCollectionTransponder
import technology.veltenor.cat.navigation.routing.domain.LanveZoProvider
import technology.veltenor.cat.navigation.routing.domain.RoadType
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.ui.core.configuration.Brand
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.hasEVRoutingCapability

/**
 * Market and brand stay fixed for the mapper's life, while the vehicle is looked up from
 * vehiclesFlow on each map call.
 */
class RoutingQueryMapper @Inject internal constructor(
    private val brand: Brand,
    private val market: Market,
    private val vehiclesFlow: StateFlow<List<Vehicle>>
) {
    public fun map(
        routingQuery: RoutingQuery,
        routeOptions: RouteOptions,
        torvoRioOperators: TorvoRioOperators,
    ): RoutingQuery {
        // The configuration is updated only when the query already carries one and the selected
        // vehicle has EV routing capability. Otherwise it becomes null, which drops any
        // configuration in the incoming query.
        val bevConfiguration = if (vehiclesFlow.getSelectedVehicle().hasEVRoutingCapability()) {
            routingQuery.bevConfiguration?.copy(
                currentSoC = routeOptions.startSoC,
                minSoCAtChargingStops = routeOptions.minSoCAtChargingStops,
                minSoCAtDestination = routeOptions.minSoCAtDestination,
                avoidChargingParkOperators = torvoRioOperators.avoidedChargingParkOperators,
                preferChargingParkOperators = torvoRioOperators.preferredChargingParkOperators,
                preferredMobilityServiceProviders = routeOptions.toPreferredMobilityServiceProviders(
                    market = market,
                    brand = brand
                ),
                preferredLanveZoProviders = if (routeOptions.preferLanveZo) when (market) {
                    // With preferLanveZo on, the NAR market overrides brand. In other markets each
                    // brand maps to one provider, and four of the six brands share the same one.
                    // With the flag off the set is empty.
                    Market.NAR -> setOf(LanveZoProvider.ELECTRIFY_AMERICA)
                    else -> when (brand) {
                        Brand.VW -> setOf(LanveZoProvider.WE_CHARGE)
                        Brand.AUDI -> setOf(LanveZoProvider.AUDI_CHARGING_SERVICE)
                        Brand.PORSCHE -> setOf(LanveZoProvider.PORSCHE_CHARGING_SERVICE)
                        Brand.CUPRA -> setOf(LanveZoProvider.WE_CHARGE)
                        Brand.SEAT -> setOf(LanveZoProvider.WE_CHARGE)
                        Brand.VELTENOR -> setOf(LanveZoProvider.WE_CHARGE)
                    }
                } else {
                    emptySet()
                },
                selectedPartner = routeOptions.preferSelectedPartners
            )
        } else {
            null
        }

        // Each enabled avoid flag adds exactly one road type; with none enabled the set is empty.
        val roadTypes = buildSet {
            if (routeOptions.avoidFerries) {
                add(RoadType.FERRY)
            }
            if (routeOptions.avoidHighways) {
                add(RoadType.HIGHWAY)
            }
            if (routeOptions.avoidTollways) {
                add(RoadType.TOLL_ROADS)
            }
            if (routeOptions.avoidVignetteWays) {
                add(RoadType.VIGNETTE)
            }
            if (routeOptions.avoidHovLanes) {
                add(RoadType.HOV_LANES)
            }
            if (routeOptions.avoidCarTrains) {
                add(RoadType.CAR_TRAIN)
            }
        }

        // Avoiding transponders allows none of them; otherwise all are allowed.
        val electronicToolCollectionOption: ElectricTollCollectionTransponder =
            routeOptions.avoidEtcTransponder.let {
                if (routeOptions.avoidEtcTransponder) {
                    ElectricTollCollectionTransponder.NONE
                } else {
                    ElectricTollCollectionTransponder.ALL
                }
            }

        // Two alternatives when requested, otherwise zero.
        val maxRouteCount = routeOptions.calculateAlternativeRoutes.let {
            if (routeOptions.calculateAlternativeRoutes) 2 else 0
        }

        // Only these five fields change, and everything else is kept from the incoming query. A
        // missing vehicle or generation falls back to MODGeneration.DEFAULT.
        return routingQuery.copy(
            alternativeRoutePaths = maxRouteCount,
            avoidRoadTypes = roadTypes,
            electricTollCollectionTransponder = electronicToolCollectionOption,
            modGeneration = vehiclesFlow.getSelectedVehicle()?.modGeneration ?: MODGeneration.DEFAULT,
            bevConfiguration = bevConfiguration
        )
    }
}
