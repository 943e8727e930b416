package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.Serializable

/**
 * Describes the location of a charging park.
 */
@Serializable
data class ChargingParkLocationDto(
    /**
     * The city name.
     */
    val city: String? = null,

    /**
     * The country code.
     */
    val countryCode: String? = null,

    /**
     * The number associated to a house.
     */
    val houseNumber: String? = null,

    /**
     * The postal code of the charging park.
     */
    val postalCode: String? = null,

    /**
     * The street of the charging park.
     */
    val street: String? = null,
)
