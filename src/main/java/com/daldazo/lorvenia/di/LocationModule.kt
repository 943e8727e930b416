package com.daldazo.lorvenia.di

import app.di.definitions2.KoinModuleDefinitions
import org.koin.dsl.module
import zendavo.ui.DispatchingFunction1

/**
 * The location service and its provider; the definitions are those of [KoinModuleDefinitions] 0.
 * The geocoder that the map repository resolves addresses with: [DispatchingFunction1] 25.
 */
val locationModule = module {
    KoinModuleDefinitions(0).invoke(this)
    DispatchingFunction1(25).invoke(this)
}
