/*
 * Holds one article record for the in-app shop API as a kotlinx.serialization model whose
 * properties map one-to-one to the JSON keys in @SerialName. Nested status, type, license and
 * purchase-option values decode through their own serializable types.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a default must be present when decoding, or decoding fails, though an empty
 * list is accepted. Properties defaulting to null may be absent. With default Json settings, null
 * values equal to their default are left out when encoding. Instant fields use the ISO-8601 string
 * form from kotlinx-datetime.
 */
@Serializable
public data class ArticleInfoAppDto(
    @SerialName("masterSalesPartNumber")
    val masterSalesPartNumber: String,
    @SerialName("cspType")
    val cspType: ArticleInfoAppCspTypeDto,
    @SerialName("status")
    val status: ArticleInfoAppStatusDto,
    @SerialName("webshopDetailPageLink")
    val webshopDetailPageLink: String,
    @SerialName("licenseStartDateTime")
    val licenseStartDateTime: Instant? = null,
    @SerialName("licenseEndDateTime")
    val licenseEndDateTime: Instant? = null,
    @SerialName("cspLicenseData")
    val cspLicenseData: ArticleInfoAppCspLicenseDataDto? = null,
    @SerialName("overviewImageLink")
    val overviewImageLink: String? = null,
    @SerialName("name")
    val name: String,
    @SerialName("headline")
    val headline: String,
    @SerialName("description")
    val description: String,
    @SerialName("additionalImageLinks")
    val additionalImageLinks: List<String>,
    @SerialName("purchaseOptions")
    val purchaseOptions: List<ArticleInfoPurchaseOptionDto>,
    @SerialName("allPurchaseOptionPricesIncludeTax")
    val allPurchaseOptionPricesIncludeTax: Boolean? = null,
    @SerialName("highlights")
    val highlights: List<String>,
    @SerialName("detailsSectionText")
    val detailsSectionText: String? = null,
    @SerialName("preRequirementsSectionText")
    val preRequirementsSectionText: String? = null,
    @SerialName("headsUpSectionText")
    val headsUpSectionText: String? = null,
)
