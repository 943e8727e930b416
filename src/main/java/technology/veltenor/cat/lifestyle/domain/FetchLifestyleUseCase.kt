/*
 * Fetches lifestyle data for the current VIN and locale from the remote repository and mirrors the
 * outcome into the local repository. A success is stored and any error clears the cached data. The
 * fetched result is returned unchanged either way.
 */
package technology.veltenor.cat.lifestyle.domain

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.lifestyle.model.Lifestyle
import technology.veltenor.cat.lifestyle.model.LifestyleException
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.domain.GetVinUseCase
import technology.veltenor.cat.vehicle.model.Vin

class FetchLifestyleUseCase(
	private val getVin: GetVinUseCase,
	private val getLocale: GetLocaleUseCase,
	private val remoteRepository: RemoteLifestyleRepository,
	private val localRepository: LocalLifestyleRepository
) : SuspendUseCase<Unit, ResultData<out Lifestyle>> {

	override suspend fun invoke(input: Unit): ResultData<out Lifestyle> {
		val lifestyleData = when (val vin = getVin()) {
			is Vin.Available -> remoteRepository.getLifestyleData(
				vin = vin.value,
				locale = getLocale()
			)
			is Vin.Undefined -> Data.Error(LifestyleException.UndefinedVin)
		}

		// Keep the local cache in sync with the latest fetch result
		return when (lifestyleData) {
			is Data.Success -> {
				// ObserveLifestyleUseCase reads from the local repository, so storing here is how
				// a successful fetch reaches observers.
				localRepository.store(lifestyleData.value)
				lifestyleData
			}
			is Data.Error -> {
				// This branch also covers the UndefinedVin error built above, so a missing VIN
				// empties the local cache as well.
				localRepository.remove()
				lifestyleData
			}
		}
	}
}
