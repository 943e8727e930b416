package com.daldazo.rootdetection.di

import app.lambdas2.ConfigurableLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The root detection view model and use case; the definitions are those of [ConfigurableLambda] 5.
 */
val rootDetectionModule: Module = module { ConfigurableLambda(5).invoke(this) }
