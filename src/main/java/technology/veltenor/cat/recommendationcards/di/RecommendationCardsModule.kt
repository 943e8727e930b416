/*
 * Builds a Koin module for one scope by wrapping the scope string in a NamedModule and registering
 * the recommendation-card repositories and use cases under that name. The two repository
 * definitions shown are singletons per name and the use cases are factories; dependencies are
 * resolved only at lookup, so the order of registrations below does not matter.
 */
package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.dsl.module
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.model.RecommendationCardsFeatureFlags

/**
 * Calling this with different scope strings yields modules whose definitions do not clash, because
 * each set carries its own qualifier.
 */
public fun createRecommendationCardsModule(
    scope: String,
    featureFlags: RecommendationCardsFeatureFlags
): Module = module {
    // Every definition resolves its dependencies with the scope's name as qualifier.
    val namedModule = NamedModule(scope)
    apiRecommendationsRepositoryFactory(namedModule)
    inMemoryRenewLicenseRepositoryFactory(namedModule)
    getRecommendationCardsFeatureFlagsUseCaseFactory(namedModule)
    fetchRecommendationCardsUseCaseFactory(namedModule)
    observeRecommendationCardsFactory(namedModule)
    blockRecommendationCardFactory(namedModule)
    hideRecommendationCardFactory(namedModule)
    postponeRecommendationCardFactory(namedModule)
    recalculateRecommendationsUseCaseFactory(namedModule)
    setLocaleForRecommendationCardsFactory(namedModule)
    setVinForRecommendationCardsFactory(namedModule)
    getRenewLicenseUseCaseFactory(namedModule)
    markRenewLicenseSeenUseCaseFactory(namedModule)
    setRenewLicenseByCardIdUseCaseFactory(namedModule)
    setRenewLicenseUseCaseFactory(namedModule)
}
