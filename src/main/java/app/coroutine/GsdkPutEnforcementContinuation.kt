/*
 * Sends a route to the vehicle along one of two paths, chosen by a feature flag. With the flag
 * set, it maps the route, current route options and selected vehicle into a guidance request,
 * starts guidance, and emits a success or failure toast. Otherwise it emits the route as a
 * SendTorsaNor event.
 */
package app.coroutine

import kotlinx.coroutines.flow.firstOrNull
import technology.veltenor.cat.navigation.domain.routing.Route
import technology.veltenor.cat.navigation.ui.core.NavigationEvent
import technology.veltenor.cat.navigation.ui.core.NavigationEventFlow
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryViewModel
import technology.veltenor.cat.navigation.ui.core.utils.getSelectedVehicle

suspend fun TripSummaryViewModel.sendRouteToVehicle(route: Route) {
    if (navigationFeatures.hasWelteTro) {
        // firstOrNull takes only the first emission and yields null if the flow completes empty.
        val routeOptions = routeOptionsFlow.firstOrNull()
        val selectedVehicle = vehiclesFlow.getSelectedVehicle()
        // If either value is missing, nothing is sent and no toast is emitted.
        if (routeOptions != null && selectedVehicle != null) {
            val convertedRoute = routeGuidanceMapper.map(
                route = route,
                routeOptions = routeOptions,
                selectedVehicle = selectedVehicle
            )
            startRouteGuidanceUseCase(convertedRoute)
                .onSuccess {
                    val message = NavigationEvent.Notification(tripOverviewResources.strings.sentToVehicleToast)
                    NavigationEventFlow.emit(message)
                }
                .onFailure {
                    val message =
                        NavigationEvent.Notification(tripOverviewResources.strings.failedToSendToVehicleToast)
                    NavigationEventFlow.emit(message)
                }
        }
    } else {
        val torsaNorRichString = torsaNorMapper.collectTorsaNorJson(route)
        val event = NavigationEvent.SendTorsaNor(torsaNorRichString)
        NavigationEventFlow.emit(event)
    }
}
