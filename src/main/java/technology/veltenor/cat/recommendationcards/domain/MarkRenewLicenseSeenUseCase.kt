package technology.veltenor.cat.recommendationcards.domain

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.ResultData
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.veltenor.cat.recommendationcards.model.RecommendationCardsException
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.vehicle.domain.GetVinUseCase
import technology.veltenor.cat.vehicle.model.Vin
import technology.veltenor.cat.usecase.domain.invoke

/**
 * Use case to mark the renew license modal as seen.
 */
class MarkRenewLicenseSeenUseCase(
    private val localRenewLicenseRepository: LocalRenewLicenseRepository,
    private val remoteRecommendationsRepository: RemoteRecommendationsRepository,
    private val getLocale: GetLocaleUseCase,
    private val getVin: GetVinUseCase
) : SuspendUseCase<Unit, ResultData<Unit>> {

    /**
     * Clears local renew license data and marks the renew license modal as seen remotely.
     *
     * @return ResultData with [Unit] on success, or an error.
     */
    override suspend operator fun invoke(
        input: Unit
    ): ResultData<Unit> {
        // Local data is cleared first and unconditionally, so it stays cleared even when the VIN
        // is undefined or the remote call fails.
        localRenewLicenseRepository.clear()
        // The remote call needs a VIN, so without one UndefinedVin is returned and no request is
        // made.
        return when (val vin = getVin()) {
            is Vin.Available -> {
                // Locale is read only when a remote call will follow.
                val locale = getLocale()
                remoteRecommendationsRepository.markRenewLicenseModalAsSeen(
                    vin = vin,
                    languageTag = locale
                )
            }

            is Vin.Undefined -> Data.Error(
                RecommendationCardsException.UndefinedVin
            )
        }
    }
}
