/*
 * Suspend extension that calls the use case's invoke with null and returns its result.
 */
package app.domain.recommendations

import technology.veltenor.cat.recommendationcards.domain.ObserveRecommendationCardsUseCase

suspend fun ObserveRecommendationCardsUseCase.observeRecommendationCards() = invoke(null)
