package com.daldazo.cat.obrilio.ui.di

import obrilio.ObriLioLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The in-app shop entry points, feature, use cases and view model; the definitions are those of
 * [ObriLioLambda] 20.
 */
@JvmField
val catObriLioModule: Module = module { ObriLioLambda(20).invoke(this) }
