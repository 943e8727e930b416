package com.daldazo.lorvenia.di

import app.di2.KoinModuleLambda
import app.koin.dispatch.ModuleDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's own view models (single activity, bouncer, error handling, forced update), the
 * banner and success message handling and the Koin restart; the definitions are those of
 * [KoinModuleLambda] 25.
 */
@JvmField
val appModule: Module = module {
    KoinModuleLambda(25).invoke(this)
    // The app's string provider: [ModuleDispatcher] 1.
    ModuleDispatcher(1).invoke(this)
}
