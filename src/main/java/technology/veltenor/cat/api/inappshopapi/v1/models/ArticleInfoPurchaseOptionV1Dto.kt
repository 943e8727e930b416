/*
 * Maps one purchase option of an article to and from JSON; its term is decoded as the subtype
 * named by the "termType" field.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only priceStrikethrough has a default, so it may be missing from the JSON, while every other
 * field must be present.
 */
@Serializable
data class ArticleInfoPurchaseOptionV1Dto(
    @SerialName("salesPartNumber")
    val salesPartNumber: String,
    @SerialName("price")
    val price: String,
    @SerialName("priceStrikethrough")
    val priceStrikethrough: String? = null,
    @SerialName("priceIncludesTax")
    val priceIncludesTax: Boolean,
    @SerialName("currency")
    val currency: CurrencyDto,
    @SerialName("term")
    val term: ArticleInfoPurchaseOptionTermV1Dto
)
