/*
 * Returns the shop configuration for an available VIN and works as a read-through cache in front
 * of the remote repository. After every remote attempt, the local store is updated to match the
 * result.
 */
package technology.veltenor.cat.obrilio.domain

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.obrilio.model.ObriLioConfiguration
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.model.Vin

/**
 * Fetches the in-App-shop configuration, preferring a valid locally stored
 * configuration over the remote source.
 */
internal class FetchConfigurationUseCase(
    private val getLocale: GetLocaleUseCase,
    private val localRepository: LocalConfigurationRepository,
    private val remoteRepository: RemoteObriLioRepository,
) : SuspendUseCase<Vin.Available, ResultData<ObriLioConfiguration>> {
    override suspend fun invoke(input: Vin.Available): ResultData<ObriLioConfiguration> {
        // Use the local configuration while it is still valid
        val localConfiguration = if (localRepository.isDataValid()) localRepository.load() else null
        if (localConfiguration != null) return Data.Success(localConfiguration)

        // The locale is read and the remote repository is queried only when there is no valid
        // local configuration.
        val locale = getLocale.invoke()
        val data = remoteRepository.getObriLioConfiguration(input, locale)

        if (data is Data.Success) {
            // A successful remote result is stored, so later calls return it from the local
            // repository for as long as isDataValid holds.
            localRepository.store(data.value)
            return data
        } else if (data is Data.Error) {
            // A failed fetch removes whatever is stored, so no expired configuration stays behind.
            localRepository.remove()
        }

        return data
    }
}
