/*
 * Erases any stored coupons config through the local repository; the Unit input is ignored.
 */
package technology.veltenor.cat.couponslib.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class ClearCouponsConfigUseCase(
    private val localRepository: LocalCouponsConfigRepository
): SynchronousUseCase<Unit, Unit> {

    override operator fun invoke(input: Unit) {
        localRepository.clear()
    }
}
