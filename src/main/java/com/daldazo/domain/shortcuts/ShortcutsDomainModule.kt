package com.daldazo.domain.shortcuts

import org.koin.dsl.module

@JvmField
val shortcutsDomainModule = module {
    factory { SetShortcutsConnectionStateUseCase() }
    // factory creates a new handler for each injection, so a pending action set on one instance is
    // not visible through another.
    factory { AppShortcutsHandlerUseCase() }
    factory { ShortcutBuilder(context = get(), shortcutsResourcesProvider = get()) }
    factory { ClearShortcutsUseCase(context = get()) }
    factory { ShortcutsResourcesProvider(context = get(), stringProvider = get()) }
}
