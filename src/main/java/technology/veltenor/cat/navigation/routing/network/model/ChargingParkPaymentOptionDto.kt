/*
 * Serializable payment option; method and brands both default to null when absent from the input.
 */
package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ChargingParkPaymentOptionDto(
    val method: String? = null,
    val brands: List<String>? = null,
)
