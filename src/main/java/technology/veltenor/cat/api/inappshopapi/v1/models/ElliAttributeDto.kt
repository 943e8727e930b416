/*
 * Serializable name and value string pair; both fields must be present when decoded.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ElliAttributeDto(
    val name: String,
    val value: String
)
