package com.daldazo.appwidget.daemons.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for the widget daemons; it declares no definitions.
 */
val appWidgetDaemonsModule: Module = module {
}
