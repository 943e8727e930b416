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
    "termType"
)
/**
 * Subtypes are chosen by the "termType" field, so V1 payloads decode separately from V2 terms.
 */
sealed interface ArticleInfoPurchaseOptionTermV1Dto
