/*
 * Serializable teaser action subtype that holds a single required url string.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * When serialized through TeaserActionDto, the name TeaserWebViewAction marks this subtype.
 */
@Serializable
@SerialName("TeaserWebViewAction")
@JsonClassDiscriminator("teaser_action_type")
data class TeaserWebViewActionDto(
    val url: String
) : TeaserActionDto
