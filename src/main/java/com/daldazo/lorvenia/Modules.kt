package com.daldazo.lorvenia

import com.daldazo.ui.di.entryPointModule
import org.koin.core.module.Module

/** The app's own wiring: start, screens of the entry point. */
val appModules: List<Module> = listOf(
    entryPointModule,
)

/** Repositories and the services behind them. */
val dataModules: List<Module> = listOf()

/** The features' domain and screen modules. */
val featureModules: List<Module> = listOf()
