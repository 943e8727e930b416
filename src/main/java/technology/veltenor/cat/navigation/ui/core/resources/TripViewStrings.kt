/*
 * Declares the trip view's labels, toasts and default place names. Each default getter returns the
 * key TripView followed by a dot and the property name. Implementations override what they can
 * translate and leave the rest returning their keys.
 */
package technology.veltenor.cat.navigation.ui.core.resources

interface TripViewStrings {
    val cancel: String get() = "TripView.cancel"
    val tripViewTitle: String get() = "TripView.tripViewTitle"
    val defaultCurrentLocationName: String get() = "TripView.defaultCurrentLocationName"
    val defaultDestinationName: String get() = "TripView.defaultDestinationName"
    val defaultWaypointName: String get() = "TripView.defaultWaypointName"
    val calculatingRouteLoading: String get() = "TripView.calculatingRouteLoading"
    val calculatingRouteErrorTitle: String get() = "TripView.calculatingRouteErrorTitle"
    val routeEditButton: String get() = "TripView.routeEditButton"
    val changeRouteOptionsButton: String get() = "TripView.changeRouteOptionsButton"
    val routeToDestination: String get() = "TripView.routeToDestination"
    val sendToVehicleButton: String get() = "TripView.sendToVehicleButton"
    val failedToSendToVehicleToast: String get() = "TripView.failedToSendToVehicleToast"
    val sentToVehicleToast: String get() = "TripView.sentToVehicleToast"
    val chargerRowTitle: String get() = "TripView.chargerRowTitle"

    /**
     * The empty companion lets extension members be declared on TripViewStrings.Companion and
     * called through the interface name.
     */
    companion object
}
