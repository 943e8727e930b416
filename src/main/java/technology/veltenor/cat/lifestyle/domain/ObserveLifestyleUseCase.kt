/*
 * Streams the cached Lifestyle as LoadableData, restarting for each VIN or locale emission. It
 * triggers FetchLifestyleUseCase through refreshWhenInvalid when the local data is not valid.
 * Fetch results reach the stream only by way of the local repository, which the fetch use case
 * writes to.
 */
package technology.veltenor.cat.lifestyle.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import technology.veltenor.cat.data.extensions.LoadableData
import technology.veltenor.cat.data.extensions.refreshWhenInvalid
import technology.veltenor.cat.data.extensions.toLoadableDataFlow
import technology.veltenor.cat.lifestyle.model.Lifestyle
import technology.cariad.cat.locale.domain.ObserveLocaleUseCase
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.domain.ObserveVinUseCase

class ObserveLifestyleUseCase(
	private val localLifestyleRepository: LocalLifestyleRepository,
	private val observeVin: ObserveVinUseCase,
	private val observeLocale: ObserveLocaleUseCase,
	private val fetchLifestyle: FetchLifestyleUseCase
) : SuspendUseCase<Unit, Flow<LoadableData<out Lifestyle>>> {

	// Restarts observing the local data whenever the VIN or the locale changes
	override suspend fun invoke(input: Unit): Flow<LoadableData<out Lifestyle>> =
		combine(observeVin(), observeLocale()) { _, _ -> Unit }
			.transformLatest {
				// transformLatest cancels the previous inner flow whenever a new VIN/locale pair
				// arrives, so only one observation runs at a time. The repository's mutex, its
				// isDataValid check and the fetch are all handed to refreshWhenInvalid.
				emitAll(
					localLifestyleRepository.observe()
						.toLoadableDataFlow()
						.refreshWhenInvalid(
							localLifestyleRepository.mutex,
							{ localLifestyleRepository.isDataValid() }
						) { fetchLifestyle() }
				)
			}
			.distinctUntilChanged()
}
