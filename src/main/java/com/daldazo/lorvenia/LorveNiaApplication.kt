package com.daldazo.lorvenia

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The app's start: Koin comes up with every module list before any screen asks for it.
 */
class LorveNiaApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@LorveNiaApplication)
            modules(appModules + dataModules + featureModules)
        }
    }
}
