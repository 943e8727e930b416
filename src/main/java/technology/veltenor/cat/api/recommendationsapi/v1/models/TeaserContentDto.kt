/*
 * Sealed serializable content type, where JSON picks the implementing class from its
 * "content_type" field.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * This opt-in is needed because the discriminator annotation is experimental.
 */
@ExperimentalSerializationApi
@Serializable
@JsonClassDiscriminator("content_type")
sealed interface TeaserContentDto
