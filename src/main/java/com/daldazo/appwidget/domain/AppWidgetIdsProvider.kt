/*
 * Looks up the IDs of every app widget instance bound to the provider component whose class name
 * comes from the injected ComponentNameProvider.
 */
package com.daldazo.appwidget.domain

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

class AppWidgetIdsProvider(
    private val context: Context,
    private val componentNameProvider: ComponentNameProvider,
) {
    fun getAppWidgetsIds(): IntArray {
        val componentName = ComponentName(context, componentNameProvider.getName())
        return AppWidgetManager.getInstance(context).getAppWidgetIds(componentName)
    }
}
