/*
 * Builds a Koin module that registers the locale resource, repository and both use cases, all
 * under the same named(scope) qualifier. The resource and repository are singletons, so every use
 * case built from one module shares one in-memory locale state. The use cases are factories,
 * created fresh on each lookup.
 */
package technology.cariad.cat.locale.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import technology.cariad.cat.locale.data.InMemoryLocaleRepository
import technology.cariad.cat.locale.data.LocaleResource
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.cariad.cat.locale.domain.LocaleRepository
import technology.cariad.cat.locale.domain.ObserveLocaleUseCase
import technology.cariad.cat.locale.system.DefaultLocaleResource

internal fun createLocaleModule(
    scope: String,
): Module = module {
    // Keyed by named(scope), as the features' use case factories resolve them.

    single<LocaleResource>(named(scope)) { DefaultLocaleResource() }

    // Lookups must pass the same qualifier, since each binding here is registered only under
    // named(scope).
    single<LocaleRepository>(named(scope)) {
        InMemoryLocaleRepository(
            localeResource = get<LocaleResource>(named(scope)),
        )
    }

    factory<GetLocaleUseCase>(named(scope)) {
        GetLocaleUseCase(
            localeRepository = get<LocaleRepository>(named(scope)),
        )
    }

    factory<ObserveLocaleUseCase>(named(scope)) {
        ObserveLocaleUseCase(
            localeRepository = get<LocaleRepository>(named(scope)),
        )
    }
}
