package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.data.ApiRecommendationsRepository
import technology.veltenor.cat.recommendationcards.domain.RemoteRecommendationsRepository

internal fun Module.apiRecommendationsRepositoryFactory(
    module: NamedModule
) {
    // Bound to the interface type without a qualifier, so consumers must request
    // RemoteRecommendationsRepository; one instance per container.
    single<RemoteRecommendationsRepository> {
        ApiRecommendationsRepository(
            get(named(module.name)),
            get(named(module.name)),
            get(named(module.name))
        )
    }
}
