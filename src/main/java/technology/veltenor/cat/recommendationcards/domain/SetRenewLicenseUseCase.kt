/*
 * Saves the given renew-license content directly into the local renew-license store, with no
 * lookup or check.
 */
package technology.veltenor.cat.recommendationcards.domain

import technology.veltenor.cat.recommendationcards.model.RenewLicense
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class SetRenewLicenseUseCase(
    private val localRenewLicenseRepository: LocalRenewLicenseRepository,
) : SynchronousUseCase<RenewLicense, Unit> {

    override fun invoke(input: RenewLicense) {
        localRenewLicenseRepository.store(input)
    }

}
