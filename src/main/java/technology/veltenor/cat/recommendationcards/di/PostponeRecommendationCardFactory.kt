/*
 * Registers a factory that produces a new PostponeRecommendationCardUseCase per lookup under the
 * scope name.
 */
package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.domain.PostponeRecommendationCardUseCase

internal fun Module.postponeRecommendationCardFactory(
    module: NamedModule
) {
    factory(named(module.name)) {
        // Its three dependencies are fetched by type with that qualifier when the use case is
        // built, not when the module loads.
        PostponeRecommendationCardUseCase(
            get(named(module.name)),
            get(named(module.name)),
            get(named(module.name))
        )
    }
}
