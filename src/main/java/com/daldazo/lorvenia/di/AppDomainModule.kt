package com.daldazo.lorvenia.di

import app.di2.KoinModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app-wide use cases (connectivity, request status, accounts, cookies, locale, telemetry);
 * the definitions are those of [KoinModuleLambda] 24.
 */
@JvmField
val appDomainModule: Module = module { KoinModuleLambda(24).invoke(this) }
