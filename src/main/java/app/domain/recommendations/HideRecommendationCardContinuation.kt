/*
 * Suspend extension that calls the use case's invoke with null and returns its result.
 */
package app.domain.recommendations

import technology.veltenor.cat.recommendationcards.domain.HideRecommendationCardUseCase

suspend fun HideRecommendationCardUseCase.hideRecommendationCard() = invoke(null)
