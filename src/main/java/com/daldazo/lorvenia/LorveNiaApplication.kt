package com.daldazo.lorvenia

import android.app.Application
import app.consent2.DispatchLambda
import com.daldazo.daemons.Daemons
import com.daldazo.salesforce.repository.SalesforceInitializer
import org.koin.core.context.startKoin

/**
 * The app's start: Koin comes up before any screen asks for it, through the tree's own start
 * (app/consent2/DispatchLambda 10: the Android context, then every module list); then the marketing
 * SDK is set up, as the first commit's start does first (app/nav/AppStartupCollector.kt:15), and the
 * app's daemons start (the daemons module's Daemons single starts them when it is created).
 */
open class LorveNiaApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        val koin = startKoin {
            DispatchLambda(this@LorveNiaApplication, 10).invoke(this)
        }.koin
        koin.get<SalesforceInitializer>().initSDK()
        koin.get<Daemons>()
    }
}
