package com.daldazo.lib.ui

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

@JvmField
val mapBehaviorModule: Module = module {
    // singleOf registers one shared instance; Koin resolves constructor dependencies.
    singleOf(::MapBehaviorViewModel)
}
