/*
 * JSON payload nesting a nullable dealer id, brand code and country code under one dealer object.
 */
package technology.veltenor.cat.pellebex.vehicle

import kotlinx.serialization.Serializable

@Serializable
data class SetDealerBody(
    val dealer: Dealer
) {
    @Serializable
    data class Dealer(
        val dealerId: String?,
        val brandCode: String?,
        val countryCode: String?
    )
}
