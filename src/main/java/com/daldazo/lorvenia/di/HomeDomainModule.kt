package com.daldazo.lorvenia.di

import app.di2.KoinModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The home screen's use cases; the definitions are those of [KoinModuleLambda] 27.
 */
@JvmField
val homeDomainModule: Module = module { KoinModuleLambda(27).invoke(this) }
