/*
 * Pairs a locale string with a map of text keys to values, encoded by kotlinx serialization under
 * the same property names.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtendedArticleInfoI18NV1Dto(
    @SerialName("locale")
    val locale: String,
    @SerialName("texts")
    val texts: Map<String, String>,
)
