/*
 * Subclasses the shared app-widget receiver unchanged, exposing it under this package.
 */
package com.daldazo.ui.appwidget

class AppWidgetReceiver : com.daldazo.appwidget.ui.AppWidgetReceiver()
