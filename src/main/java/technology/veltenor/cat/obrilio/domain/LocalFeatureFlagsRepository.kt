/*
 * Declares synchronous load and store of the shop feature flags, where load is non-null.
 */
package technology.veltenor.cat.obrilio.domain

import technology.veltenor.cat.obrilio.model.ObriLioFeatureFlags

interface LocalFeatureFlagsRepository {
    fun load(): ObriLioFeatureFlags

    fun store(featureFlags: ObriLioFeatureFlags)
}
