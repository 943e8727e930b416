/*
 * Exposes the locally stored recommendations as a stream of loading states and restarts that
 * observation whenever the vin or the locale emits. combine waits until both flows have emitted
 * once before anything starts. Each inner flow wraps repository values as LoadableData and lets
 * refreshWhenInvalid call fetchRecommendationCards under the repository's shared mutex when
 * isDataValid fails. Repeated equal emissions are dropped at the end.
 */
package technology.veltenor.cat.recommendationcards.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import technology.veltenor.cat.data.extensions.LoadableData
import technology.veltenor.cat.data.extensions.refreshWhenInvalid
import technology.veltenor.cat.data.extensions.toLoadableDataFlow
import technology.cariad.cat.locale.domain.ObserveLocaleUseCase
import technology.veltenor.cat.recommendationcards.model.Recommendations
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.domain.ObserveVinUseCase

class ObserveRecommendationCardsUseCase(
    private val observeVin: ObserveVinUseCase,
    private val observeLocale: ObserveLocaleUseCase,
    internal val fetchRecommendationCards: FetchRecommendationCardsUseCase,
    private val localRecommendationsRepository: LocalRecommendationsRepository,
) : SuspendUseCase<Unit, Flow<LoadableData<Recommendations>>> {

    // Restarts observing the stored recommendations whenever the vin or the locale changes.
    override suspend fun invoke(
        input: Unit
    ): Flow<LoadableData<Recommendations>> =
        combine(
            observeVin(),
            observeLocale(),
        ) { _, _ -> Unit }.flatMapLatest {
            // flatMapLatest cancels the previous inner flow, so values for an outdated vin or
            // locale stop once a new pair arrives.
            observeRecommendations()
        }.distinctUntilChanged()

    /**
     * Builds a fresh inner flow on every vin or locale change, combining the repository's observe,
     * mutex and isDataValid members.
     */
    private fun observeRecommendations() =
        localRecommendationsRepository.observe()
            .toLoadableDataFlow()
            .refreshWhenInvalid(
                mutex = localRecommendationsRepository.mutex,
                isDataValid = localRecommendationsRepository::isDataValid,
                body = { fetchRecommendationCards() },
            )

}
