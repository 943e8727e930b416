/*
 * Suspend extension that calls the use case's invoke with null and returns its result.
 */
package app.domain.recommendations

import technology.veltenor.cat.recommendationcards.domain.BlockRecommendationCardUseCase

suspend fun BlockRecommendationCardUseCase.blockRecommendationCard() = invoke(null)
