/*
 * Serializable model carrying the single redirect URL returned for product routing.
 */
package technology.veltenor.cat.loyalty.products.base.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductRoutingResponse(
    val redirectUrl: String
)
