/*
 * Wraps the shared recommendation cards UI entry point and passes initialize straight through to
 * it.
 */
package com.daldazo.cat.recommendation.cards

import technology.veltenor.cat.recommendationcardsui.shared.RecommendationCardsUiEntryPoint

internal class CatRecommendationCardsEntryPoint(
    private val recommendationCardsUiEntryPoint: RecommendationCardsUiEntryPoint,
) {

    fun initialize() {
        recommendationCardsUiEntryPoint.initialize()
    }
}
