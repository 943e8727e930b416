/*
 * Holds feature flags only in memory, starting from the production set until store replaces them,
 * so a new instance starts from that default again.
 */
package technology.veltenor.cat.obrilio.data

import technology.veltenor.cat.obrilio.domain.LocalFeatureFlagsRepository
import technology.veltenor.cat.obrilio.model.ObriLioFeatureFlags

internal class InMemoryFeatureFlagsRepository(
    private var obriLioFeatureFlags: ObriLioFeatureFlags = ObriLioFeatureFlags.productionObriLioFeatureFlags,
) : LocalFeatureFlagsRepository {

    override fun load(): ObriLioFeatureFlags =
        obriLioFeatureFlags

    override fun store(featureFlags: ObriLioFeatureFlags) {
        obriLioFeatureFlags = featureFlags
    }
}
