/*
 * Declares the closed set of bottom-sheet destinations, each serializable so its arguments can
 * travel with typed navigation.
 */
package technology.veltenor.cat.navigation.ui.core.navigation

import com.kiwi.navigationcompose.typed.Destination
import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.routing.domain.VehicleIdentifier

@Serializable
internal sealed interface BottomSheetScreen : Destination {
    @Serializable
    data class PoiDetails(
        val searchResultId: String? = null,
        val vehicleIdentifier: VehicleIdentifier? = null,
        val destinationId: String? = null,
        val googlePlacesId: String? = null,
        val coordinate: Coordinate? = null,
    ) : BottomSheetScreen

    @Serializable
    data object TripOverview : BottomSheetScreen

    @Serializable
    data object EditTrip : BottomSheetScreen

    @Serializable
    data class Search(
        @Serializable(with = OriginSerializer::class)
        val origin: Origin,
    ) : BottomSheetScreen
}
