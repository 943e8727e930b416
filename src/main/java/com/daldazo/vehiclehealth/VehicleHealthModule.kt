package com.daldazo.vehiclehealth

import app.ui.compose.NavigationLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The vehicle health view model; the definition is that of [NavigationLambda] 7.
 */
@JvmField
val vehicleHealthModule: Module = module { NavigationLambda(7).invoke(this) }
