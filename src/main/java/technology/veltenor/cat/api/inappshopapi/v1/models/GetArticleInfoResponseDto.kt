/*
 * Holds a serializable response model pairing article counts with upgrade and app lists, each
 * split into available, unavailable and already purchased entries.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * The properties have no default values, so decoding fails unless all seven fields are present in
 * the input.
 */
@Serializable
data class GetArticleInfoResponseDto(
    val counts: GetArticleInfoCountsDto,
    val availableUpgrades: List<ArticleInfoUpgradeDto>,
    val unavailableUpgrades: List<ArticleInfoUpgradeDto>,
    val alreadyPurchasedUpgrades: List<ArticleInfoUpgradeDto>,
    val availableApps: List<ArticleInfoAppDto>,
    val unavailableApps: List<ArticleInfoAppDto>,
    val alreadyPurchasedApps: List<ArticleInfoAppDto>,
)
