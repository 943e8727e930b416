/*
 * Asks the remote repository which action applies to an unavailable product for the current
 * vehicle. The String input is passed through after the VIN.
 */
package technology.veltenor.cat.obrilio.domain

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.obrilio.model.ObriLioException
import technology.veltenor.cat.obrilio.model.UnavailableProductAction
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.domain.GetVinUseCase
import technology.veltenor.cat.vehicle.model.Vin

internal class FetchUnavailableProductActionUseCase(
    private val getVin: GetVinUseCase,
    private val remoteObriLioRepository: RemoteObriLioRepository,
) : SuspendUseCase<String, ResultData<UnavailableProductAction>> {

    /**
     * When the VIN is undefined, no request is made and the caller gets
     * ObriLioException.UndefinedVin as an error result.
     */
    override suspend fun invoke(input: String): ResultData<UnavailableProductAction> =
        when (val vin = getVin.invoke()) {
            is Vin.Available -> remoteObriLioRepository.getUnavailableProductAction(vin, input)
            is Vin.Undefined -> Data.Error(ObriLioException.UndefinedVin)
        }
}
