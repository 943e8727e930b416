/*
 * Adds an item to the remote cart for the current vehicle. The String input goes to the
 * repository's addToCart together with the VIN and the shop's preferred locale.
 */
package technology.veltenor.cat.obrilio.domain

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.obrilio.model.ObriLioException
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.domain.GetVinUseCase
import technology.veltenor.cat.vehicle.model.Vin

internal class AddToCartUseCase(
    private val getVin: GetVinUseCase,
    private val loadObriLio: LoadObriLioUseCase,
    private val remoteObriLioRepository: RemoteObriLioRepository,
) : SuspendUseCase<String, ResultData<Unit>> {

    override suspend fun invoke(input: String): ResultData<Unit> {
        val obriLio = loadObriLio.invoke()
        // The locale comes from the loaded shop data. If that data or its configuration is null,
        // the call fails before any VIN lookup or remote request is made.
        val preferredLocale = obriLio?.configuration?.preferredLocale
            ?: return Data.Error(IllegalStateException("Missing in app shop data"))
        // An undefined VIN yields ObriLioException.UndefinedVin without any remote call.
        return when (val vin = getVin.invoke()) {
            is Vin.Available -> remoteObriLioRepository.addToCart(input, vin, preferredLocale)
            is Vin.Undefined -> Data.Error(ObriLioException.UndefinedVin)
        }
    }
}
