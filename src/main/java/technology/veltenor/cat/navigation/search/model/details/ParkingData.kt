/*
 * Maps snake_case JSON keys onto parking details, and each field defaults to null when its key is
 * absent.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.search.utils.ParkingPlacesAvailabilitySerializer

/**
 * The live probability is decoded through ParkingPlacesAvailabilitySerializer instead of the
 * type's default serializer, and pricing is decoded as a nested Pricing object.
 */
@Serializable
data class ParkingData(
    val pricing: Pricing? = null,
    @SerialName("live_count_available_parking_spaces")
    val liveCountAvailableParkingSpaces: Int? = null,
    @SerialName("total_count_parking_spaces")
    val totalCountParkingSpaces: Int? = null,
    @SerialName("live_probability")
    @Serializable(
        with = ParkingPlacesAvailabilitySerializer::class,
    )
    val liveProbability: ParkingPlacesAvailability? = null,
    @SerialName("height_limit")
    val heightLimit: Int? = null,
)
