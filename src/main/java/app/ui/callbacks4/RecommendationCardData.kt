/*
 * Card data holding an id and a title. toString prints both fields, and the companion exposes
 * RecommendationCard.Companion.
 */
package app.ui.callbacks4

import com.daldazo.ui.card.recommendation.RecommendationCard

internal data class RecommendationCardData(
    val id: Int,
    val title: String,
) {
    override fun toString(): String = "RecommendationCard(id=" + id + ", title=" + title + ")"

    companion object {
        val companion = RecommendationCard.Companion
    }
}
