/*
 * Registers, under the scope name, a factory that creates a new RecalculateRecommendationsUseCase
 * for each request.
 */
package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.domain.RecalculateRecommendationsUseCase

internal fun Module.recalculateRecommendationsUseCaseFactory(
    module: NamedModule
) {
    factory(named(module.name)) {
        // Both constructor arguments resolve by their declared types with that same qualifier at
        // creation time.
        RecalculateRecommendationsUseCase(
            get(named(module.name)),
            get(named(module.name))
        )
    }
}
