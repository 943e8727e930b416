/*
 * Holds a serializable snapshot of article info that sorts upgrades and apps into available,
 * unavailable and already-purchased lists, alongside counts, an optional cart, page links, extra
 * functions and localized text.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, only cart, orderHistoryPageLink and cartPageLink may be missing from
 * the input, and they decode to null; a missing value for any other property makes decoding fail.
 */
@Serializable
public data class GetExtendedArticleInfoResponseV1Dto(
    public val counts: GetArticleInfoCountsV1Dto,
    public val availableUpgrades: List<ArticleInfoUpgradeV1Dto>,
    public val unavailableUpgrades: List<ArticleInfoUpgradeV1Dto>,
    public val alreadyPurchasedUpgrades: List<ArticleInfoUpgradeV1Dto>,
    public val availableApps: List<ArticleInfoAppV1Dto>,
    public val unavailableApps: List<ArticleInfoAppV1Dto>,
    public val alreadyPurchasedApps: List<ArticleInfoAppV1Dto>,
    public val cart: CartDto? = null,
    public val headerImageLink: String,
    public val cancelContractsLink: String,
    public val orderHistoryPageLink: String? = null,
    public val cartPageLink: String? = null,
    public val additionalFunctions: GetExtendedArticleInfoResponseV1DtoAdditionalFunctionsDto,
    public val i18n: ExtendedArticleInfoI18NV1Dto,
)
