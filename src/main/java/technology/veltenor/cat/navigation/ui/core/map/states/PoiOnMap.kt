package technology.veltenor.cat.navigation.ui.core.map.states

import com.google.android.gms.maps.model.LatLng
import technology.veltenor.cat.navigation.routing.domain.VehicleIdentifier
import technology.veltenor.cat.navigation.ui.core.poidetails.Provider
import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus
import technology.veltenor.cat.navigation.ui.core.search.SearchResultCategory

/**
 * Something drawn as a marker on the navigation map.
 */
sealed class PoiOnMap {

    /** Where the marker stands. */
    abstract val itemPosition: LatLng

    /** Whether the marker is the selected one. */
    abstract val isSelected: Boolean

    /** A marker for a search result (or the selected POI), identified by [id]. */
    sealed class SearchResult : PoiOnMap() {
        abstract val id: String
    }

    /** A search result without a special marker; [category] is null for the selected POI. */
    data class SearchPoi(
        override val id: String,
        val name: String?,
        val position: LatLng,
        override val isSelected: Boolean,
        val category: SearchResultCategory? = null,
    ) : SearchResult() {
        override val itemPosition: LatLng get() = position
    }

    /** A charging station with its availability, free slots, maximum power and providers. */
    data class ChargingPoi(
        override val id: String,
        val position: LatLng,
        override val isSelected: Boolean,
        val status: PoiAvailabilityStatus,
        val availableSlots: String,
        val maxPower: String,
        val providers: Set<Provider>,
    ) : SearchResult() {
        override val itemPosition: LatLng get() = position
    }

    /** A fuel station; [fuelHourlyPrice] is the formatted price, empty when there is none. */
    data class FuelStationPoi(
        override val id: String,
        val position: LatLng,
        override val isSelected: Boolean,
        val freeStatus: PoiAvailabilityStatus,
        val fuelHourlyPrice: String,
    ) : SearchResult() {
        override val itemPosition: LatLng get() = position
    }

    /** A parking lot or garage; [availableParkingSpaces] is e.g. "3/20". */
    data class ParkingPoi(
        override val id: String,
        val position: LatLng,
        override val isSelected: Boolean,
        val status: PoiAvailabilityStatus,
        val availableParkingSpaces: String,
    ) : SearchResult() {
        override val itemPosition: LatLng get() = position
    }

    /** A home, work or favorite destination of the user. */
    data class FavoritePoi(
        val id: String,
        val position: LatLng,
        val type: Type,
        override val isSelected: Boolean,
    ) : PoiOnMap() {
        override val itemPosition: LatLng get() = position

        enum class Type {
            HOME,
            WORK,
            FAVORITE,
        }
    }

    /** One of the user's vehicles at its parking position. */
    data class VehiclePoi(
        val position: LatLng,
        val name: String,
        val vehicleIdentifier: VehicleIdentifier,
        override val isSelected: Boolean,
    ) : PoiOnMap() {
        override val itemPosition: LatLng get() = position
    }
}
