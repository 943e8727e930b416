package com.daldazo.debugtools.di

import app.wiring.LambdaDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The environments view model; the definition is that of [LambdaDispatcher] 20.
 */
val debugToolsModule: Module = module { LambdaDispatcher(20).invoke(this) }
