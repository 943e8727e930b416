package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any field except priceStrikethrough is missing; priceStrikethrough becomes
 * null when absent.
 */
@Serializable
data class ArticleInfoPurchaseOptionDto(
    /**
     * Sales part number
     */
    val salesPartNumber: String,

    /**
     * Price
     */
    val price: String,

    /**
     * Price shown struck through
     */
    val priceStrikethrough: String? = null,

    /**
     * If the price includes tax
     */
    val priceIncludesTax: Boolean,

    /**
     * Currency
     */
    val currency: CurrencyDto,

    val term: ArticleInfoPurchaseOptionTermDto
)
