/*
 * Carries one upgrade article's data for serialization with kotlinx.serialization: its sales part
 * number, CSP type and status, optional license window and CSP license data, display texts and
 * images, highlights and purchase options.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Only the nullable properties have defaults, so only they may be missing on decoding; a missing
 * non-defaulted property such as name makes decoding fail.
 */
@Serializable
data class ArticleInfoUpgradeV1Dto(
    val masterSalesPartNumber: String,
    val cspType: ArticleInfoUpgradeCspTypeV1Dto,
    val status: ArticleInfoUpgradeStatusV1Dto,
    val webshopDetailPageLink: String,
    val licenseStartDateTime: Instant? = null,
    val licenseEndDateTime: Instant? = null,
    val cspLicenseData: ArticleInfoUpgradeCspLicenseDataV1Dto? = null,
    val overviewImageLink: String? = null,
    val name: String,
    val headline: String,
    val description: String,
    val additionalImageLinks: List<String>,
    val purchaseOptions: List<ArticleInfoPurchaseOptionV1Dto>,
    val allPurchaseOptionPricesIncludeTax: Boolean? = null,
    val highlights: List<String>,
    val detailsSectionText: String? = null,
    val functionalitySectionText: String? = null,
    val includedServicesSectionTexts: String? = null,
    val preRequirementsSectionText: String? = null,
    val subscriptionContractDetailsSectionText: String? = null,
    val notificationSectionText: String? = null,
    val moreInformationSectionText: String? = null
)
