/*
 * Registers the deep-link URL use case as a Koin factory after applying a shared definitions set.
 */
package com.daldazo.lorvenia.di

import app.di.definitions2.KoinModuleDefinitions
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import app.di.definitions2.ConfigFlagSupplier
import org.koin.core.scope.Scope
import org.koin.dsl.module

@JvmField
val marketConfigDomainModule = module {
    // The rest of the module's definitions: [KoinModuleDefinitions] 5.
    KoinModuleDefinitions(5).invoke(this)
    factory { provideGetDeepLinkUrlUseCase() }
}

/**
 * get() infers the legal settings repository type from the constructor parameter, and the
 * function's return type is inferred as well.
 */
fun Scope.provideGetDeepLinkUrlUseCase() =
    GetDeepLinkUrlUseCase(
        isSubpageDeepLinkEnabled = ConfigFlagSupplier(this, 14),
        userLegalSettingsRepository = get()
    )
