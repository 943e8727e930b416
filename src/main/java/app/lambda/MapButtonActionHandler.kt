/*
 * Maps each map button to its action. It fits the camera to parked vehicles or to the route, or
 * moves it to the last known device location. The nearby-search confirm and cancel buttons are
 * forwarded to the caller's callbacks.
 */
package app.lambda

import technology.veltenor.cat.navigation.ui.core.NavigationEvent
import technology.veltenor.cat.navigation.ui.core.NavigationEventFlow
import technology.veltenor.cat.navigation.ui.core.configuration.hasParkingPositionCapability
import technology.veltenor.cat.navigation.ui.core.map.MapButtonIdentifier
import technology.veltenor.cat.navigation.ui.core.map.MapViewModel
import technology.veltenor.cat.navigation.ui.core.utils.toLatLng
import technology.veltenor.cat.navigation.ui.core.utils.toLatLngBounds

suspend fun MapViewModel.MapButtonActionHandler(
    identifier: MapButtonIdentifier,
    confirmApplyNearby: () -> Unit,
    cancelApplyNearby: () -> Unit
) {
    when (identifier) {
        MapButtonIdentifier.CAR -> {
            // Only vehicles with parking-position capability and a non-null position count, and
            // mapNotNull still drops any null coordinate.
            val vehiclesPosition = vehiclesFlow
                .value
                .filter { it.hasParkingPositionCapability() && it.position != null }
                .mapNotNull { it.position?.coordinate }
            if (vehiclesPosition.isNotEmpty()) {
                mapController.updateCameraPosition(vehiclesPosition.toLatLngBounds())
            } else {
                // With no usable vehicle, the car-finder error text is emitted as a notification
                // and the camera stays put.
                val noCarFoundMessage = navigationResources.poiDetailsResources.strings.carfinderErrorMessage
                NavigationEventFlow.emit(NavigationEvent.Notification(noCarFoundMessage))
            }
        }

        MapButtonIdentifier.ROUTE -> {
            // With no route states the button does nothing.
            if (uiState.value.routeStates.isNotEmpty()) mapController.updateCameraPosition(uiState.value.latLngBounds)
        }

        MapButtonIdentifier.CONFIRM_NEARBY_SEARCH -> confirmApplyNearby()

        MapButtonIdentifier.CANCEL_NEARBY_SEARCH -> cancelApplyNearby()

        MapButtonIdentifier.CURRENT_LOCATION -> {
            // If no location is known yet, the press is ignored.
            deviceLocationProvider.lastKnownLocationFlow.value?.let {
                mapController.moveToPoint(it.toLatLng())
            }
        }
    }
}
