package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability

/**
 * ### Overview
 * This feature delivers parking information for the car's current location or destination. It helps
 * users to find a suitable parking spot nearby.
 *
 * The parking information capability searches and shows parking areas near the current location or
 * a selected destination. It also gives details like location, price, and available parking spaces.
 *
 * This makes it easier for drivers to find a convenient spot.
 */
data object ParkingInformation {
    /**
     * The unique identifier for the Parking Information capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * This is the encoded identifier for this capability. Like the others, it is camelCase
         * with a lowercase first letter and matches the object name.
         */
        override val rawValue: String = "parkingInformation"
    }
}
