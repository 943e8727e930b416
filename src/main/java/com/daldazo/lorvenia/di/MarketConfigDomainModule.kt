package com.daldazo.lorvenia.di

import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import app.di.definitions2.ConfigFlagSupplier
import org.koin.core.scope.Scope
import org.koin.dsl.module

@JvmField
val marketConfigDomainModule = module {
    factory { provideGetDeepLinkUrlUseCase() }
}

/**
 * The return type is inferred from the constructor, and the repository is resolved by its
 * parameter type.
 */
fun Scope.provideGetDeepLinkUrlUseCase() =
    GetDeepLinkUrlUseCase(
        isSubpageDeepLinkEnabled = ConfigFlagSupplier(this, 14),
        userLegalSettingsRepository = get()
    )
