/*
 * Carries one upgrade article's data for the in-app shop API as a serializable record: its sales
 * part number, type and status, license start and end times, purchase options, image links,
 * highlights and optional text sections. The kotlinx.serialization plugin generates its serializer
 * from the constructor.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantSerializer
import kotlinx.serialization.Serializable

/**
 * Properties without a default, such as name or highlights, are required when decoding, so input
 * missing them fails. Absent nullable ones become null. The two license timestamps go through
 * InstantSerializer, which reads and writes them as ISO-8601 strings.
 */
@Serializable
data class ArticleInfoUpgradeDto(
    val masterSalesPartNumber: String,
    val cspType: ArticleInfoUpgradeCspTypeDto,
    val status: ArticleInfoUpgradeStatusDto,
    val webshopDetailPageLink: String,
    @Serializable(with = InstantSerializer::class)
    val licenseStartDateTime: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    val licenseEndDateTime: Instant? = null,
    val cspLicenseData: ArticleInfoUpgradeCspLicenseDataDto? = null,
    val overviewImageLink: String? = null,
    val name: String,
    val headline: String,
    val description: String,
    val additionalImageLinks: List<String>,
    val purchaseOptions: List<ArticleInfoPurchaseOptionDto>,
    val allPurchaseOptionPricesIncludeTax: Boolean? = null,
    val highlights: List<String>,
    val detailsSectionText: String? = null,
    val functionalitySectionText: String? = null,
    val includedServicesSectionTexts: String? = null,
    val preRequirementsSectionText: String? = null,
    val subscriptionContractDetailsSectionText: String? = null,
    val notificationSectionText: String? = null,
    val moreInformationSectionText: String? = null,
)
