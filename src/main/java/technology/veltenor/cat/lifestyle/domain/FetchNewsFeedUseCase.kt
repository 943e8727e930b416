/*
 * Fetches the news feed for the current vehicle from the remote repository, using the current VIN
 * and locale, and caches nothing locally. When the VIN is undefined, it returns Data.Error with
 * UndefinedVin instead of making a request.
 */
package technology.veltenor.cat.lifestyle.domain

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.lifestyle.model.LifestyleException
import technology.veltenor.cat.lifestyle.model.NewsFeed
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.domain.GetVinUseCase
import technology.veltenor.cat.vehicle.model.Vin

class FetchNewsFeedUseCase(
	private val getVin: GetVinUseCase,
	private val getLocale: GetLocaleUseCase,
	private val remoteRepository: RemoteLifestyleRepository,
) : SuspendUseCase<Unit, ResultData<NewsFeed>> {

	/**
	 * The locale is looked up only once a VIN is available.
	 */
	override suspend fun invoke(input: Unit): ResultData<NewsFeed> =
		when (val vin = getVin()) {
			is Vin.Available -> remoteRepository.getNewsFeed(
				vin = vin.value,
				locale = getLocale()
			)
			is Vin.Undefined -> Data.Error(LifestyleException.UndefinedVin)
		}
}
