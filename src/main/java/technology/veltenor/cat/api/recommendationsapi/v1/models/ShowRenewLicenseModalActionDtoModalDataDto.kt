/*
 * Holds the data a license-renewal modal displays as one immutable value: a show-automatically
 * flag, license status, header image link, carousel items, texts and price parts, which
 * kotlinx.serialization encodes and decodes.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.Serializable

/**
 * No property is nullable or has a default, so decoding input that lacks any of these keys fails
 * instead of filling in a value; the price amount stays a string rather than a number.
 */
@Serializable
data class ShowRenewLicenseModalActionDtoModalDataDto(
    val showAutomatically: Boolean,
    val articleMasterSalesPartNumber: String,
    val articleLicenseStatus: ModalDataDtoArticleLicenseStatusDto,
    val headerImageLink: String,
    val carouselItems: List<ShowRenewLicenseModalActionDtoCarouselItemsDto>,
    val statusChipText: String,
    val title: String,
    val text: String,
    val ctaButtonText: String,
    val priceMasterSalesPartNumber: String,
    val priceSalesPartNumber: String,
    val priceAmount: String,
    val priceCurrency: ShowRenewLicenseModalActionDtoPriceCurrencyDto,
    val priceUnit: ShowRenewLicenseModalActionDtoPriceUnitDto,
    val parameterizedFromPriceText: String,
)
