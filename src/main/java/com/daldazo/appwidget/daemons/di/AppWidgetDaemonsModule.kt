package com.daldazo.appwidget.daemons.di

import app.callbacks.SwitchDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for the widget daemons; the definitions are those of [SwitchDispatcher] 15.
 */
val appWidgetDaemonsModule: Module = module { SwitchDispatcher(15).invoke(this) }
