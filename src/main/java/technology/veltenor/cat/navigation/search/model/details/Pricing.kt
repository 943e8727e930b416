package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contains all pricing related information of point of interest.
 *
 * @param currency: currency that all monetary values are denoted in.
 * @param parkingPrices: list of parking prices as offered by this Point of Interest.
 */
@Serializable
data class Pricing(
    val currency: String,
    @SerialName("schemas") val parkingPrices: List<ParkingPrice>? = null,
)
