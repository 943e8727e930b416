package com.daldazo.service.cyretro.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registers no definitions, so loading this module adds nothing to the Koin graph.
 */
val cyreTroServiceModule: Module = module {
}
