package com.daldazo.appwidget.ui.di

import app.drawing.DispatchFunction
import org.koin.dsl.module

/**
 * The widget's UI: the Glance widget, its refresh delegate and the component-name provider, as
 * [DispatchFunction] 25 registers them (AppWidgetReceiver injects them).
 */
val appWidgetUiModule = module { DispatchFunction(25).invoke(this) }
