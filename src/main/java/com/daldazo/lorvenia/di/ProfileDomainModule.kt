/*
 * Koin module filled by KoinModuleDefinitions 10, with createdAtStart turned off at module level.
 */
package com.daldazo.lorvenia.di

import app.di.definitions2.KoinModuleDefinitions
import org.koin.core.module.Module
import org.koin.dsl.module

@JvmField
val profileDomainModule: Module = module(createdAtStart = false) { KoinModuleDefinitions(10).invoke(this) }
