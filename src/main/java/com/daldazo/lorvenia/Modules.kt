package com.daldazo.lorvenia

import com.daldazo.domain.vehiclehealth.vehicleHealthDomainModule
import com.daldazo.lorvenia.di.notificationModule
import com.daldazo.lorvenia.di.sharedCatModule
import com.daldazo.lorvenia.di.vehicleDomainModule
import com.daldazo.service.cyretro.di.cyreTroServiceModule
import com.daldazo.service.http.di.httpModule
import com.daldazo.service.http.di.networkModule
import com.daldazo.service.storage.di.storageModule
import com.daldazo.ui.qrcodescanner.di.cameraScannerModule
import com.daldazo.ui.secureoperations.di.secureOperationsModule
import org.koin.core.module.Module

/*
 * The Koin modules that the app starts with: each list holds the module values whose files are in
 * the build (sources.txt). A module comes in once the merged branch that registers its
 * definitions compiles, e.g. entryPointModule with app/compose/screens6/SwitchFunction.kt.
 */

/** The app's own wiring: its start, daemons and app-wide screens. */
val appModules: List<Module> = listOf()

/** Repositories and the services, stores and clients behind them. */
val dataModules: List<Module> = listOf(storageModule, httpModule, networkModule, cyreTroServiceModule)

/** The features' domain and screen modules. */
val featureModules: List<Module> = listOf(
    vehicleDomainModule,
    vehicleHealthDomainModule,
    sharedCatModule,
    notificationModule,
    secureOperationsModule,
    cameraScannerModule,
)
