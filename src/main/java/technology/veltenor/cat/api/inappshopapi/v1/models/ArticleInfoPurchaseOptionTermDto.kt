package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * "term" object - abstract.
 * Implementations allow for specific data mappings for each possible term type
 */
@ExperimentalSerializationApi
@Serializable
@JsonClassDiscriminator(
    "termTypeV2"
)
/**
 * Subtypes are chosen by the JSON field "termTypeV2", not the serializer's default discriminator
 * "type".
 */
sealed interface ArticleInfoPurchaseOptionTermDto
