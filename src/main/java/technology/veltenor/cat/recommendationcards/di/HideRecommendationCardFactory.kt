/*
 * Registers a per-lookup factory for HideRecommendationCardUseCase, qualified by the scope name so
 * that different scopes get separate instances.
 */
package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.domain.HideRecommendationCardUseCase

internal fun Module.hideRecommendationCardFactory(
    module: NamedModule
) {
    factory(named(module.name)) {
        // Its three dependencies are looked up by type under that same name.
        HideRecommendationCardUseCase(
            get(named(module.name)),
            get(named(module.name)),
            get(named(module.name))
        )
    }
}
