/*
 * Suspend extension that calls the use case's invoke with null and returns its result.
 */
package app.domain.recommendations

import technology.veltenor.cat.recommendationcards.domain.PostponeRecommendationCardUseCase

suspend fun PostponeRecommendationCardUseCase.postponeRecommendationCard() = invoke(null)
