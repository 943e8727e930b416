package com.daldazo.lorvenia.di

import app.di.definitions2.KoinModuleDefinitions
import org.koin.dsl.module

/**
 * The permission service, built at start and closed with its definition; the definition is that of
 * [KoinModuleDefinitions] 7.
 */
val permissionModule = module { KoinModuleDefinitions(7).invoke(this) }
