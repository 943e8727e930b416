package com.daldazo.rootdetection.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for this feature; it declares no definitions of its own.
 */
val rootDetectionModule: Module = module {
}
