package com.daldazo.lorvenia

import android.app.Application
import com.daldazo.domain.app.RestartKoinUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Restarts Koin with the app's module lists, so every definition is built anew (e.g. after
 * logout).
 */
class KoinHandler(private val application: Application) : RestartKoinUseCase {

    override fun restartKoin() {
        stopKoin()
        startKoin {
            androidContext(application)
            modules(appModules + dataModules + featureModules)
        }
    }
}
