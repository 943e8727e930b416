package technology.veltenor.cat.recommendationcards.domain

import technology.veltenor.cat.recommendationcards.model.RenewLicense
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

/**
 * Use case to retrieve the current renew license data.
 */
class GetRenewLicenseUseCase(
    private val localRenewLicenseRepository: LocalRenewLicenseRepository
) : SynchronousUseCase<Unit, RenewLicense?> {

    /**
     * Loads and returns the currently stored renew license data, or `null` if not present.
     *
     * @return The stored [RenewLicense], or `null`.
     */
    override operator fun invoke(
        input: Unit
    ): RenewLicense? = localRenewLicenseRepository
        .load()
}
