package com.daldazo.lorvenia.di

import app.di2.KoinModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The biometric use case; the definition is that of [KoinModuleLambda] 26.
 */
val biometricDomainModule: Module = module { KoinModuleLambda(26).invoke(this) }
