/*
 * Carries a serializable response that sorts upgrades and apps into available, unavailable and
 * already-purchased lists, with counts and an optional cart.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * The generated serializer lets input without a cart field decode to null, but every other
 * property has no default and must be present.
 */
@Serializable
public data class GetArticleInfoResponseV1Dto(

    public val counts: GetArticleInfoCountsV1Dto,
    public val availableUpgrades: List<ArticleInfoUpgradeV1Dto>,
    public val unavailableUpgrades: List<ArticleInfoUpgradeV1Dto>,
    public val alreadyPurchasedUpgrades: List<ArticleInfoUpgradeV1Dto>,
    public val availableApps: List<ArticleInfoAppV1Dto>,
    public val unavailableApps: List<ArticleInfoAppV1Dto>,
    public val alreadyPurchasedApps: List<ArticleInfoAppV1Dto>,
    public val cart: CartDto? = null
)
