/*
 * Navigates to BottomSheetScreen.PoiDetails built from exactly one of five optional keys,
 * replacing any PoiDetails entry already on the back stack.
 */
package technology.veltenor.cat.navigation.ui.core.navigation

import androidx.navigation.NavOptions
import com.kiwi.navigationcompose.typed.createRoutePattern
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.routing.domain.VehicleIdentifier

fun Navigator.toPoiDetails(
    searchResultId: String? = null,
    vehicleIdentifier: VehicleIdentifier? = null,
    destinationId: String? = null,
    googlePlacesId: String? = null,
    coordinate: Coordinate? = null
) {
    // Passing none, or for example both destinationId and coordinate (two non-null), fails with
    // IllegalArgumentException before any navigation.
    require(
        listOfNotNull(
            searchResultId,
            vehicleIdentifier,
            destinationId,
            googlePlacesId,
            coordinate
        ).size == 1,
    ) { "Exactly one argument must be non-null" }
    // Popping up to PoiDetails inclusively removes an existing PoiDetails entry and those above
    // it, unsaved, before pushing the new one.
    to(
        destination = BottomSheetScreen.PoiDetails(
            searchResultId = searchResultId,
            vehicleIdentifier = vehicleIdentifier,
            destinationId = destinationId,
            googlePlacesId = googlePlacesId,
            coordinate = coordinate
        ),
        navOptions = NavOptions.Builder().setPopUpTo(
            route = createRoutePattern<BottomSheetScreen.PoiDetails>(),
            inclusive = true,
            saveState = false
        ).build()
    )
}
