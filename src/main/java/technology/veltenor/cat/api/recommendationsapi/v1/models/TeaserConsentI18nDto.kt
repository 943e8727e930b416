/*
 * Serializable wrapper for a string map read from the JSON key "texts", in which any value may be
 * null.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeaserConsentI18nDto (
    @SerialName("texts")
    val texts : Map<String, String?>
)
