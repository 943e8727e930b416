/*
 * Replaces the routing query with a trip to the loaded point of interest and then opens the trip
 * overview sheet. Start, destination, departure time and charging configuration come from the
 * current query, the vehicle list and the device location. Navigation happens even when no full
 * details are loaded, and in that case the query stays as it was.
 */
package app.coroutines12

import java.time.LocalDateTime
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.routing.ChargingParkId
import technology.veltenor.cat.navigation.domain.routing.GoogleReference
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.routing.domain.RoutingTime
import technology.veltenor.cat.navigation.ui.core.configuration.getBEVConfiguration
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel
import technology.veltenor.cat.navigation.ui.core.utils.getSelectedVehicle

suspend fun startTripCoroutine(viewModel: PoiDetailsViewModel) {
    // Runs before the details check, so the start value is reset even when no query is built.
    viewModel.resetStartSocToCurrentVehicleOrDefaultValue()
    val poi = viewModel.poiDetailsFlow.value?.getOrNull() as? Poi.Full
    if (poi != null) {
        val currentQuery = viewModel.routingQuery
        val routingTime = RoutingTime.DepartAt(LocalDateTime.now())
        // An existing start point wins; otherwise the selected vehicle's position renamed to the
        // vehicle name is used, then the last known device location, and if all are missing the
        // start stays null.
        val startPoint = currentQuery.startPoint
            ?: getSelectedVehicle(viewModel.vehiclesFlow)?.let { vehicle ->
                vehicle.position?.copy(name = vehicle.name)
            }
            ?: viewModel.deviceLocationProvider.lastKnownLocationFlow.value?.let { latLng ->
                RoutePoint.Address(coordinate = latLng)
            }
        // A charging park is used only when the point has both a vwGroupId and charging data;
        // otherwise an address point carries every identifier and address field that is available.
        val destinationPoint = poi.vwGroupId?.takeIf {
            poi.charging != null
        }?.let { vwGroupId ->
            RoutePoint.ChargingPark(
                parkId = ChargingParkId(vwGroupId),
                coordinate = Coordinate(
                    poi.location.position.latitude,
                    poi.location.position.longitude
                ),
                vwGroupId = vwGroupId
            )
        } ?: RoutePoint.Address(
            coordinate = Coordinate(
                poi.location.position.latitude,
                poi.location.position.longitude
            ),
            welteTroUid = poi.destinationUid,
            googleReference = poi.googlePlaceId?.let { GoogleReference(it, viewModel.getUserLocale().language) },
            vwGroupId = poi.vwGroupId,
            name = poi.name,
            city = poi.location.address?.city,
            street = poi.location.address?.street,
            number = poi.location.address?.number,
            zipCode = poi.location.address?.zipCode,
            countryCode = poi.location.address?.countryCode,
            cityPart = poi.location.address?.cityPart,
            state = poi.location.address?.state
        )
        val bevConfig = getSelectedVehicle(viewModel.vehiclesFlow)?.let {
            it.getBEVConfiguration()
        }
        // Stopovers are cleared, departure is set to the current local time, and the charging
        // configuration is null when no vehicle is selected.
        val newQuery = currentQuery.copy(
            startPoint = startPoint,
            destinationPoint = destinationPoint,
            routingTime = routingTime,
            bevConfiguration = bevConfig,
            stopovers = listOf(),
        )
        viewModel.updateRoutingQuery(newQuery)
    }
    viewModel.navigator.to(
        destination = BottomSheetScreen.TripOverview
    )
}
