/*
 * Implements TripViewStrings for the trip view, filling every text from the StringProvider once
 * during construction. The texts cover titles, default names for the current location, destination
 * and waypoints, route-calculation states, and the send-to-vehicle messages.
 */
package com.daldazo.cat.garteno.strings

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.veltenor.cat.navigation.ui.core.resources.TripViewStrings

class CatNavTripViewStrings(
    stringProvider: StringProvider,
) : TripViewStrings {
    override val tripViewTitle: String =
        stringProvider.string(R.string.maps_route_view)
    override val routeEditButton: String =
        stringProvider.string(R.string.common_button_edit)
    override val defaultCurrentLocationName: String =
        stringProvider.string(R.string.maps_your_location_label)
    override val defaultDestinationName: String =
        stringProvider.string(R.string.common_destination)
    override val defaultWaypointName: String =
        stringProvider.string(R.string.maps_route_waypoint)
    override val calculatingRouteLoading: String =
        stringProvider.string(R.string.maps_calculating_route_label)
    override val calculatingRouteErrorTitle: String = stringProvider.string(
        R.string.maps_route_map_tab_error_route_calculation_title,
    )
    /**
     * Reads the alternative-routes section title, the same resource CatNavRouteOptionsStrings uses
     * for routeOptionsTitle, so this button and that title always show the same words.
     */
    override val changeRouteOptionsButton: String = stringProvider.string(
        R.string.maps_route_options_alternativeroutes_section_title,
    )
    override val chargerRowTitle: String =
        stringProvider.string(R.string.maps_charging_stops_label)
    override val cancel: String =
        stringProvider.string(R.string.common_button_cancel)
    override val routeToDestination: String =
        stringProvider.string(R.string.maps_route_to_label)
    /**
     * The send button and the two toasts below come from separate resources, one toast for a
     * successful send and one for a failed send.
     */
    override val sendToVehicleButton: String =
        stringProvider.string(R.string.button_poi_route_send)
    override val sentToVehicleToast: String =
        stringProvider.string(R.string.dialog_sent_to_vehicle)
    override val failedToSendToVehicleToast: String =
        stringProvider.string(R.string.dialog_sent_to_vehicle_no_success)
}
