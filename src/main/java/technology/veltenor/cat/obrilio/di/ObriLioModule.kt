/*
 * Declares one Koin module in which every definition carries the qualifier made from the scope
 * string. Repositories and ProductStorage are singles, created lazily on first get and then
 * shared. Use cases are factories, rebuilt on each get. Every factory class receives the same
 * NamedModule and resolves its dependencies under its name, so the first use case requested pulls
 * in the singles beneath it. The VIN, locale, ObriLioApi, coupons and KeyValueStorage.Factory
 * bindings aren't declared here and have to come from other modules under that name.
 */
package technology.veltenor.cat.obrilio.di

import app.di.definitions4.KoinDefinitionDispatcher
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import technology.veltenor.cat.obrilio.data.InMemoryFeatureFlagsRepository
import technology.veltenor.cat.obrilio.domain.LocalConfigurationRepository
import technology.veltenor.cat.obrilio.domain.LocalFeatureFlagsRepository
import technology.veltenor.cat.obrilio.domain.LocalObriLioRepository
import technology.veltenor.cat.obrilio.domain.LocalSeenProductsRepository
import technology.veltenor.cat.obrilio.domain.LocalSelectedProductRepository
import technology.veltenor.cat.obrilio.domain.RemoteObriLioRepository
import technology.veltenor.cat.obrilio.model.ObriLioFeatureFlags
import technology.veltenor.cat.koin.di.NamedModule

/**
 * Definitions are keyed by type and qualifier. Calling this with "a" and with "b" therefore gives
 * two independent sets of singles, for example two RemoteObriLioRepository instances.
 */
fun createObriLioModule(
    scope: String,
    featureFlags: ObriLioFeatureFlags,
): Module = module {
    // This single NamedModule is kept by every factory object below, which read its name on each
    // invoke.
    val namedModule = NamedModule(scope)
    val qualifier = named(scope)

    // Data
    single(qualifier, definition = ProductStorageFactory(namedModule))
    // This is bound only as RemoteObriLioRepository, so asking Koin for ApiObriLioRepository
    // directly finds no definition.
    single<RemoteObriLioRepository>(qualifier, definition = ApiObriLioRepositoryFactory(namedModule))
    // Registered under the interface type only, so resolving InMemorySelectedProductRepository by
    // its class finds no definition.
    single<LocalSelectedProductRepository>(qualifier, definition = InMemorySelectedProductRepositoryFactory(namedModule))
    single<LocalSeenProductsRepository>(qualifier, definition = InMemorySeenProductsRepositoryFactory(namedModule))
    // The product and configuration stores (app/di/definitions4/KoinDefinitionDispatcher 25 and
    // 26) and the feature flags this module is created with.
    single<LocalObriLioRepository>(qualifier, definition = KoinDefinitionDispatcher(25) as Definition<LocalObriLioRepository>)
    single<LocalConfigurationRepository>(qualifier, definition = KoinDefinitionDispatcher(26) as Definition<LocalConfigurationRepository>)
    // The lambda captures featureFlags, so the repository is built once, on first get, from the
    // flags passed to createObriLioModule. Different flags need a newly created module.
    single<LocalFeatureFlagsRepository>(qualifier) { InMemoryFeatureFlagsRepository(featureFlags) }

    // Domain
    factory(qualifier, definition = AddToCartUseCaseFactory(namedModule))

    // FetchConfigurationUseCase is resolved both directly and inside FetchObriLioUseCase. Being a
    // factory, each path gets its own instance.
    factory(qualifier, definition = FetchConfigurationUseCaseFactory(namedModule))

    factory(qualifier, definition = FetchObriLioUseCaseFactory(namedModule))

    factory(qualifier, definition = FetchUnavailableProductActionUseCaseFactory(namedModule))

    factory(qualifier, definition = GetObriLioFeatureFlagsUseCaseFactory(namedModule))

    factory(qualifier, definition = GetProductByProductSelectionUseCaseFactory(namedModule))

    factory(qualifier, definition = InvalidateObriLioProductsUseCaseFactory(namedModule))

    factory(qualifier, definition = InvalidateObriLioUseCaseFactory(namedModule))

    // Listing order doesn't matter: Koin looks definitions up at get time, so AddToCartUseCase
    // above can still resolve LoadObriLioUseCase declared here.
    factory(qualifier, definition = LoadObriLioUseCaseFactory(namedModule))

    factory(qualifier, definition = ObserveObriLioCountryUseCaseFactory(namedModule))

    // Resolving ObserveObriLioInfoUseCase walks the longest chain in this module, through
    // ObserveObriLio, FetchObriLio and FetchConfiguration down to the RemoteObriLioRepository
    // single.
    factory(qualifier, definition = ObserveObriLioInfoUseCaseFactory(namedModule))

    factory(qualifier, definition = ObserveObriLioUseCaseFactory(namedModule))

    factory(qualifier, definition = ObserveSeenProductsUseCaseFactory(namedModule))

    factory(qualifier, definition = ObserveSelectedProductUseCaseFactory(namedModule))

    factory(qualifier, definition = SetObriLioCountryUseCaseFactory(namedModule))

    factory(qualifier, definition = SetLocaleForObriLioUseCaseFactory(namedModule))

    factory(qualifier, definition = SetSelectedProductUseCaseFactory(namedModule))

    factory(qualifier, definition = SetVinForObriLioUseCaseFactory(namedModule))

    // StoreSeenProductsUseCase and ObserveSeenProductsUseCase both end at the one
    // LocalSeenProductsRepository single declared above.
    factory(qualifier, definition = StoreSeenProductsUseCaseFactory(namedModule))
}
