/*
 * Builds a Koin module that registers the coupons library's repositories and use cases under one
 * qualifier made from the scope string. The two repositories are singles, so every use case the
 * factories create shares one config store and one flags repository for that qualifier. Each
 * factory class rebuilds the same qualifier from namedModule.name to resolve its repository, so
 * the names have to stay in step.
 */
package technology.veltenor.cat.couponslib.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import technology.veltenor.cat.couponslib.data.InMemoryFeatureFlagsRepository
import technology.veltenor.cat.couponslib.domain.ClearCouponsConfigUseCase
import technology.veltenor.cat.couponslib.domain.LoadCouponsConfigUseCase
import technology.veltenor.cat.couponslib.domain.LoadCouponsFeatureFlagsUseCase
import technology.veltenor.cat.couponslib.domain.LocalCouponsConfigRepository
import technology.veltenor.cat.couponslib.domain.LocalFeatureFlagsRepository
import technology.veltenor.cat.couponslib.domain.SetCouponsConfigUseCase
import technology.veltenor.cat.couponslib.model.CouponsFeatureFlags
import technology.veltenor.cat.koin.di.NamedModule

fun createCouponsLibModule(
    scope: String,
    featureFlags: CouponsFeatureFlags,
): Module = module {
    val namedModule = NamedModule(scope)
    // Modules created with different scope strings get different qualifiers, and so each one keeps
    // its own config store.
    val qualifier = named(namedModule.name)
    single<LocalCouponsConfigRepository>(qualifier) {
        // The definition classes return Any, so the cast restores the declared type that Koin
        // binds.
        InMemoryCouponsConfigSingle(namedModule)(this, it) as LocalCouponsConfigRepository
    }
    // Uses the featureFlags passed in, not the production default.
    single<LocalFeatureFlagsRepository>(qualifier) { InMemoryFeatureFlagsRepository(featureFlags) }
    // Use cases are factories, so each request creates a new instance that holds the shared
    // singleton repository.
    factory(qualifier) { ClearCouponsConfigFactory(namedModule)(this, it) as ClearCouponsConfigUseCase }
    factory(qualifier) { LoadCouponsConfigFactory(namedModule)(this, it) as LoadCouponsConfigUseCase }
    factory(qualifier) { LoadCouponsFeatureFlagsFactory(namedModule)(this, it) as LoadCouponsFeatureFlagsUseCase }
    factory(qualifier) { SetCouponsConfigFactory(namedModule)(this, it) as SetCouponsConfigUseCase }
}
