/*
 * Serializable place reference; placesId is required, while expiration time and language default
 * to null.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable

@Serializable
data class GoogleReferenceDto(
    val placesId: String,
    val expirationTime: String? = null,
    val language: String? = null
)
