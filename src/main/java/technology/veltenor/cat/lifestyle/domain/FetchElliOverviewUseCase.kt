/*
 * Fetches the ElliOverview for the current vehicle from the remote repository, using the current
 * VIN and locale. When no VIN is defined, it returns an error without making any remote call.
 */
package technology.veltenor.cat.lifestyle.domain

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.lifestyle.model.ElliOverview
import technology.veltenor.cat.lifestyle.model.LifestyleException
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.domain.GetVinUseCase
import technology.veltenor.cat.vehicle.model.Vin

class FetchElliOverviewUseCase(
	private val getVin: GetVinUseCase,
	private val getLocale: GetLocaleUseCase,
	private val remoteRepository: RemoteLifestyleRepository
) : SuspendUseCase<Unit, ResultData<ElliOverview>> {

	override suspend fun invoke(input: Unit): ResultData<ElliOverview> {
		// The locale is read only in the Available branch. An undefined VIN therefore skips both
		// the locale lookup and the request, and yields Data.Error with UndefinedVin.
		return when (val vin = getVin()) {
			is Vin.Available -> remoteRepository.getElliOverview(
				vin = vin.value,
				locale = getLocale()
			)
			is Vin.Undefined -> Data.Error(LifestyleException.UndefinedVin)
		}
	}
}
