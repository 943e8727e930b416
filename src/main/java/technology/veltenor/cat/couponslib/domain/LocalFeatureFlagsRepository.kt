/*
 * Declares a local source of coupons feature flags whose load never yields null.
 */
package technology.veltenor.cat.couponslib.domain

import technology.veltenor.cat.couponslib.model.CouponsFeatureFlags

interface LocalFeatureFlagsRepository {
    fun load(): CouponsFeatureFlags
}
