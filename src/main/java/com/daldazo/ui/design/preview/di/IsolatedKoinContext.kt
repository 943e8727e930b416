/*
 * Builds a standalone Koin application, not started globally, whose module holds single in-memory
 * instances of the display settings and navigation event repositories, so every lookup through it
 * shares them.
 */
package com.daldazo.ui.design.preview.di

import com.daldazo.ui.design.preview.data.InMemoryDisplaySettingsRepository
import com.daldazo.ui.design.preview.data.InMemoryNavigationEventRepository
import com.daldazo.ui.design.preview.domain.LocalDisplaySettingsRepository
import com.daldazo.ui.design.preview.domain.LocalNavigationEventRepository
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * Provides an isolated Koin dependency injection context.
 *
 * The Koin application is lazily initialized.
 */
object IsolatedKoinContext {
    private val koinAppLazy = lazy {
        koinApplication {
            modules(
                module {
                    single<LocalDisplaySettingsRepository> { InMemoryDisplaySettingsRepository() }
                    single<LocalNavigationEventRepository> { InMemoryNavigationEventRepository() }
                }
            )
        }
    }

    internal val koinApp: KoinApplication by koinAppLazy

    /**
     * Reading koinApp here runs the lazy block as soon as this object initializes.
     */
    internal val koin: Koin = koinApp.koin
}
