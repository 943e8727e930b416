/*
 * Carries one article's app shop data as a serializable value: its identifiers, type, status,
 * links, license period, texts, images and purchase options.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * When decoding, fields that default to null may be missing from the input, but every field
 * without a default, including the three lists, must be present or decoding fails.
 */
@Serializable
data class ArticleInfoAppV1Dto(
    val masterSalesPartNumber: String,
    val cspType: ArticleInfoAppCspTypeV1Dto,
    val status: ArticleInfoAppStatusV1Dto,
    val webshopDetailPageLink: String,
    val licenseStartDateTime: Instant? = null,
    val licenseEndDateTime: Instant? = null,
    val cspLicenseData: ArticleInfoAppCspLicenseDataV1Dto? = null,
    val overviewImageLink: String? = null,
    val name: String,
    val headline: String,
    val description: String,
    val additionalImageLinks: List<String>,
    val purchaseOptions: List<ArticleInfoPurchaseOptionV1Dto>,
    val allPurchaseOptionPricesIncludeTax: Boolean? = null,
    val highlights: List<String>,
    val detailsSectionText: String? = null,
    val preRequirementsSectionText: String? = null,
    val headsUpSectionText: String? = null
)
