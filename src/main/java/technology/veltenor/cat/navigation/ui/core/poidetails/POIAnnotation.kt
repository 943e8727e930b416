/*
 * Models the items in a point-of-interest details view as immutable data classes under one sealed
 * interface, so a `when` over POIAnnotation can be exhaustive and the compiler reports any variant
 * left unhandled. Almost every variant keeps its values as strings rather than numeric types.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.search.model.details.ParkingPlacesAvailability
import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus

/**
 * A single piece of information about a point of interest, shown in its details.
 */
@InternalApi
public sealed interface POIAnnotation {

    @InternalApi
    public data class AvailableChargingSlots(
        val text: String,
        val availabilityStatus: PoiAvailabilityStatus,
        val style: Style,
    ) : POIAnnotation

    /**
     * Because remainingRange is nullable, a battery annotation can hold a capacity with no range;
     * FuelLevel has the same shape.
     */
    @InternalApi
    public data class BatteryLevel(
        val capacity: String,
        val remainingRange: String?,
    ) : POIAnnotation

    @InternalApi
    public data class ChargingPower(
        val text: String,
        val style: Style,
    ) : POIAnnotation

    /**
     * Unlike the status in AvailableChargingSlots, availability is nullable, so this annotation
     * can carry text without any availability value.
     */
    @InternalApi
    public data class FreeParkingPlaces(
        val text: String,
        val availability: ParkingPlacesAvailability?,
    ) : POIAnnotation

    @InternalApi
    public data class ParkingPrice(
        val price: String,
        val duration: String,
    ) : POIAnnotation

    @InternalApi
    public data class FuelLevel(
        val capacity: String,
        val remainingRange: String?,
    ) : POIAnnotation

    @InternalApi
    public data class FuelPrice(
        val price: String,
        val fuelType: String,
    ) : POIAnnotation

    @InternalApi
    public data class OpeningTime(
        val status: POIOpeningTimeStatus,
    ) : POIAnnotation

    /**
     * reviewCount is the only numeric field among all variants.
     */
    @InternalApi
    public data class Rating(
        val ratingLabel: String,
        val reviewCount: Int,
    ) : POIAnnotation

    @InternalApi
    public data class RemainingRange(
        val remainingRange: String,
    ) : POIAnnotation
}
