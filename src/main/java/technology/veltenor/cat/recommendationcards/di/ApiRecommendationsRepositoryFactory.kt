package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.data.ApiRecommendationsRepository
import technology.veltenor.cat.recommendationcards.domain.RemoteRecommendationsRepository

internal fun Module.apiRecommendationsRepositoryFactory(
    module: NamedModule
) {
    // Bound to the interface type under the scope's name, so consumers must request
    // RemoteRecommendationsRepository with it; one instance per scope name.
    single<RemoteRecommendationsRepository>(named(module.name)) {
        ApiRecommendationsRepository(
            get(named(module.name)),
            get(named(module.name)),
            get(named(module.name))
        )
    }
}
