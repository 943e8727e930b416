/*
 * Returns the locally stored coupons config as it is.
 */
package technology.veltenor.cat.couponslib.domain

import technology.veltenor.cat.couponslib.model.CouponsConfig
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class LoadCouponsConfigUseCase(
    private val localRepository: LocalCouponsConfigRepository
): SynchronousUseCase<Unit, CouponsConfig?> {

    override operator fun invoke(input: Unit): CouponsConfig? {
        // A null from the repository passes straight through, so callers must handle a missing
        // config.
        return localRepository.load()
    }
}
