package com.daldazo.lib.ui

import app.coroutines.MapSetupFunction
import org.koin.core.module.Module
import org.koin.dsl.module

@JvmField
val mapBehaviorModule: Module = module {
    // A factory of the view model (app/coroutines/MapSetupFunction 0 over IndexedLambda 0): its
    // lambdas are the location repository's and market configuration's members, and the Navigator
    // is the caller's parameter (MapBehavior.setupMap passes it).
    MapSetupFunction(0).invoke(this)
}
