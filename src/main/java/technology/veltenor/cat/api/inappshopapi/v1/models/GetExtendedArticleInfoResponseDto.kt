/*
 * Carries the extended article info response: counts, upgrades and apps each split into available,
 * unavailable and already purchased lists, plus links, additional functions and i18n text.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * Only orderHistoryPageLink and cartPageLink have defaults, so they may be absent and become null;
 * if any other property is missing, decoding fails.
 */
@Serializable
data class GetExtendedArticleInfoResponseDto(

    val counts: GetArticleInfoCountsDto,
    
    val availableUpgrades: List<ArticleInfoUpgradeDto>,

    val unavailableUpgrades: List<ArticleInfoUpgradeDto>,

    val alreadyPurchasedUpgrades: List<ArticleInfoUpgradeDto>,

    val availableApps: List<ArticleInfoAppDto>,

    val unavailableApps: List<ArticleInfoAppDto>,

    val alreadyPurchasedApps: List<ArticleInfoAppDto>,

    val headerImageLink: String,

    val cancelContractsLink: String,

    val orderHistoryPageLink: String? = null,

    val cartPageLink: String? = null,

    val additionalFunctions: GetExtendedArticleInfoResponseDtoAdditionalFunctionsDto,

    val i18n: ExtendedArticleInfoI18NDto
)
