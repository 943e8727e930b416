/*
 * Serializable request with one optional configuration token; leaving it out decodes as null.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class GetExtendedArticleRequestDto (
    val configurationToken: String? = null
)
