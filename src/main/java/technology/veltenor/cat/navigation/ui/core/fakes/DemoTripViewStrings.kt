/*
 * Supplies fixed English text for the trip view strings declared by TripViewStrings. Each property
 * is a getter with no backing field that returns a literal, and the object keeps no state.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import technology.veltenor.cat.navigation.domain.TestOnlyApi
import technology.veltenor.cat.navigation.ui.core.resources.TripViewStrings

@TestOnlyApi
object DemoTripViewStrings : TripViewStrings {
    override val tripViewTitle: String get() = "Trip view"
    /**
     * The caller must format this value with the destination name. For example, "Home" gives
     * "Route to Home".
     */
    override val routeToDestination: String get() = "Route to %s"
    override val routeEditButton: String get() = "Edit"
    override val changeRouteOptionsButton: String get() = "Change Route Options"
    override val calculatingRouteLoading: String get() = "Route gets calculated"
    override val calculatingRouteErrorTitle: String get() = "Route couldn’t be calculated"
    /**
     * These are the fallback names for a waypoint, the start and the destination. The start falls
     * back to "Start" rather than a real location name.
     */
    override val defaultWaypointName: String get() = "Waypoint"
    override val defaultCurrentLocationName: String get() = "Start"
    override val defaultDestinationName: String get() = "Destination"
    override val cancel: String get() = "Cancel"
    /**
     * The send button comes with two messages, one shown on success and one shown on failure.
     */
    override val sendToVehicleButton: String get() = "Send"
    override val sentToVehicleToast: String get() = "Route sent to vehicle"
    override val failedToSendToVehicleToast: String get() = "Route couldn't be sent to vehicle"
    override val chargerRowTitle: String get() = "Charger"
}
