/*
 * Carries a place identifier with an optional expiration time and language.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GoogleReferenceDto(
    val placesId: String,
    val expirationTime: String? = null,
    val language: String? = null,
)
