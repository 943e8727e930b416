/*
 * Carries one price for kotlinx serialization, with amounts as strings, optional gross and
 * strikethrough values, tax rate and currency.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present when decoding, so input lacking net, tax, taxRate,
 * includesTax or currency fails.
 */
@Serializable
data class PriceDto(
    val gross: String? = null,
    val grossStrikethrough: String? = null,
    val net: String,
    val netStrikethrough: String? = null,
    val tax: String,
    val taxStrikethrough: String? = null,
    val taxRate: String,
    val includesTax: Boolean,
    val currency: CurrencyDto,
)
