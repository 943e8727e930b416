package com.daldazo.uvi.repository.di

import app.navigation.setup.NavigationModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The uvi repository; the definition is that of [NavigationModuleLambda] 3.
 */
val uviRepositoryModule: Module = module { NavigationModuleLambda(3).invoke(this) }
