package com.daldazo.appwidget.domain

/**
 * What a widget update broadcast asks for; needsRefresh tells the receiver to fetch fresh data
 * through the API before redrawing.
 */
enum class AppWidgetAction(val needsRefresh: Boolean) {
    UpdateWidgetWithoutApi(needsRefresh = false),
}
