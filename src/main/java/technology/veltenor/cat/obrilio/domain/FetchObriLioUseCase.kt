/*
 * Builds the complete shop state for the current vehicle in two steps. First it gets the
 * configuration through FetchConfigurationUseCase, which may answer from its local cache. Then it
 * requests the overview remotely, using that configuration's locale and token. invoke runs these
 * steps, stops at the first error and mirrors the final outcome into LocalObriLioRepository: a
 * success is stored and any error removes the stored data.
 */
package technology.veltenor.cat.obrilio.domain

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.obrilio.model.ObriLio
import technology.veltenor.cat.obrilio.model.ObriLioConfiguration
import technology.veltenor.cat.obrilio.model.ObriLioException
import technology.veltenor.cat.obrilio.model.ObriLioOverview
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.domain.GetVinUseCase
import technology.veltenor.cat.vehicle.model.Vin

/**
 * Fetches the full in-app-shop data from the remote source by consecutively calling the
 * corresponding UseCase to fetch the in-app-shop configuration and overview separately
 */
internal class FetchObriLioUseCase(
    private val getVin: GetVinUseCase,
    private val fetchConfiguration: FetchConfigurationUseCase,
    private val remoteRepository: RemoteObriLioRepository,
    private val localRepository: LocalObriLioRepository,
) : SuspendUseCase<Unit, ResultData<ObriLio>> {

    suspend fun fetchOverview(
        vin: Vin.Available,
        configuration: ObriLioConfiguration,
    ): ResultData<ObriLio> {
        // When neither the shop nor local recommendations are supported, no overview request is
        // made and Unsupported is returned as a success, so invoke still stores it locally.
        if (!configuration.isShopSupported && !configuration.isLocalRecommendationsSupported) {
            return Data.Success(ObriLio.Unsupported)
        }
        val data: ResultData<ObriLioOverview> = remoteRepository
            .getObriLioOverview(vin, configuration.preferredLocale, configuration.configurationToken)
        return when (data) {
            is Data.Success -> Data.Success(ObriLio.Available(configuration = configuration, obriLioOverview = data.value))
            is Data.Error -> data
        }
    }

    override suspend fun invoke(input: Unit): ResultData<ObriLio> {
        // An undefined VIN also produces an error here, which clears the locally stored shop data
        // below.
        val data =
            when (val vin = getVin.invoke()) {
                is Vin.Available ->
                    fetchConfiguration.invoke(vin).let {
                        // A configuration error is passed on unchanged, so the overview is never
                        // requested without a configuration.
                        when (it) {
                            is Data.Success -> fetchOverview(vin, it.value)
                            is Data.Error -> it
                        }
                    }

                is Vin.Undefined -> Data.Error(ObriLioException.UndefinedVin)
            }

        if (data is Data.Success) {
            localRepository.store(data.value)
        } else if (data is Data.Error) {
            localRepository.remove()
        }

        return data
    }
}
