package com.daldazo.appwidget.domain.di

import app.di.registration.KoinModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app widget's use cases; the definitions are those of [KoinModuleLambda] 0.
 */
@JvmField
val appWidgetDomainModule: Module = module { KoinModuleLambda(0).invoke(this) }
