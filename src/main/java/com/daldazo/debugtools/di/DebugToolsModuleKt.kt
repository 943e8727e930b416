package com.daldazo.debugtools.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declares no definitions, so loading this module registers nothing with Koin.
 */
val debugToolsModule: Module = module {

}
