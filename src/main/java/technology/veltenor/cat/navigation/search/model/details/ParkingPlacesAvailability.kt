package technology.veltenor.cat.navigation.search.model.details

import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.utils.StringEnum

/**
 * Live likelihood of finding a free parking place, decoded from its wire string by
 * ParkingPlacesAvailabilitySerializer.
 */
@InternalApi
enum class ParkingPlacesAvailability(override val value: String) : StringEnum {
    LOW("low"),
    MEDIUM("medium"),
    HIGH("high")
}
