package technology.veltenor.cat.navigation.search.utils

import technology.veltenor.cat.navigation.domain.utils.StringEnumSerializer
import technology.veltenor.cat.navigation.search.model.details.ParkingPlacesAvailability

/**
 * Serializes and deserializes [ParkingPlacesAvailability] enum values to and from their string representations.
 */
object ParkingPlacesAvailabilitySerializer :
    StringEnumSerializer<ParkingPlacesAvailability>(ParkingPlacesAvailability::class)
