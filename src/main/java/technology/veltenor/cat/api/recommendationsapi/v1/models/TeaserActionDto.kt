/*
 * Sealed root for teaser actions; JSON decoding picks the subtype whose serial name matches the
 * teaser_action_type field.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@ExperimentalSerializationApi
@Serializable
@JsonClassDiscriminator("teaser_action_type")
sealed interface TeaserActionDto
