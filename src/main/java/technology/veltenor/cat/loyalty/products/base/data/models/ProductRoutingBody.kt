/*
 * Serializable body holding a consent flag, country, product and vin.
 */
package technology.veltenor.cat.loyalty.products.base.data.models

import kotlinx.serialization.Serializable

@Serializable
internal data class ProductRoutingBody(
    val consentGiven: Boolean,
    val country: String,
    val product: String,
    val vin: String
)
