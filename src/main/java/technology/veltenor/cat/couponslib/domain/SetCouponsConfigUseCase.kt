/*
 * Saves the given coupons config through the local repository, as the write counterpart of the
 * load and clear use cases.
 */
package technology.veltenor.cat.couponslib.domain

import technology.veltenor.cat.couponslib.model.CouponsConfig
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class SetCouponsConfigUseCase(
    private val localRepository: LocalCouponsConfigRepository
): SynchronousUseCase<CouponsConfig, Unit> {

    override operator fun invoke(input: CouponsConfig) {
        localRepository.store(input)
    }
}
