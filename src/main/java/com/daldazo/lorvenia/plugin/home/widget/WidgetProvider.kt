package com.daldazo.lorvenia.plugin.home.widget

/**
 * Provides access to widgets provided by the plugin.
 * Register this provider in the host application's dependency injection framework
 * in order for its widgets to be shown on Home screen.
 */
interface WidgetProvider {

    /**
     * Gets the widgets provided by the plugin.
     * @return list of [Widget] or null for the scenario the module can not provide
     * from the supported function.
     */
    suspend fun getWidgets(): List<Widget>?
}
