/*
 * Serializable pairing of one locale string with its map of text keys to string values.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ExtendedArticleInfoI18NDto(
    val locale: String,
    val texts: Map<String, String>
)
