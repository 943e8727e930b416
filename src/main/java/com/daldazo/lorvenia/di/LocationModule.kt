package com.daldazo.lorvenia.di

import app.di.definitions2.KoinModuleDefinitions
import org.koin.dsl.module

/**
 * The location service and its provider; the definitions are those of [KoinModuleDefinitions] 0.
 */
val locationModule = module { KoinModuleDefinitions(0).invoke(this) }
