/*
 * Fetches the teaser for a vehicle and mirrors the result into local storage. A known VIN queries
 * the remote repository with the current locale, while an undefined VIN yields Empty directly. Any
 * success is stored locally as returned. On error, the cached teaser is marked dismissed if its
 * action is a video and removed otherwise, and the original error is still returned.
 */
package technology.veltenor.cat.norsalia.domain

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.ResultData
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.veltenor.cat.norsalia.model.NorsaLia
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.model.Vin

class FetchNorsaLiaUseCase(
    private val getLocale: GetLocaleUseCase,
    private val remoteTeaserRepository: RemoteTeaserRepository,
    private val localTeaserRepository: LocalTeaserRepository
) : SuspendUseCase<Vin, ResultData<NorsaLia>> {

    override suspend fun invoke(input: Vin): ResultData<NorsaLia> {
        val data = when (input) {
            is Vin.Available -> {
                remoteTeaserRepository.getNorsaLia(input, getLocale())
            }

            is Vin.Undefined -> {
                // Without a VIN there is no teaser to show.
                Data.Success(NorsaLia.Empty)
            }
        }

        return when (data) {
            is Data.Success -> {
                // Stores whatever succeeded, including Empty for an undefined VIN.
                localTeaserRepository.store(data.value)
                data
            }

            is Data.Error -> {
                when (val teaser = localTeaserRepository.load()) {
                    is NorsaLia.Teaser -> {
                        // A cached video teaser is kept but flagged dismissed; a teaser with any
                        // other action is deleted from the store.
                        if (teaser.action is NorsaLia.Action.Video) {
                            localTeaserRepository.store(
                                teaser.copy(
                                    dismissed = true
                                )
                            )
                            data
                        } else {
                            localTeaserRepository.removeTeaser()
                            data
                        }
                    }

                    is NorsaLia.Empty -> data
                }
            }

        }
    }
}
