/*
 * Produces a stream of the current teaser for the active VIN and locale, optionally narrowed by a
 * caller's filter. Each VIN or locale change restarts the inner observation. That observation
 * reads the local repository, runs the expiry invalidation, and lets refreshWhenInvalid fetch
 * remotely under the repository mutex when the stored data is not valid. Successful results become
 * the accepted teaser or Empty.
 */
package technology.veltenor.cat.norsalia.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.LoadableData
import technology.veltenor.cat.data.extensions.refreshWhenInvalid
import technology.veltenor.cat.data.extensions.toLoadableDataFlow
import technology.cariad.cat.locale.domain.ObserveLocaleUseCase
import technology.veltenor.cat.norsalia.model.NorsaLia
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.domain.ObserveVinUseCase
import technology.veltenor.cat.vehicle.model.Vin

public class ObserveNorsaLiaUseCase(
    private val fetchTabTeasers: FetchNorsaLiaUseCase,
    private val observeLocale: ObserveLocaleUseCase,
    private val observeVin: ObserveVinUseCase,
    private val invalidateExpired: InvalidateExpiredTeaserUseCase,
    private val localTeaserRepository: LocalTeaserRepository,
) : SuspendUseCase<((NorsaLia.Teaser) -> Boolean)?, Flow<LoadableData<NorsaLia>>> {
    /**
     * Observes the [NorsaLia] for the provided [Vin] with refresh support.
     */
    private fun observeTeaser(forVin: Vin) =
        localTeaserRepository.observe()
            .map {
                // Runs on every local emission, before the loadable wrapping and the validity
                // check, and passes the stored value on unchanged.
                invalidateExpired()
                it
            }
            .toLoadableDataFlow()
            .refreshWhenInvalid(
                localTeaserRepository.mutex,
                { localTeaserRepository.isDataValid() },
                { fetchTabTeasers(forVin) }
            )

    /**
     * Locale is combined only as a trigger: its value is dropped, but a change re-emits the VIN,
     * so flatMapLatest cancels the old observation and starts a new one. Equal consecutive results
     * are then suppressed.
     */
    public override suspend operator fun invoke(
        input: ((NorsaLia.Teaser) -> Boolean)?
    ): Flow<LoadableData<NorsaLia>> = combine(
        observeVin(),
        observeLocale()
    ) { vin, _ -> vin }
        .flatMapLatest(::observeTeaser)
        .map { data ->
            when (data) {
                is Data.Success -> {
                    // Without a filter every teaser is accepted; anything not accepted becomes Empty.
                    val accept = input ?: { _: NorsaLia.Teaser -> true }
                    // A success whose value is not a Teaser fails the safe cast and also yields
                    // Empty.
                    val teaser = (data.value as? NorsaLia.Teaser)?.takeIf(accept)

                    if (teaser != null) {
                        Data.Success<NorsaLia>(teaser)
                    } else {
                        Data.Success<NorsaLia>(NorsaLia.Empty)
                    }
                }
                else -> data
            }
        }
        .distinctUntilChanged()

    /**
     * Shorthand for observing without a filter.
     */
    public suspend operator fun invoke() = invoke(null)

}
