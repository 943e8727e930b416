/*
 * Returns the shop feature flags synchronously from the local feature flags repository, with no
 * remote call or VIN lookup; the Unit input is ignored.
 */
package technology.veltenor.cat.obrilio.domain

import technology.veltenor.cat.obrilio.model.ObriLioFeatureFlags
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

internal class GetObriLioFeatureFlagsUseCase(
    private val localFeatureFlagsRepository: LocalFeatureFlagsRepository,
) : SynchronousUseCase<Unit, ObriLioFeatureFlags> {

    override fun invoke(input: Unit): ObriLioFeatureFlags =
        localFeatureFlagsRepository.load()
}
