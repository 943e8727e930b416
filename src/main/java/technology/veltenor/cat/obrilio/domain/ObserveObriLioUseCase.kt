package technology.veltenor.cat.obrilio.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.LoadableData
import technology.veltenor.cat.data.extensions.refreshWhenInvalid
import technology.veltenor.cat.data.extensions.toLoadableDataFlow
import technology.veltenor.cat.obrilio.model.ObriLio
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.domain.ObserveVinUseCase

class ObserveObriLioUseCase internal constructor(
    private val observeVin: ObserveVinUseCase,
    private val observeObriLioCountry: ObserveObriLioCountryUseCase,
    private val fetchObriLio: FetchObriLioUseCase,
    private val localRepository: LocalObriLioRepository,
) : SuspendUseCase<Unit, Flow<ObriLio?>> {
    /**
     * Emits the stored shop; loading and fetch errors are not passed on (a failed fetch removes the
     * stored shop, so its reset value follows). distinctUntilChanged drops a
     * state equal to the one just emitted, such as the same shop after a re-subscription.
     */
    override suspend operator fun invoke(input: Unit): Flow<ObriLio?> {
        // Re-subscribe to the local shop whenever the VIN or the shop country changes
        return combine(observeVin(), observeObriLioCountry()) { }
            .transformLatest {
                // transformLatest cancels the previous shop collection when a new VIN or country
                // arrives, so the old subscription stops emitting.
                emitAll(observeShop())
            }
            .transform { if (it is Data.Success) emit(it.value) }
            .distinctUntilChanged()
    }

    /**
     * The fetch runs only while the repository reports invalid data, and it runs under the
     * repository's mutex.
     */
    private fun observeShop(): Flow<LoadableData<out ObriLio?>> =
        localRepository.observe()
            .toLoadableDataFlow()
            .refreshWhenInvalid(
                localRepository.mutex,
                { localRepository.isDataValid() },
                { fetchObriLio(Unit) },
            )
}
