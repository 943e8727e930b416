/*
 * Serves a fixed set of coupons feature flags from memory, using the production flags when none
 * are passed in.
 */
package technology.veltenor.cat.couponslib.data

import technology.veltenor.cat.couponslib.domain.LocalFeatureFlagsRepository
import technology.veltenor.cat.couponslib.model.CouponsFeatureFlags

class InMemoryFeatureFlagsRepository(
    val couponsFeatureFlags: CouponsFeatureFlags = CouponsFeatureFlags.productionCouponsFeatureFlags,
) : LocalFeatureFlagsRepository {

    /**
     * Returns the same object on every call, because the constructor value is never reassigned.
     */
    override fun load(): CouponsFeatureFlags {
        return couponsFeatureFlags
    }
}
