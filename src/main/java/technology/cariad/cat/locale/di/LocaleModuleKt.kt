package technology.cariad.cat.locale.di

import org.koin.core.module.Module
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

    // Both are singletons, so every use case shares one in-memory locale state.
    single<LocaleResource> { DefaultLocaleResource() }

    single<LocaleRepository> {
        InMemoryLocaleRepository(
            localeResource = get<LocaleResource>(),
        )
    }

    // A new use case is built on each resolve, but all of them wrap the same repository.
    factory<GetLocaleUseCase> {
        GetLocaleUseCase(
            localeRepository = get<LocaleRepository>(),
        )
    }

    factory<ObserveLocaleUseCase> {
        ObserveLocaleUseCase(
            localeRepository = get<LocaleRepository>(),
        )
    }
}
