/*
 * Returns the coupons feature flags held by the local flags repository, unchanged; the Unit input
 * is ignored.
 */
package technology.veltenor.cat.couponslib.domain

import technology.veltenor.cat.couponslib.model.CouponsFeatureFlags
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class LoadCouponsFeatureFlagsUseCase(
    private val localFeatureFlagsRepository: LocalFeatureFlagsRepository
): SynchronousUseCase<Unit, CouponsFeatureFlags> {

    override operator fun invoke(input: Unit): CouponsFeatureFlags {
        // Unlike the config load, this result is never null.
        return localFeatureFlagsRepository.load()
    }
}
