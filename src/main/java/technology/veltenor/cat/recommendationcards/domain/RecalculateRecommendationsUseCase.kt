/*
 * Asks the remote repository to recalculate recommendations for the given vins, using the current
 * locale, and returns the repository's result unchanged.
 */
package technology.veltenor.cat.recommendationcards.domain

import technology.veltenor.cat.data.extensions.ResultData
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.model.Vin

class RecalculateRecommendationsUseCase(
    private val getLocale: GetLocaleUseCase,
    private val remoteRecommendationsRepository: RemoteRecommendationsRepository,
) : SuspendUseCase<List<Vin.Available>, ResultData<Unit>> {

    /**
     * getLocale is read on every invocation, so a locale changed between two calls is picked up by
     * the second one.
     */
    override suspend fun invoke(
        input: List<Vin.Available>
    ): ResultData<Unit> =
        remoteRecommendationsRepository.recalculate(input, getLocale())

}
