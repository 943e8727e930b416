/*
 * Pairs a payment method that may be null with its brands, which default to an empty list.
 */
package technology.veltenor.cat.navigation.domain.routing

import java.io.Serializable

data class ChargingParkPaymentOption(
    val method: String?,
    val brands: List<String> = emptyList()
) : Serializable {
    companion object
}
