package com.daldazo.appwidget.ui

import com.daldazo.appwidget.domain.ComponentNameProvider

/**
 * Names the app's widget provider, [AppWidgetReceiver] (by name, so this class does not load the
 * receiver and its Glance widget).
 */
class ComponentNameProviderImpl : ComponentNameProvider {
    override fun getName(): String = "com.daldazo.appwidget.ui.AppWidgetReceiver"
}
