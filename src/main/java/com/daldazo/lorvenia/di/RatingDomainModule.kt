/*
 * Module-level createdAtStart is off, and this module's definitions come from
 * KoinModuleDefinitions 11.
 */
package com.daldazo.lorvenia.di

import app.di.definitions2.KoinModuleDefinitions
import org.koin.core.module.Module
import org.koin.dsl.module

@JvmField
val ratingDomainModule: Module = module(createdAtStart = false) { KoinModuleDefinitions(11).invoke(this) }
