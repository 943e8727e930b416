package com.daldazo.lorvenia.resources.composables.cards

import java.util.UUID

/**
 * One card of the recommendation row, written from its callers: an [id] (the row's key), the
 * [title] shown as its text and whether it is [isImportant] (the mobile key overview builds it as
 * RecommendationCard(0, title); the dispatchers read id, title and isImportant).
 */
data class RecommendationCard(
    val id: Int,
    val title: String,
    val isImportant: Boolean = false,
) {
    companion object {
        /** Sample cards for the previews, as com.daldazo.ui.card.recommendation.RecommendationCard.generate. */
        fun generate(count: Int): List<RecommendationCard> =
            (0 until count).map {
                RecommendationCard(
                    UUID.randomUUID().hashCode(),
                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed nulla magna, finibus vel mi sit",
                )
            }
    }
}
